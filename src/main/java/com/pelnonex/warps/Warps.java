/*
 * Adds a warp menu to a Bukkit server. Thirty destinations are read from the configuration into
 * Location fields when the plugin object is built. The warp commands open a 54-slot chest whose
 * items stand for those destinations, and clicking an item in that chest teleports the player. The
 * menu and the click handler are tied together only by strings: the inventory title from the
 * "title" key and each item's display name. Both sides build these with the same colour-code
 * translation, so a name changed on one side must be changed on the other. onEnable must run
 * before any click, because it registers the click listener and sets the world of every location.
 */
package com.pelnonex.warps;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin's main class and its own event listener. The instance that holds the
 * location fields is therefore the same one that receives the clicks and reads the same
 * configuration.
 */
public class Warps extends JavaPlugin implements Listener {

    /**
     * Bukkit calls this after it constructs the plugin object. By then every field initializer
     * below has run and built its Location, so this method only replaces each location's world.
     */
    @Override
    public void onEnable() {

        // Writes the bundled config.yml into the plugin's data folder only when no file is there
        // yet, so an edited configuration is left as it is.
        saveDefaultConfig();
        // Registering this instance sends InventoryClickEvent to on(). Without this, the menu
        // still opens but clicks do not teleport and the items can be taken out.
        Bukkit.getPluginManager().registerEvents(this,this);

        // The field initializers looked up each world while the plugin object was being
        // constructed, and Bukkit.getWorld returns null for a world that is not loaded. Looking
        // the world up again here, by the same "<prefix>_world" key, gives each location the world
        // known at enable time. The coordinates, yaw and pitch set at construction are kept.
        a_loc.setWorld(Bukkit.getWorld(getConfig().getString("a_world")));
        // The same world lookup repeats for each letter prefix from b to z, one line per warp,
        // always into the matching "_loc" field.
        b_loc.setWorld(Bukkit.getWorld(getConfig().getString("b_world")));
        c_loc.setWorld(Bukkit.getWorld(getConfig().getString("c_world")));
        d_loc.setWorld(Bukkit.getWorld(getConfig().getString("d_world")));
        e_loc.setWorld(Bukkit.getWorld(getConfig().getString("e_world")));
        f_loc.setWorld(Bukkit.getWorld(getConfig().getString("f_world")));
        g_loc.setWorld(Bukkit.getWorld(getConfig().getString("g_world")));
        h_loc.setWorld(Bukkit.getWorld(getConfig().getString("h_world")));
        i_loc.setWorld(Bukkit.getWorld(getConfig().getString("i_world")));
        j_loc.setWorld(Bukkit.getWorld(getConfig().getString("j_world")));
        k_loc.setWorld(Bukkit.getWorld(getConfig().getString("k_world")));
        l_loc.setWorld(Bukkit.getWorld(getConfig().getString("l_world")));
        m_loc.setWorld(Bukkit.getWorld(getConfig().getString("m_world")));
        n_loc.setWorld(Bukkit.getWorld(getConfig().getString("n_world")));
        o_loc.setWorld(Bukkit.getWorld(getConfig().getString("o_world")));
        p_loc.setWorld(Bukkit.getWorld(getConfig().getString("p_world")));
        q_loc.setWorld(Bukkit.getWorld(getConfig().getString("q_world")));
        r_loc.setWorld(Bukkit.getWorld(getConfig().getString("r_world")));
        s_loc.setWorld(Bukkit.getWorld(getConfig().getString("s_world")));
        t_loc.setWorld(Bukkit.getWorld(getConfig().getString("t_world")));
        u_loc.setWorld(Bukkit.getWorld(getConfig().getString("u_world")));
        v_loc.setWorld(Bukkit.getWorld(getConfig().getString("v_world")));
        w_loc.setWorld(Bukkit.getWorld(getConfig().getString("w_world")));
        x_loc.setWorld(Bukkit.getWorld(getConfig().getString("x_world")));
        y_loc.setWorld(Bukkit.getWorld(getConfig().getString("y_world")));
        z_loc.setWorld(Bukkit.getWorld(getConfig().getString("z_world")));
        // The four donator warps use the prefixes donator, donator1, donator2 and donator3 instead
        // of a letter, but follow the same key scheme as the letters.
        donator_loc.setWorld(Bukkit.getWorld(getConfig().getString("donator_world")));
        donator1_loc.setWorld(Bukkit.getWorld(getConfig().getString("donator1_world")));
        donator2_loc.setWorld(Bukkit.getWorld(getConfig().getString("donator2_world")));
        donator3_loc.setWorld(Bukkit.getWorld(getConfig().getString("donator3_world")));

    }

