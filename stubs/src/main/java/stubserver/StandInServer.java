// Stand-in for a Minecraft server: it loads the jars in plugins/ (construct, then the worlds, then onEnable), and one
// player is online whose lines come from standard input: "/command args", "click N" (a slot of the open menu), "perm NODE";
// "console /command args" runs a command from the console. It prints what the player and the console are sent, each menu
// opened and each teleport. A command whose plug-in returns false sends its usage, "/label".
package stubserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarFile;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements PluginManager {

    private record Registered(JavaPlugin plugin, Command command) {}

    private record Handler(Listener listener, Method method, Plugin plugin) {}

    private final File folder;
    private final PrintStream out;
    private final Map<JavaPlugin, String> plugins = new LinkedHashMap<>();
    private final Map<String, Registered> commands = new HashMap<>();
    private final List<Handler> handlers = new ArrayList<>();
    private final Map<String, World> worlds = new HashMap<>();
    private final StandInPlayer player = new StandInPlayer();
    private final CommandSender console = new CommandSender() {

        @Override
        public void sendMessage(String message) {
            out.println("console: " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return true;
        }
    };

    public StandInServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(new File("."), new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.type(line);
        }
    }

    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Bukkit.setServer(this);
        // Jars load in listFiles order with no depend or softdepend sorting, which Bukkit does.
        File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            Map<String, Object> description;
            try (JarFile file = new JarFile(jar); InputStream in = file.getInputStream(file.getEntry("plugin.yml"))) {
                description = new Yaml().load(in);
            }
            String name = (String) description.get("name");
            PluginClassLoader loader = new PluginClassLoader(jar.toURI().toURL(), getClass().getClassLoader(), new File(jar.getParentFile(), name));
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
            plugins.put(plugin, name);
            Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
            for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
                Registered command = new Registered(plugin, new Command(entry.getKey()));
                commands.put(entry.getKey().toLowerCase(), command);
                for (Object alias : entry.getValue() == null ? List.of() : (List<Object>) entry.getValue().getOrDefault("aliases", List.of())) {
                    commands.put(alias.toString().toLowerCase(), command);
                }
            }
            out.println("Loaded " + name);
        }
        for (String name : List.of("world", "world_nether", "world_the_end")) {
            worlds.put(name, () -> name);
        }
        for (Map.Entry<JavaPlugin, String> plugin : plugins.entrySet()) {
            plugin.getKey().onEnable();
            out.println("Enabled " + plugin.getValue());
        }
    }

    public void type(String line) throws IllegalAccessException {
        String[] words = line.trim().split("\\s+");
        if (words[0].startsWith("/")) {
            command(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
        } else if (words.length >= 2 && words[0].equals("console") && words[1].startsWith("/")) {
            command(console, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
        } else if (words.length == 2 && words[0].equals("click") && words[1].matches("\\d+")) {
            click(Integer.parseInt(words[1]));
        } else if (words.length == 2 && words[0].equals("perm")) {
            player.permissions.add(words[1]);
        } else {
            out.println("Type /command args, click N, perm NODE or console /command args");
        }
    }

    private void command(CommandSender sender, String label, String[] args) {
        Registered command = commands.get(label.toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // No plugin.yml permission is checked before onCommand, unlike Bukkit.
            if (!command.plugin().onCommand(sender, command.command(), label, args)) {
                // When plugin.yml declares usage text, Bukkit sends that text with <command>
                // replaced; this stub always sends "/label".
                sender.sendMessage("/" + label);
            }
        } catch (Throwable e) {
            out.println("[SEVERE] Unhandled exception executing command '" + label + "' in plugin " + plugins.get(command.plugin()));
            e.printStackTrace(out);
        }
    }

    private void click(int slot) throws IllegalAccessException {
        Menu menu = player.menu;
        if (menu == null || slot >= menu.items.length) {
            out.println("No menu with slot " + slot + " is open");
            return;
        }
        InventoryClickEvent event = new InventoryClickEvent(menu, player, menu.getItem(slot));
        // Handlers run in registration order, with none of Bukkit's EventPriority or
        // ignoreCancelled handling.
        for (Handler handler : handlers) {
            if (handler.method().getParameterTypes()[0].isInstance(event)) {
                try {
                    handler.method().invoke(handler.listener(), event);
                } catch (InvocationTargetException e) {
                    out.println("[SEVERE] Could not pass event InventoryClickEvent to " + plugins.get(handler.plugin()));
                    e.getCause().printStackTrace(out);
                }
            }
        }
        out.println("click " + slot + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            // Bukkit also requires an Event parameter and an enabled plugin; neither is checked
            // here.
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.add(new Handler(listener, method, plugin));
            }
        }
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public Inventory createInventory(int size, String title) {
        return new Menu(size, title);
    }

    // A menu, and the view of it that the player has open.
    private static class Menu implements Inventory, InventoryView {

        private final ItemStack[] items;
        private final String title;

        Menu(int size, String title) {
            this.items = new ItemStack[size];
            this.title = title;
        }

        @Override
        public ItemStack getItem(int index) {
            return items[index];
        }

        @Override
        public void setItem(int index, ItemStack item) {
            items[index] = item;
        }

        @Override
        public String getTitle() {
            return title;
        }
    }

    private class StandInPlayer implements Player {

        private final Set<String> permissions = new HashSet<>();
        private Location location;
        private Menu menu;

        @Override
        public void sendMessage(String message) {
            out.println("message: " + message);
        }

        @Override
        public boolean hasPermission(String name) {
            return permissions.contains(name);
        }

        @Override
        public boolean teleport(Location to) {
            if (to.getWorld() == null) {
                throw new IllegalArgumentException("location.world");
            }
            location = to;
            out.println("teleport: " + location);
            return true;
        }

        @Override
        public InventoryView openInventory(Inventory inventory) {
            menu = (Menu) inventory;
            out.println("menu: " + menu.title);
            for (int slot = 0; slot < menu.items.length; slot++) {
                if (menu.items[slot] != null) {
                    out.println("  slot " + slot + ": " + menu.items[slot].getType() + " " + menu.items[slot].getItemMeta().getDisplayName());
                }
            }
            return menu;
        }
    }
}
