// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    /**
     * Exact, case-sensitive here; Bukkit also matches a case-insensitive name prefix.
     */
    public static Player getPlayer(String name) {
        return server.players.get(name);
    }

    public static OfflinePlayer getOfflinePlayer(String name) {
        return () -> getPlayer(name);
    }

    public static CommandSender getConsoleSender() {
        return server.console;
    }
}