    /**
     * Each warp is stored as six fields read from the keys "<prefix>_world", "_x", "_y", "_z",
     * "_yaw" and "_pitch", followed by a Location built from them. These initializers run while
     * the plugin object is constructed, which is earlier than onEnable and earlier than
     * saveDefaultConfig.
     */
    World a_world = Bukkit.getWorld(getConfig().getString("a_world"));
    /**
     * getDouble gives a primitive double, which is boxed into Double here. The Location
     * constructor takes primitives, so the value is unboxed again when a_loc is built.
     */
    Double a_x = getConfig().getDouble("a_x");
    Double a_y = getConfig().getDouble("a_y");
    Double a_z = getConfig().getDouble("a_z");
    /**
     * Yaw and pitch are read as doubles and narrowed to float, because Location keeps its rotation
     * as floats. A configured yaw of 90.0 becomes 90.0f.
     */
    float a_yaw = (float) getConfig().getDouble("a_yaw");
    float a_pitch = (float) getConfig().getDouble("a_pitch");
    /**
     * Java runs field initializers in source order, so a_world through a_pitch already hold their
     * values here. Moving this line above them would unbox a null Double and throw while the
     * plugin is being constructed.
     */
    Location a_loc = new Location(a_world,a_x,a_y,a_z,a_yaw,a_pitch);

    /**
     * Warp B repeats A's pattern with the "b_" keys. Every block from here to donator3 has the
     * same six reads and the same order.
     */
    World b_world = Bukkit.getWorld(getConfig().getString("b_world"));
    Double b_x = getConfig().getDouble("b_x");
    Double b_y = getConfig().getDouble("b_y");
    Double b_z = getConfig().getDouble("b_z");
    float b_yaw = (float) getConfig().getDouble("b_yaw");
    float b_pitch = (float) getConfig().getDouble("b_pitch");
    /**
     * b_loc is the destination of the item named B, placed in slot 1. Clicking it requires the
     * node from "permission_node_b".
     */
    Location b_loc = new Location(b_world,b_x,b_y,b_z,b_yaw,b_pitch);

    World c_world = Bukkit.getWorld(getConfig().getString("c_world"));
    Double c_x = getConfig().getDouble("c_x");
    Double c_y = getConfig().getDouble("c_y");
    Double c_z = getConfig().getDouble("c_z");
    float c_yaw = (float) getConfig().getDouble("c_yaw");
    float c_pitch = (float) getConfig().getDouble("c_pitch");
    /**
     * c_loc belongs to the item named C in slot 2, guarded by "permission_node_c".
     */
    Location c_loc = new Location(c_world,c_x,c_y,c_z,c_yaw,c_pitch);

    World d_world = Bukkit.getWorld(getConfig().getString("d_world"));
    Double d_x = getConfig().getDouble("d_x");
    Double d_y = getConfig().getDouble("d_y");
    Double d_z = getConfig().getDouble("d_z");
    float d_yaw = (float) getConfig().getDouble("d_yaw");
    float d_pitch = (float) getConfig().getDouble("d_pitch");
    /**
     * d_loc belongs to the item named D in slot 3, guarded by "permission_node_d".
     */
    Location d_loc = new Location(d_world,d_x,d_y,d_z,d_yaw,d_pitch);

    World e_world = Bukkit.getWorld(getConfig().getString("e_world"));
    Double e_x = getConfig().getDouble("e_x");
    Double e_y = getConfig().getDouble("e_y");
    Double e_z = getConfig().getDouble("e_z");
    float e_yaw = (float) getConfig().getDouble("e_yaw");
    float e_pitch = (float) getConfig().getDouble("e_pitch");
    /**
     * e_loc belongs to the item named E in slot 4, guarded by "permission_node_e".
     */
    Location e_loc = new Location(e_world,e_x,e_y,e_z,e_yaw,e_pitch);

    World f_world = Bukkit.getWorld(getConfig().getString("f_world"));
    Double f_x = getConfig().getDouble("f_x");
    Double f_y = getConfig().getDouble("f_y");
    Double f_z = getConfig().getDouble("f_z");
    float f_yaw = (float) getConfig().getDouble("f_yaw");
    float f_pitch = (float) getConfig().getDouble("f_pitch");
    /**
     * f_loc belongs to the item named F in slot 5. It is the last location whose click handler
     * checks a permission.
     */
    Location f_loc = new Location(f_world,f_x,f_y,f_z,f_yaw,f_pitch);

    World g_world = Bukkit.getWorld(getConfig().getString("g_world"));
    Double g_x = getConfig().getDouble("g_x");
    Double g_y = getConfig().getDouble("g_y");
    Double g_z = getConfig().getDouble("g_z");
    float g_yaw = (float) getConfig().getDouble("g_yaw");
    float g_pitch = (float) getConfig().getDouble("g_pitch");
    /**
     * g_loc belongs to the item named G in slot 6. From here on, the click handler teleports any
     * clicker without a permission check.
     */
    Location g_loc = new Location(g_world,g_x,g_y,g_z,g_yaw,g_pitch);

    World h_world = Bukkit.getWorld(getConfig().getString("h_world"));
    Double h_x = getConfig().getDouble("h_x");
    Double h_y = getConfig().getDouble("h_y");
    Double h_z = getConfig().getDouble("h_z");
    float h_yaw = (float) getConfig().getDouble("h_yaw");
    float h_pitch = (float) getConfig().getDouble("h_pitch");
    /**
     * h_loc is reached through the item named H in slot 7.
     */
    Location h_loc = new Location(h_world,h_x,h_y,h_z,h_yaw,h_pitch);

