// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Player extends CommandSender {
    public final List<Player> hidden = new ArrayList<>();
    public Location location = new Location(0, 64, 0);
    private final List<String> permissions;

    public Player(String name, List<String> permissions) {
        super(name);
        this.permissions = permissions;
    }

    /**
     * Only listed names count; Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Ignores the plugin; Bukkit tracks hides per plugin.
     */
    public void hidePlayer(Plugin plugin, Player player) {
        hidden.add(player);
    }

    public void showPlayer(Plugin plugin, Player player) {
        hidden.remove(player);
    }
}
