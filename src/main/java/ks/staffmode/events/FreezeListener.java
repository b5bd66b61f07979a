/*
 * On every move event, looks the player up in the plugin's shared freeze map. When a location is
 * stored there, it replaces the event's destination with it, so players absent from the map move
 * freely.
 */
package ks.staffmode.events;

import ks.staffmode.main.Main;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class FreezeListener implements Listener {

    private final Main plugin;

    public FreezeListener(Main plugin) {
        this.plugin = plugin;
    }

    // A frozen player stays at the location Freeze recorded.
    @EventHandler
    public void onMove(PlayerMoveEvent e) {
        Location location = plugin.freeze.get(e.getPlayer());
        if (location != null) {
            e.setTo(location);
        }
    }
}