    World i_world = Bukkit.getWorld(getConfig().getString("i_world"));
    Double i_x = getConfig().getDouble("i_x");
    Double i_y = getConfig().getDouble("i_y");
    Double i_z = getConfig().getDouble("i_z");
    float i_yaw = (float) getConfig().getDouble("i_yaw");
    float i_pitch = (float) getConfig().getDouble("i_pitch");
    Location i_loc = new Location(i_world,i_x,i_y,i_z,i_yaw,i_pitch);

    World j_world = Bukkit.getWorld(getConfig().getString("j_world"));
    Double j_x = getConfig().getDouble("j_x");
    Double j_y = getConfig().getDouble("j_y");
    Double j_z = getConfig().getDouble("j_z");
    float j_yaw = (float) getConfig().getDouble("j_yaw");
    float j_pitch = (float) getConfig().getDouble("j_pitch");
    /**
     * j_loc is reached through the item named J in slot 9, the first slot of the second row.
     */
    Location j_loc = new Location(j_world,j_x,j_y,j_z,j_yaw,j_pitch);

    World k_world = Bukkit.getWorld(getConfig().getString("k_world"));
    Double k_x = getConfig().getDouble("k_x");
    Double k_y = getConfig().getDouble("k_y");
    Double k_z = getConfig().getDouble("k_z");
    float k_yaw = (float) getConfig().getDouble("k_yaw");
    float k_pitch = (float) getConfig().getDouble("k_pitch");
    Location k_loc = new Location(k_world,k_x,k_y,k_z,k_yaw,k_pitch);

    World l_world = Bukkit.getWorld(getConfig().getString("l_world"));
    Double l_x = getConfig().getDouble("l_x");
    Double l_y = getConfig().getDouble("l_y");
    Double l_z = getConfig().getDouble("l_z");
    float l_yaw = (float) getConfig().getDouble("l_yaw");
    float l_pitch = (float) getConfig().getDouble("l_pitch");
    Location l_loc = new Location(l_world,l_x,l_y,l_z,l_yaw,l_pitch);

    World m_world = Bukkit.getWorld(getConfig().getString("m_world"));
    Double m_x = getConfig().getDouble("m_x");
    Double m_y = getConfig().getDouble("m_y");
    Double m_z = getConfig().getDouble("m_z");
    float m_yaw = (float) getConfig().getDouble("m_yaw");
    float m_pitch = (float) getConfig().getDouble("m_pitch");
    Location m_loc = new Location(m_world,m_x,m_y,m_z,m_yaw,m_pitch);

    World n_world = Bukkit.getWorld(getConfig().getString("n_world"));
    Double n_x = getConfig().getDouble("n_x");
    Double n_y = getConfig().getDouble("n_y");
    Double n_z = getConfig().getDouble("n_z");
    float n_yaw = (float) getConfig().getDouble("n_yaw");
    float n_pitch = (float) getConfig().getDouble("n_pitch");
    Location n_loc = new Location(n_world,n_x,n_y,n_z,n_yaw,n_pitch);

    World o_world = Bukkit.getWorld(getConfig().getString("o_world"));
    Double o_x = getConfig().getDouble("o_x");
    Double o_y = getConfig().getDouble("o_y");
    Double o_z = getConfig().getDouble("o_z");
    float o_yaw = (float) getConfig().getDouble("o_yaw");
    float o_pitch = (float) getConfig().getDouble("o_pitch");
    Location o_loc = new Location(o_world,o_x,o_y,o_z,o_yaw,o_pitch);

    World p_world = Bukkit.getWorld(getConfig().getString("p_world"));
    Double p_x = getConfig().getDouble("p_x");
    Double p_y = getConfig().getDouble("p_y");
    Double p_z = getConfig().getDouble("p_z");
    float p_yaw = (float) getConfig().getDouble("p_yaw");
    float p_pitch = (float) getConfig().getDouble("p_pitch");
    Location p_loc = new Location(p_world,p_x,p_y,p_z,p_yaw,p_pitch);

    World q_world = Bukkit.getWorld(getConfig().getString("q_world"));
    Double q_x = getConfig().getDouble("q_x");
    Double q_y = getConfig().getDouble("q_y");
    Double q_z = getConfig().getDouble("q_z");
    float q_yaw = (float) getConfig().getDouble("q_yaw");
    float q_pitch = (float) getConfig().getDouble("q_pitch");
    Location q_loc = new Location(q_world,q_x,q_y,q_z,q_yaw,q_pitch);

    World r_world = Bukkit.getWorld(getConfig().getString("r_world"));
    Double r_x = getConfig().getDouble("r_x");
    Double r_y = getConfig().getDouble("r_y");
    Double r_z = getConfig().getDouble("r_z");
    float r_yaw = (float) getConfig().getDouble("r_yaw");
    float r_pitch = (float) getConfig().getDouble("r_pitch");
    /**
     * r_loc is reached through the item named R in slot 17, the last slot of the second row.
     */
    Location r_loc = new Location(r_world,r_x,r_y,r_z,r_yaw,r_pitch);

