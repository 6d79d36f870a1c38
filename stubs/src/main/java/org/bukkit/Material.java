// Stand-in for Bukkit's Material: only the materials that Warps' config.yml names.
package org.bukkit;

public enum Material {
    DIAMOND, ENDER_PEARL, GOLD_BLOCK;

    public static Material matchMaterial(String name) {
        try {
            return valueOf(name.trim().toUpperCase().replace(' ', '_'));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
