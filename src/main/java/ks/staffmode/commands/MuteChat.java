/*
 * Toggles a server-wide chat mute and enforces it by listening to chat events. While muted,
 * ordinary players' messages are cancelled and they get a notice. Players holding the bypass
 * permission still chat but are reminded of the mute on each message.
 */
package ks.staffmode.commands;

import ks.staffmode.main.Main;
import ks.staffmode.utils.ColorChat;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteChat implements CommandExecutor, Listener {

    private final Main plugin;

    /**
     * Registers this instance as both the mutechat executor and a chat listener, so it should be
     * created only once; a second instance would add another listener with its own flag.
     */
    public MuteChat(Main plugin) {
        this.plugin = plugin;
        plugin.getCommand("mutechat").setExecutor(this);
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    /**
     * Volatile because the command sets it on the main thread while asynchronous chat threads read
     * it.
     */
    public volatile boolean muted = false;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (muted) {
            muted = false;
            ColorChat.sendMessage(sender, (plugin.getConfig().getString("MuteChat.unMuteChat").replace("<staff>", sender.getName())));

        } else {
            muted = true;
            ColorChat.sendMessage(sender, (plugin.getConfig().getString("MuteChat.MuteChat").replace("<staff>", sender.getName())));

        }
        return true;
    }

    @EventHandler
    public void onChat(final AsyncPlayerChatEvent e) {
        if (muted) {
            Player player = e.getPlayer();
            if (player.hasPermission("sf.mutechat.bypass")) {
                ColorChat.sendMessage(player, plugin.getConfig().getString("MuteChat.Bypass"));
            } else {
                ColorChat.sendMessage(player, plugin.getConfig().getString("MuteChat.ChatMutePlayer"));
                e.setCancelled(true);
            }
        }

    }
}
