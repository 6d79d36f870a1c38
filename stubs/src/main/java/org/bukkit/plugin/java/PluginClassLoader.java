// Stand-in for Bukkit's PluginClassLoader: loads one plug-in's jar and knows its name and data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

public final class PluginClassLoader extends URLClassLoader {

    final File dataFolder;

    public PluginClassLoader(URL jar, ClassLoader parent, File dataFolder) {
        super(new URL[] {jar}, parent);
        this.dataFolder = dataFolder;
    }
}
