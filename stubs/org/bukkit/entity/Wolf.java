// Stand-in for the server API.
package org.bukkit.entity;

public class Wolf extends LivingEntity {
}
