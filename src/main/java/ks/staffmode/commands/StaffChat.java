/*
 * Relays a staff message. The argument words are joined by single spaces and fill the
 * StaffChat.Format template from the current config. ColorChat then sends the result to each
 * online player holding sf.staffchat, and the sender receives it only if they hold it too.
 */
package ks.staffmode.commands;

import ks.staffmode.main.Main;
import ks.staffmode.utils.ColorChat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChat implements CommandExecutor {

    private final Main plugin;

    public StaffChat(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (args.length == 0) {
            sender.sendMessage("Usage: /sc <message>");
            return true;
        }

        // Example: with a format like "&b[Staff] &f<staff>: <message>", Steve's "hi team" becomes
        // "&b[Staff] &fSteve: hi team".
        String message = plugin.getConfig().getString("StaffChat.Format").replace("<staff>", sender.getName())
                .replace("<message>", String.join(" ", args));

        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.hasPermission("sf.staffchat")) {
                ColorChat.sendMessage(p, message);
            }
        }
        return true;
    }
}
