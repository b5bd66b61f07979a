/*
 * Lets a player toggle vanish. Membership in the plugin's shared vanished list decides the
 * direction, and every online player is told to show or hide the sender. Non-player senders such
 * as the console are refused.
 */
package ks.staffmode.commands;

import ks.staffmode.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish implements CommandExecutor {

    Main plugin;

    public Vanish(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,
                             String[] args) {

        if (sender instanceof Player) {


            Player player = (Player) sender;

            // Membership in vanished decides the toggle direction.
            if (plugin.vanished.contains(player)) {

                // The loop covers only players online at this moment.
                for (Player players : Bukkit.getOnlinePlayers()) {
                    players.showPlayer(this.plugin, player);
                }

                plugin.vanished.remove(player);

                player.sendMessage(Main.color("&4&lYou are now visible to other players on the server."));

            } else if (!plugin.vanished.contains(player)) {

                for (Player players : Bukkit.getOnlinePlayers()) {
                    players.hidePlayer(this.plugin, player);
                }

                plugin.vanished.add(player);

                player.sendMessage(Main.color("You are now invisible!"));
            }

        } else {
            sender.sendMessage("You have to be a player to use this command");
        }


        // Always returns true, so Bukkit never prints the usage text for this command.
        return true;
    }


}
