/*
 * Plugin entry point that owns the state shared by the commands and the listener, and wires them
 * up on enable. Commands get their executors, the freeze listener is registered, the default
 * config is written if absent, and the mute-chat handler registers itself. Commands read their
 * messages from the config only when they run, so those lookups happen after enable finishes.
 */
package ks.staffmode.main;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import ks.staffmode.commands.ClearChat;
import ks.staffmode.commands.Freeze;
import ks.staffmode.commands.MuteChat;
import ks.staffmode.commands.Reload;
import ks.staffmode.commands.StaffChat;
import ks.staffmode.commands.Vanish;
import ks.staffmode.events.FreezeListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    // Players currently vanished
    public ArrayList<Player> vanished = new ArrayList<>();
    /**
     * Frozen players mapped to the location captured when they were frozen. The freeze command
     * writes it, and the freeze listener gets it through this plugin.
     */
    public HashMap<Player, Location> freeze = new HashMap<>();

    public static Main plugin;

    public final Logger logger = Logger.getLogger("Minecraft");

    File configFile = new File(getDataFolder(), "config.yml");

    public void onEnable() {

        Bukkit.getConsoleSender().sendMessage(Main.color("&b[Staff] &fThe plugin has been activated"));

        registerCommands();
        registerListener();

        saveDefaultConfig();

        new MuteChat(this);


    }

    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(Main.color("&b[Staff] &fThe plugin has been deactivated"));

    }

    /**
     * Turns ampersand colour codes into chat colour codes, e.g. &b becomes aqua.
     */
    public static String color(String str) {
        return ChatColor.translateAlternateColorCodes('&', str);
    }

    public void registerListener() {
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(new FreezeListener(this), this);
    }

    public void registerCommands() {
        getCommand("vanish").setExecutor(new Vanish(this));
        getCommand("freeze").setExecutor(new Freeze(this));
        getCommand("sfreload").setExecutor(new Reload(this));
        getCommand("sc").setExecutor(new StaffChat(this));
        getCommand("clearchat").setExecutor(new ClearChat(this));
    }

}
