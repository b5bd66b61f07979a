/*
 * Static helpers for sending chat messages with ampersand colour codes translated; msg sends its
 * text unchanged.
 */
package ks.staffmode.utils;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class ColorChat {

    public static void msg(CommandSender sender, String format) {
        sender.sendMessage(format);
    }

    public static void colorMsg(CommandSender sender, String format) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', format));
    }

    public static String color(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

    /**
     * Sends the translated text but returns the original string with its ampersand codes intact.
     */
    public static String sendMessage(CommandSender sender, String message) {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));

        return message;
    }
}
