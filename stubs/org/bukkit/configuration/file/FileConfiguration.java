// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Map<?, ?> root) {
    public String getString(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        // Unlike Bukkit, this stub never falls back to configured defaults when the path is
        // missing.
        return node == null ? null : node.toString();
    }
}
