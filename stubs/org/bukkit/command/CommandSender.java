// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final String name;

    protected CommandSender(String name) {
        this.name = name;
    }

    /**
     * Records and prints each message, whereas Bukkit delivers it to the sender.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    public String getName() {
        return name;
    }

    public abstract boolean hasPermission(String permission);
}
