package com.pelnonex.warps;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.bukkit.ChatColor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;
import stubserver.StandInServer;

// Loads target/Warps.jar from plugins/ into the stand-in server and reads what its player sees.
class WarpsIT {

    /**
     * Also the expected default file: startWritesTheDefaultConfig expects the plugin to write
     * exactly this text.
     */
    private static final Path CONFIG = Path.of("src/main/resources/config.yml");

    /**
     * A new empty folder for each test, so plugin data and edited config never carry over from one
     * test to the next.
     */
    @TempDir
    Path folder;

    private final ByteArrayOutputStream seen = new ByteArrayOutputStream();
    private StandInServer server;
    private Map<String, Object> config;

    @BeforeEach
    void start() throws Exception {
        config = new Yaml().load(Files.readString(CONFIG));
        Files.createDirectories(folder.resolve("plugins"));
        Files.copy(Path.of("target/Warps.jar"), folder.resolve("plugins/Warps.jar"));
        // Autoflush sends every println straight into seen, and UTF-8 keeps the § colour sign
        // intact for comparison.
        server = new StandInServer(folder.toFile(), new PrintStream(seen, true, StandardCharsets.UTF_8));
        server.start();
    }

    private List<String> type(String... lines) throws Exception {
        // Reset so the result holds only the output of these lines, not of start or of earlier
        // calls.
        seen.reset();
        for (String line : lines) {
            server.type(line);
        }
        return seen.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
    }

    private String color(String key) {
        // Turns '&' codes into '§' the way the stub does, e.g. "&2Edited" becomes "§2Edited"; a
        // key missing from config.yml gives null, and that throws.
        return ChatColor.translateAlternateColorCodes('&', (String) config.get(key));
    }

    private String teleportTo(String warp) {
        // This matches the teleport line only if config.yml writes each number the way Java prints
        // a double or float, e.g. 64.0, not 64.
        return "teleport: " + Stream.of("world", "x", "y", "z", "yaw", "pitch").map(key -> String.valueOf(config.get(warp + "_" + key))).collect(Collectors.joining(" "));
    }

    private void edit(String key, String value) throws Exception {
        Path file = folder.resolve("plugins/Warps/config.yml");
        // (?m) anchors each line, so only the top-level line for key is swapped. The quotes stop a
        // leading '&' from being read as a YAML anchor.
        Files.writeString(file, Files.readString(file).replaceAll("(?m)^" + key + ": .*$", key + ": '" + value + "'"));
    }

    @Test
    void startWritesTheDefaultConfig() throws Exception {
        assertEquals(Files.readString(CONFIG), Files.readString(folder.resolve("plugins/Warps/config.yml")));
    }

    @Test
    void warpAndAnAliasOpenTheMenu() throws Exception {
        for (String command : List.of("/warp", "/warplist")) {
            List<String> menu = type(command);
            // One header line plus 30 item lines: slots 0 to 25 for A to Z, then slots 50 to 53,
            // the last of them at index 30.
            assertEquals(31, menu.size());
            assertEquals("menu: " + color("title"), menu.get(0));
            assertEquals("  slot 0: " + config.get("a_material") + " \u00A7e\u00A7lA", menu.get(1));
            assertEquals("  slot 25: " + config.get("z_material") + " \u00A7e\u00A7lZ", menu.get(26));
            assertEquals("  slot 50: " + config.get("donator_material") + " " + color("donator_display"), menu.get(27));
            assertEquals("  slot 53: " + config.get("donator3_material") + " " + color("donator3_display"), menu.get(30));
        }
    }

    @Test
    void clickTeleportsToAWarpWithoutPermissionNode() throws Exception {
        type("/warp");
        assertEquals(List.of(teleportTo("g"), "message: " + color("g_message"), "click 6: cancelled"), type("click 6"));
        assertEquals(List.of(teleportTo("donator2"), "message: " + color("donator2_message"), "click 52: cancelled"), type("click 52"));
        // Slot 30 holds no item, and the click is expected to be left uncancelled.
        assertEquals(List.of("click 30: not cancelled"), type("click 30"));
    }

    @Test
    void clickOnAWarpWithPermissionNodeNeedsTheNode() throws Exception {
        type("/warp");
        // Slot 0 holds warp A, whose node the player lacks; the click is still expected to be
        // cancelled.
        assertEquals(List.of("message: \u00A74Error: \u00A74\u00A7oYou don't have permission to do this", "click 0: cancelled"), type("click 0"));
        type("perm " + config.get("permission_node_a"));
        assertEquals(List.of(teleportTo("a"), "message: " + color("a_message"), "click 0: cancelled"), type("click 0"));
    }

    @Test
    void warpReloadReadsTheEditedConfig() throws Exception {
        // Only the data-folder copy changes, so color() still gives the old text, and the expected
        // strings are written out in full here.
        edit("title", "&2Edited");
        edit("g_message", "&2Edited message");
        assertEquals(List.of("message: Reloaded config"), type("/warpreload"));
        assertEquals("menu: \u00A72Edited", type("/warp").get(0));
        assertTrue(type("click 6").contains("message: \u00A72Edited message"));
        assertEquals(List.of("console: Reloaded config"), type("console /warpreload"));
    }

    @Test
    void clickInAnInventoryWithAnotherTitleIsLeftAlone() throws Exception {
        type("/warp");
        edit("title", "&2Edited");
        type("/warpreload");
        // The open menu still has the old title, while the reloaded config now names another.
        assertEquals(List.of("click 6: not cancelled"), type("click 6"));
    }
}
