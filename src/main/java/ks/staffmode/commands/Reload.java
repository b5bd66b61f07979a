/*
 * Runs the reload command for any sender: the plugin re-reads its config file so that later
 * getConfig calls see the edits, including the staff chat format lookup. The sender then gets a
 * colour-coded confirmation.
 */
package ks.staffmode.commands;

import ks.staffmode.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Reload implements CommandExecutor {

    private final Main plugin;

    public Reload(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        plugin.reloadConfig();
        sender.sendMessage(Main.color("&b[Staff] &fThe config has been reloaded"));

        return true;
    }
}
