/*
 * Clears chat for every online player by sending each one 100 blank lines and then a configured
 * notice. Players holding the bypass permission keep their history and only get the bypass notice.
 * In both notices the <staff> placeholder becomes the command sender's name.
 */
package ks.staffmode.commands;

import ks.staffmode.main.Main;
import ks.staffmode.utils.ColorChat;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChat implements CommandExecutor {

    private final Main plugin;


    public ClearChat(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {


            for (Player p : Bukkit.getOnlinePlayers()) {

                if (p.hasPermission("sf.clearchat.bypass")) {
                    ColorChat.sendMessage(p, (plugin.getConfig().getString("ClearChat.Bypass").replace("<staff>", sender.getName())));
                } else {

                    // A hundred blank lines push earlier messages out of the visible chat window.
                    for (int x = 0; x < 100; x++) {
                        p.sendMessage(" ");
                    }
                    ColorChat.sendMessage(p, plugin.getConfig().getString("ClearChat.ClearMessage").replace("<staff>", sender.getName()));
                }
            }
            return true;
        }
    }
