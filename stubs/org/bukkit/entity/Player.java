// Stand-in for the server API.
package org.bukkit.entity;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public class Player extends LivingEntity {
    private float walkSpeed = 0.2f;
    private String actionBar = "";

    /**
     * Accepts any speed; Bukkit throws outside -1 to 1.
     */
    public void setWalkSpeed(float walkSpeed) { this.walkSpeed = walkSpeed; }
    public Player spigot() { return this; }
    public void sendMessage(ChatMessageType type, BaseComponent component) { actionBar = component.toPlainText(); }
    public String toString() { return "walk speed " + walkSpeed + ", " + super.toString() + ", action bar '" + actionBar + "'"; }
}
