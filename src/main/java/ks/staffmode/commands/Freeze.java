/*
 * Toggles whether a named online player is frozen by adding or removing them in the plugin's
 * shared freeze map, storing where they stood at freezing time. Confirmation goes only to the
 * sender, with <staff> replaced by the sender's name.
 */
package ks.staffmode.commands;

import ks.staffmode.main.Main;
import ks.staffmode.utils.ColorChat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Freeze implements CommandExecutor {
    Main plugin;

    public Freeze(Main plugin) {
        this.plugin = plugin;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (args.length == 1) {

            String targetPlayer = args[0];

            // An offline or unknown name falls through silently, and the command still counts as
            // handled.
            if (Bukkit.getOfflinePlayer(targetPlayer).getPlayer() != null) {

                Player target = Bukkit.getPlayer(targetPlayer);


                if (plugin.freeze.containsKey(target)) {
                    plugin.freeze.remove(target);
                    ColorChat.sendMessage(sender, (plugin.getConfig().getString("Freeze.unFreezePlayer").replace("<staff>", sender.getName())));
                } else {
                    // Stores a copy of the location, so later changes to the returned object
                    // cannot shift the saved spot.
                    plugin.freeze.put(target, target.getLocation().clone());
                    ColorChat.sendMessage(sender, (plugin.getConfig().getString("Freeze.FreezePlayer").replace("<staff>", sender.getName())));

                }
            }
        }

        // Returning false for any argument count other than one makes Bukkit show the command's
        // usage text.
        return args.length == 1;
    }

}