    World s_world = Bukkit.getWorld(getConfig().getString("s_world"));
    Double s_x = getConfig().getDouble("s_x");
    Double s_y = getConfig().getDouble("s_y");
    Double s_z = getConfig().getDouble("s_z");
    float s_yaw = (float) getConfig().getDouble("s_yaw");
    float s_pitch = (float) getConfig().getDouble("s_pitch");
    /**
     * s_loc is reached through the item named S in slot 18, which begins the third row.
     */
    Location s_loc = new Location(s_world,s_x,s_y,s_z,s_yaw,s_pitch);

    World t_world = Bukkit.getWorld(getConfig().getString("t_world"));
    Double t_x = getConfig().getDouble("t_x");
    Double t_y = getConfig().getDouble("t_y");
    Double t_z = getConfig().getDouble("t_z");
    float t_yaw = (float) getConfig().getDouble("t_yaw");
    float t_pitch = (float) getConfig().getDouble("t_pitch");
    Location t_loc = new Location(t_world,t_x,t_y,t_z,t_yaw,t_pitch);

    World u_world = Bukkit.getWorld(getConfig().getString("u_world"));
    Double u_x = getConfig().getDouble("u_x");
    Double u_y = getConfig().getDouble("u_y");
    Double u_z = getConfig().getDouble("u_z");
    float u_yaw = (float) getConfig().getDouble("u_yaw");
    float u_pitch = (float) getConfig().getDouble("u_pitch");
    Location u_loc = new Location(u_world,u_x,u_y,u_z,u_yaw,u_pitch);

    World v_world = Bukkit.getWorld(getConfig().getString("v_world"));
    Double v_x = getConfig().getDouble("v_x");
    Double v_y = getConfig().getDouble("v_y");
    Double v_z = getConfig().getDouble("v_z");
    float v_yaw = (float) getConfig().getDouble("v_yaw");
    float v_pitch = (float) getConfig().getDouble("v_pitch");
    Location v_loc = new Location(v_world,v_x,v_y,v_z,v_yaw,v_pitch);

    World w_world = Bukkit.getWorld(getConfig().getString("w_world"));
    Double w_x = getConfig().getDouble("w_x");
    Double w_y = getConfig().getDouble("w_y");
    Double w_z = getConfig().getDouble("w_z");
    float w_yaw = (float) getConfig().getDouble("w_yaw");
    float w_pitch = (float) getConfig().getDouble("w_pitch");
    Location w_loc = new Location(w_world,w_x,w_y,w_z,w_yaw,w_pitch);

    World x_world = Bukkit.getWorld(getConfig().getString("x_world"));
    Double x_x = getConfig().getDouble("x_x");
    Double x_y = getConfig().getDouble("x_y");
    Double x_z = getConfig().getDouble("x_z");
    float x_yaw = (float) getConfig().getDouble("x_yaw");
    float x_pitch = (float) getConfig().getDouble("x_pitch");
    Location x_loc = new Location(x_world,x_x,x_y,x_z,x_yaw,x_pitch);

    World y_world = Bukkit.getWorld(getConfig().getString("y_world"));
    Double y_x = getConfig().getDouble("y_x");
    Double y_y = getConfig().getDouble("y_y");
    Double y_z = getConfig().getDouble("y_z");
    float y_yaw = (float) getConfig().getDouble("y_yaw");
    float y_pitch = (float) getConfig().getDouble("y_pitch");
    Location y_loc = new Location(y_world,y_x,y_y,y_z,y_yaw,y_pitch);

    World z_world = Bukkit.getWorld(getConfig().getString("z_world"));
    Double z_x = getConfig().getDouble("z_x");
    Double z_y = getConfig().getDouble("z_y");
    Double z_z = getConfig().getDouble("z_z");
    float z_yaw = (float) getConfig().getDouble("z_yaw");
    float z_pitch = (float) getConfig().getDouble("z_pitch");
    /**
     * z_loc is reached through the item named Z in slot 25. This is the highest letter slot, and
     * slots 26 to 49 stay empty.
     */
    Location z_loc = new Location(z_world,z_x,z_y,z_z,z_yaw,z_pitch);

    World donator_world = Bukkit.getWorld(getConfig().getString("donator_world"));
    Double donator_x = getConfig().getDouble("donator_x");
    Double donator_y = getConfig().getDouble("donator_y");
    Double donator_z = getConfig().getDouble("donator_z");
    float donator_yaw = (float) getConfig().getDouble("donator_yaw");
    float donator_pitch = (float) getConfig().getDouble("donator_pitch");
    /**
     * donator_loc is reached through the item in slot 50, whose name comes from "donator_display"
     * and not from a fixed letter.
     */
    Location donator_loc = new Location(donator_world,donator_x,donator_y,donator_z,donator_yaw,donator_pitch);

