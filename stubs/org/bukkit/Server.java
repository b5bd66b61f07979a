// Stand-in for the Bukkit server: loads the plug-in, then runs the lines typed on standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new LinkedHashMap<>();
    public final File dataFolder;
    public final JavaPlugin plugin;
    final Map<String, Player> players = new LinkedHashMap<>();
    public final CommandSender console = new CommandSender("CONSOLE") {
        public boolean hasPermission(String permission) {
            return true;
        }
    };
    private final PluginManager pluginManager = new PluginManager();

    public Server(File pluginsFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Map<String, ?>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        description.get("commands").keySet().forEach(name -> commands.put(name, new Command()));
        dataFolder = new File(pluginsFolder, String.valueOf(description.get("name")));
        plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getConstructor().newInstance();
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public void run(String line) {
        String[] words = line.trim().split(" +");
        Player player = players.get(words[1]);
        switch (words[0]) {
            // Adds the player without a PlayerJoinEvent, which Bukkit fires on every join.
            case "join" -> players.put(words[1], new Player(words[1], List.of(words).subList(2, words.length)));
            case "cmd" -> commands.get(words[2]).execute(words[1].equals("console") ? console : player, words[2],
                    Arrays.copyOfRange(words, 3, words.length));
            case "chat" -> {
                AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) {
                    // Sends to every joined player; Bukkit sends to the event's recipient set,
                    // which listeners may change.
                    players.values().forEach(online -> online.sendMessage("<" + words[1] + "> " + line.trim().split(" +", 3)[2]));
                }
            }
            case "move" -> {
                PlayerMoveEvent event = new PlayerMoveEvent(player, new Location(Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                pluginManager.callEvent(event);
                // Applies the event's destination with no cancel check, whereas Bukkit moves the
                // player back when the event is cancelled.
                player.location = event.getTo();
                System.out.println(words[1] + " is at " + player.location);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            try {
                server.run(in.nextLine());
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }
}
