/*
 * Drives the plugin through the stub server: each test writes a features section, enables the
 * plugin, has ann join and tame a wolf at the origin, then moves her and checks the printed state
 * of her and her wolf.
 */
package com.qualabex;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Server;
import org.junit.*;

/**
 *  Class: DoggyPlusTest
 * */
public class DoggyPlusTest {

    /**
     * JUnit gives each test fresh fields, but all tests share this file, which enable overwrites
     * first.
     */
    private final Path config = Path.of("target/config.yml");
    private final DoggyPlus plugin = new DoggyPlus();
    private final Server server = new Server();

    // Enables over these features; ann of health 10 joins and tries to tame a wolf
    private String enable(String features) throws Exception {
        Files.writeString(config, "features:\n" + features);
        plugin.init(server, config.getParent());
        plugin.onEnable();
        server.play("join ann 10");
        return server.play("tame ann 0 0 0");
    }

    // Far along Z alone
    @Test
    public void wolfNearGivesPowersAndFarTakesThemBack() throws Exception {
        enable("  wolf_distance: 9\n  wolf_invulnerability: false\n");
        // walk_speed was never written, so enabling must have filled in defaults and saved the
        // file.
        assertTrue(Files.readString(config).contains("walk_speed: 0.3"));
        // Offsets of 9 on every axis still count as near though the straight-line gap is about
        // 15.6, so range is expected per axis.
        assertEquals("ann: walk speed 0.3, health 10.0, invulnerable false, effects [REGENERATION 4 -1, STRENGTH 2 -1], action bar '\u00a79Doggy powers activated!'; wolf: health 20.0, invulnerable false, effects [STRENGTH 2 -1]", server.play("move ann 9 -9 9"));
        assertTrue(server.play("move ann 0 0 10").matches("ann: walk speed 0.2, .*effects \\[], .* effects \\[]"));
        server.getPlayer("ann").addPotionEffect(new org.bukkit.potion.PotionEffect(org.bukkit.potion.PotionEffectType.REGENERATION, 100, 1));
        // A regeneration effect the plugin did not give survives a far move.
        assertTrue(server.play("move ann 0 0 10").contains("effects [REGENERATION 1 100]"));
        StringBuilder log = new StringBuilder();
        // append never returns null, so the filter captures each message and drops the record.
        plugin.getLogger().setFilter(record -> log.append(record.getMessage()) == null);
        plugin.onDisable();
        assertEquals("DoggyPlus has been disabled!", log.toString());
        plugin.onEnable();
        // After re-enabling, the wolf's spot no longer replaces the hand-added regeneration with
        // the plugin's.
        assertTrue(server.play("move ann 0 0 0").contains("[REGENERATION 1 100]"));
    }

    @Test
    public void withoutSpeedBoostTheNearWolfIsInvulnerable() throws Exception {
        enable("  player_speed_boost: false\n");
        assertTrue(server.play("move ann 0 0 0").matches("ann: walk speed 0.2, .* invulnerable true, effects \\[STRENGTH 2 -1]"));
        // With the default distance, 6 along Z is already out of range.
        assertTrue(server.play("move ann 0 0 6").endsWith("invulnerable false, effects []"));
    }

    @Test
    public void cancelledTameLeavesThePlayerAlone() throws Exception {
        assertEquals("ann may not tame a wolf", enable("  can_tame_wolves: false\n"));
        // The cancelled tame stores no wolf, so no powers come.
        assertTrue(server.play("move ann 0 0 0").endsWith("[], action bar ''; wolf: null"));
    }
}