    World donator1_world = Bukkit.getWorld(getConfig().getString("donator1_world"));
    Double donator1_x = getConfig().getDouble("donator1_x");
    Double donator1_y = getConfig().getDouble("donator1_y");
    Double donator1_z = getConfig().getDouble("donator1_z");
    float donator1_yaw = (float) getConfig().getDouble("donator1_yaw");
    float donator1_pitch = (float) getConfig().getDouble("donator1_pitch");
    /**
     * donator1_loc is reached through slot 51, named by "donator1_display".
     */
    Location donator1_loc = new Location(donator1_world,donator1_x,donator1_y,donator1_z,donator1_yaw,donator1_pitch);

    World donator2_world = Bukkit.getWorld(getConfig().getString("donator2_world"));
    Double donator2_x = getConfig().getDouble("donator2_x");
    Double donator2_y = getConfig().getDouble("donator2_y");
    Double donator2_z = getConfig().getDouble("donator2_z");
    float donator2_yaw = (float) getConfig().getDouble("donator2_yaw");
    float donator2_pitch = (float) getConfig().getDouble("donator2_pitch");
    /**
     * donator2_loc is reached through slot 52, named by "donator2_display".
     */
    Location donator2_loc = new Location(donator2_world,donator2_x,donator2_y,donator2_z,donator2_yaw,donator2_pitch);

    World donator3_world = Bukkit.getWorld(getConfig().getString("donator3_world"));
    Double donator3_x = getConfig().getDouble("donator3_x");
    Double donator3_y = getConfig().getDouble("donator3_y");
    Double donator3_z = getConfig().getDouble("donator3_z");
    float donator3_yaw = (float) getConfig().getDouble("donator3_yaw");
    float donator3_pitch = (float) getConfig().getDouble("donator3_pitch");
    /**
     * donator3_loc is reached through slot 53, the last slot of the chest, named by
     * "donator3_display".
     */
    Location donator3_loc = new Location(donator3_world,donator3_x,donator3_y,donator3_z,donator3_yaw,donator3_pitch);

