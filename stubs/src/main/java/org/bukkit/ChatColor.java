// Stand-in for Bukkit's ChatColor: only the '&' code translation.
package org.bukkit;

public enum ChatColor {
    ;

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++) {
            if (text[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRrXx".indexOf(text[i + 1]) >= 0) {
                // Unlike Bukkit, the code letter keeps its case here.
                text[i] = '\u00A7';
            }
        }
        return new String(text);
    }
}