    /**
     * Bukkit calls this for every inventory click on the server, in any inventory. The title check
     * below is the only thing that confines it to the warp menu.
     */
    @EventHandler
    public void on(InventoryClickEvent e) {

        // getWhoClicked returns a HumanEntity, and it is cast to Player so the code can teleport
        // the clicker and message them.
        Player player = (Player) e.getWhoClicked();

        // Two guards come first. Clicking an empty slot gives a null current item, and the view
        // title must equal the configured title after colour translation, ignoring case. onCommand
        // translates the title the same way when it creates the inventory, so a configured
        // "&6Warps" matches on both sides. Any other inventory showing the same title is handled
        // as the menu too.
        if (e.getCurrentItem() != null && e.getView().getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getConfig().getString("title")))) {
            // Each warp is found by comparing the clicked item's display name with the name
            // onCommand gave it. "&e&lA" translates to the yellow and bold codes followed by A.
            // These are separate ifs, not else-ifs, so each one is tested on every click, and an
            // item matching two names would run both branches.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lA"))) {
                // Only warps A to F test a permission, each read from its own key,
                // "permission_node_a" to "permission_node_f". The node is read at click time, so a
                // reload changes it at once.
                if (player.hasPermission(getConfig().getString("permission_node_a"))) {
                    // Teleports to the Location built at construction, whose world was set in
                    // onEnable.
                    player.teleport(a_loc);
                    // The message is read from "a_message" on each click and colour-translated, so
                    // edits take effect after warpreload.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("a_message")));
                    // Cancelling keeps the item in the menu so the player cannot pick it up. The
                    // event is cancelled in the denied branch as well.
                    e.setCancelled(true);
                } else {
                    // A denied click is cancelled as well and gets a fixed error text that does
                    // not come from the configuration.
                    e.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&4Error: &4&oYou don't have permission to do this"));
                }
            }
            // B follows A's pattern, with its own permission key and message key.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lB"))) {
                if (player.hasPermission(getConfig().getString("permission_node_b"))) {
                    player.teleport(b_loc);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("b_message")));
                    e.setCancelled(true);
                } else {
                    e.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&4Error: &4&oYou don't have permission to do this"));
                }
            }
            // C follows the same permission-checked pattern with the "c_" keys.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lC"))) {
                if (player.hasPermission(getConfig().getString("permission_node_c"))) {
                    player.teleport(c_loc);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("c_message")));
                    e.setCancelled(true);
                } else {
                    e.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&4Error: &4&oYou don't have permission to do this"));
                }
            }
            // D follows the same permission-checked pattern with the "d_" keys.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lD"))) {
                if (player.hasPermission(getConfig().getString("permission_node_d"))) {
                    player.teleport(d_loc);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("d_message")));
                    e.setCancelled(true);
                } else {
                    e.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&4Error: &4&oYou don't have permission to do this"));
                }
            }
            // E follows the same permission-checked pattern with the "e_" keys.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lE"))) {
                if (player.hasPermission(getConfig().getString("permission_node_e"))) {
                    player.teleport(e_loc);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("e_message")));
                    e.setCancelled(true);
                } else {
                    e.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&4Error: &4&oYou don't have permission to do this"));
                }
            }
            // F is the last warp with a permission branch, using "permission_node_f".
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lF"))) {
                if (player.hasPermission(getConfig().getString("permission_node_f"))) {
                    player.teleport(f_loc);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("f_message")));
                    e.setCancelled(true);
                } else {
                    e.setCancelled(true);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&',"&4Error: &4&oYou don't have permission to do this"));
                }
            }
            // From G onward there is no permission branch. The teleport, the message and the
            // cancel run for any player who clicks the item.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lG"))) {
                player.teleport(g_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("g_message")));
                e.setCancelled(true);
            }
            // H repeats G's pattern, with its destination, h_loc, built from the "h_" keys.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lH"))) {
                player.teleport(h_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("h_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lI"))) {
                player.teleport(i_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("i_message")));
                e.setCancelled(true);
            }
            // J repeats the same pattern; its item sits in slot 9.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lJ"))) {
                player.teleport(j_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("j_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lK"))) {
                player.teleport(k_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("k_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lL"))) {
                player.teleport(l_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("l_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lM"))) {
                player.teleport(m_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("m_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lN"))) {
                player.teleport(n_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("n_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lO"))) {
                player.teleport(o_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("o_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lP"))) {
                player.teleport(p_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("p_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lQ"))) {
                player.teleport(q_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("q_message")));
                e.setCancelled(true);
            }
            // R repeats the same pattern; its item sits in slot 17.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lR"))) {
                player.teleport(r_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("r_message")));
                e.setCancelled(true);
            }
            // S repeats the same pattern; its item sits in slot 18.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lS"))) {
                player.teleport(s_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("s_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lT"))) {
                player.teleport(t_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("t_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lU"))) {
                player.teleport(u_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("u_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lV"))) {
                player.teleport(v_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("v_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lW"))) {
                player.teleport(w_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("w_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lX"))) {
                player.teleport(x_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("x_message")));
                e.setCancelled(true);
            }
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lY"))) {
                player.teleport(y_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("y_message")));
                e.setCancelled(true);
            }
            // Z is the last fixed-name warp. Its item sits in slot 25.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',"&e&lZ"))) {
                player.teleport(z_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("z_message")));
                e.setCancelled(true);
            }
            // Donator items are matched against the translated text of "donator_display", which is
            // also how onCommand names the item. That key therefore sets both the label and what a
            // click must match. A menu opened before a reload still shows the old name, while the
            // click is compared with the new one.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator_display")))) {
                player.teleport(donator_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator_message")));
                e.setCancelled(true);
            }
            // donator1 follows the same pattern, using "donator1_display" for matching and
            // "donator1_message" for the reply.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator1_display")))) {
                player.teleport(donator1_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator1_message")));
                e.setCancelled(true);
            }
            // donator2 follows the same pattern, using the "donator2_" keys.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator2_display")))) {
                player.teleport(donator2_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator2_message")));
                e.setCancelled(true);
            }
            // donator3 follows the same pattern, using the "donator3_" keys.
            if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator3_display")))) {
                player.teleport(donator3_loc);
                player.sendMessage(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator3_message")));
                e.setCancelled(true);
            }
        }

    }

    /**
     * Bukkit calls this for the commands routed to the plugin. This one method answers the three
     * menu commands and the reload command.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The console and command blocks give a null player here. The menu branch rules them out
        // because only a Player can open an inventory.
        Player player = sender instanceof Player ? (Player) sender : null;

        // The command name is compared ignoring case, and all three names open the same menu.
        if(cmd.getName().equalsIgnoreCase("warp") || cmd.getName().equalsIgnoreCase("warps") || cmd.getName().equalsIgnoreCase("warplist")){
            // The menu opens only when there are no arguments and the sender is a player. Any
            // argument, or a non-player sender, skips this block and reaches return false, which
            // makes Bukkit show the command's usage text.
            if (args.length == 0 && player != null) {
                // 54 slots is six rows of nine, and the null owner means no block or entity holds
                // the inventory. The title is translated the same way the click handler translates
                // it, and it is the only thing that marks this inventory as the menu.
                Inventory inv = Bukkit.createInventory(null,54,ChatColor.translateAlternateColorCodes('&',getConfig().getString("title")));

                // Each warp's item type comes from its "<prefix>_material" key, resolved with
                // Material.matchMaterial. The key is read each time the command runs, so changed
                // materials show in the next menu after a reload.
                ItemStack a_warp = new ItemStack(Material.matchMaterial(getConfig().getString("a_material")));
                ItemStack b_warp = new ItemStack(Material.matchMaterial(getConfig().getString("b_material")));
                ItemStack c_warp = new ItemStack(Material.matchMaterial(getConfig().getString("c_material")));
                ItemStack d_warp = new ItemStack(Material.matchMaterial(getConfig().getString("d_material")));
                ItemStack e_warp = new ItemStack(Material.matchMaterial(getConfig().getString("e_material")));
                ItemStack f_warp = new ItemStack(Material.matchMaterial(getConfig().getString("f_material")));
                ItemStack g_warp = new ItemStack(Material.matchMaterial(getConfig().getString("g_material")));
                ItemStack h_warp = new ItemStack(Material.matchMaterial(getConfig().getString("h_material")));
                ItemStack i_warp = new ItemStack(Material.matchMaterial(getConfig().getString("i_material")));
                ItemStack j_warp = new ItemStack(Material.matchMaterial(getConfig().getString("j_material")));
                ItemStack k_warp = new ItemStack(Material.matchMaterial(getConfig().getString("k_material")));
                ItemStack l_warp = new ItemStack(Material.matchMaterial(getConfig().getString("l_material")));
                ItemStack m_warp = new ItemStack(Material.matchMaterial(getConfig().getString("m_material")));
                ItemStack n_warp = new ItemStack(Material.matchMaterial(getConfig().getString("n_material")));
                ItemStack o_warp = new ItemStack(Material.matchMaterial(getConfig().getString("o_material")));
                ItemStack p_warp = new ItemStack(Material.matchMaterial(getConfig().getString("p_material")));
                ItemStack q_warp = new ItemStack(Material.matchMaterial(getConfig().getString("q_material")));
                ItemStack r_warp = new ItemStack(Material.matchMaterial(getConfig().getString("r_material")));
                ItemStack s_warp = new ItemStack(Material.matchMaterial(getConfig().getString("s_material")));
                ItemStack t_warp = new ItemStack(Material.matchMaterial(getConfig().getString("t_material")));
                ItemStack u_warp = new ItemStack(Material.matchMaterial(getConfig().getString("u_material")));
                ItemStack v_warp = new ItemStack(Material.matchMaterial(getConfig().getString("v_material")));
                ItemStack w_warp = new ItemStack(Material.matchMaterial(getConfig().getString("w_material")));
                ItemStack x_warp = new ItemStack(Material.matchMaterial(getConfig().getString("x_material")));
                ItemStack y_warp = new ItemStack(Material.matchMaterial(getConfig().getString("y_material")));
                ItemStack z_warp = new ItemStack(Material.matchMaterial(getConfig().getString("z_material")));
                ItemStack donator_warp = new ItemStack(Material.matchMaterial(getConfig().getString("donator_material")));
                ItemStack donator1_warp = new ItemStack(Material.matchMaterial(getConfig().getString("donator1_material")));
                ItemStack donator2_warp = new ItemStack(Material.matchMaterial(getConfig().getString("donator2_material")));
                ItemStack donator3_warp = new ItemStack(Material.matchMaterial(getConfig().getString("donator3_material")));

                // getItemMeta returns a copy of the item's meta. Names set on it reach the item
                // only when it is passed back through setItemMeta below.
                ItemMeta a_warp_meta = a_warp.getItemMeta();
                ItemMeta b_warp_meta = b_warp.getItemMeta();
                ItemMeta c_warp_meta = c_warp.getItemMeta();
                ItemMeta d_warp_meta = d_warp.getItemMeta();
                ItemMeta e_warp_meta = e_warp.getItemMeta();
                ItemMeta f_warp_meta = f_warp.getItemMeta();
                ItemMeta g_warp_meta = g_warp.getItemMeta();
                ItemMeta h_warp_meta = h_warp.getItemMeta();
                ItemMeta i_warp_meta = i_warp.getItemMeta();
                ItemMeta j_warp_meta = j_warp.getItemMeta();
                ItemMeta k_warp_meta = k_warp.getItemMeta();
                ItemMeta l_warp_meta = l_warp.getItemMeta();
                ItemMeta m_warp_meta = m_warp.getItemMeta();
                ItemMeta n_warp_meta = n_warp.getItemMeta();
                ItemMeta o_warp_meta = o_warp.getItemMeta();
                ItemMeta p_warp_meta = p_warp.getItemMeta();
                ItemMeta q_warp_meta = q_warp.getItemMeta();
                ItemMeta r_warp_meta = r_warp.getItemMeta();
                ItemMeta s_warp_meta = s_warp.getItemMeta();
                ItemMeta t_warp_meta = t_warp.getItemMeta();
                ItemMeta u_warp_meta = u_warp.getItemMeta();
                ItemMeta v_warp_meta = v_warp.getItemMeta();
                ItemMeta w_warp_meta = w_warp.getItemMeta();
                ItemMeta x_warp_meta = x_warp.getItemMeta();
                ItemMeta y_warp_meta = y_warp.getItemMeta();
                ItemMeta z_warp_meta = z_warp.getItemMeta();
                ItemMeta donator_warp_meta = donator_warp.getItemMeta();
                ItemMeta donator1_warp_meta = donator1_warp.getItemMeta();
                ItemMeta donator2_warp_meta = donator2_warp.getItemMeta();
                ItemMeta donator3_warp_meta = donator3_warp.getItemMeta();

                // These names must match the strings the click handler compares against, ignoring
                // case. "&e&lA" is translated the same way on both sides, so the yellow bold A
                // here equals the one there.
                a_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lA"));
                b_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lB"));
                c_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lC"));
                d_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lD"));
                e_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lE"));
                f_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lF"));
                // From G onward the names follow the same scheme. The click handler treats these
                // items differently only in that it checks no permission.
                g_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lG"));
                h_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lH"));
                i_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lI"));
                j_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lJ"));
                k_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lK"));
                l_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lL"));
                m_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lM"));
                n_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lN"));
                o_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lO"));
                p_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lP"));
                q_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lQ"));
                r_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lR"));
                s_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lS"));
                t_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lT"));
                u_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lU"));
                v_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lV"));
                w_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lW"));
                x_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lX"));
                y_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lY"));
                z_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',"&e&lZ"));
                // The donator names come from the "<prefix>_display" keys, the same keys the click
                // handler reads to recognise these items.
                donator_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator_display")));
                donator1_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator1_display")));
                donator2_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator2_display")));
                donator3_warp_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&',getConfig().getString("donator3_display")));

                // Writing the meta back makes the display names appear on the items. Without it
                // the items keep their default names, and no click would match any warp.
                a_warp.setItemMeta(a_warp_meta);
                b_warp.setItemMeta(b_warp_meta);
                c_warp.setItemMeta(c_warp_meta);
                d_warp.setItemMeta(d_warp_meta);
                e_warp.setItemMeta(e_warp_meta);
                f_warp.setItemMeta(f_warp_meta);
                g_warp.setItemMeta(g_warp_meta);
                h_warp.setItemMeta(h_warp_meta);
                i_warp.setItemMeta(i_warp_meta);
                j_warp.setItemMeta(j_warp_meta);
                k_warp.setItemMeta(k_warp_meta);
                l_warp.setItemMeta(l_warp_meta);
                m_warp.setItemMeta(m_warp_meta);
                n_warp.setItemMeta(n_warp_meta);
                o_warp.setItemMeta(o_warp_meta);
                p_warp.setItemMeta(p_warp_meta);
                q_warp.setItemMeta(q_warp_meta);
                r_warp.setItemMeta(r_warp_meta);
                s_warp.setItemMeta(s_warp_meta);
                t_warp.setItemMeta(t_warp_meta);
                u_warp.setItemMeta(u_warp_meta);
                v_warp.setItemMeta(v_warp_meta);
                w_warp.setItemMeta(w_warp_meta);
                x_warp.setItemMeta(x_warp_meta);
                y_warp.setItemMeta(y_warp_meta);
                z_warp.setItemMeta(z_warp_meta);
                donator_warp.setItemMeta(donator_warp_meta);
                donator1_warp.setItemMeta(donator1_warp_meta);
                donator2_warp.setItemMeta(donator2_warp_meta);
                donator3_warp.setItemMeta(donator3_warp_meta);

                // The slot index follows the letter's place in the alphabet. A is 0, J is 9 (the
                // first slot of the second row), and Z is 25 (the eighth slot of the third row).
                inv.setItem(0,a_warp);
                inv.setItem(1,b_warp);
                inv.setItem(2,c_warp);
                inv.setItem(3,d_warp);
                inv.setItem(4,e_warp);
                inv.setItem(5,f_warp);
                inv.setItem(6,g_warp);
                inv.setItem(7,h_warp);
                inv.setItem(8,i_warp);
                // Slot 9 starts the second row, so J to R fill that row from 9 to 17.
                inv.setItem(9,j_warp);
                inv.setItem(10,k_warp);
                inv.setItem(11,l_warp);
                inv.setItem(12,m_warp);
                inv.setItem(13,n_warp);
                inv.setItem(14,o_warp);
                inv.setItem(15,p_warp);
                inv.setItem(16,q_warp);
                inv.setItem(17,r_warp);
                // Slot 18 starts the third row. S to Z fill slots 18 to 25, which leaves slot 26
                // empty.
                inv.setItem(18,s_warp);
                inv.setItem(19,t_warp);
                inv.setItem(20,u_warp);
                inv.setItem(21,v_warp);
                inv.setItem(22,w_warp);
                inv.setItem(23,x_warp);
                inv.setItem(24,y_warp);
                inv.setItem(25,z_warp);
                // The donator items fill slots 50 to 53, the last four slots of the bottom row,
                // which runs from 45 to 53.
                inv.setItem(50,donator_warp);
                inv.setItem(51,donator1_warp);
                inv.setItem(52,donator2_warp);
                inv.setItem(53,donator3_warp);

                // A new inventory is built each time the command runs, so changes to names,
                // materials or the title show the next time the menu opens.
                player.openInventory(inv);
                // Returning true tells Bukkit the command was handled, so no usage text is sent.
                return true;
            }
        }

        // This method checks no permission and no sender type before reloading, so any sender that
        // reaches this branch reloads the configuration.
        if(cmd.getName().equalsIgnoreCase("warpreload")){
            // reloadConfig replaces the configuration held in memory with the file's contents.
            // Later getConfig reads of titles, materials, names, messages and permission nodes see
            // the new values, while the Location fields keep the values they were built with.
            reloadConfig();
            // The reply is plain text with no colour translation, and it goes to whoever sent the
            // command, including the console.
            sender.sendMessage("Reloaded config");
            return true;
        }

        // Reached for command names not handled here, and for menu commands with arguments or from
        // a non-player sender. Bukkit then shows the usage text.
        return false;
    }
}
