/*
 * Translates '&' colour codes to section-sign codes, either as a plain string or wrapped in a
 * Message whose send puts the text in a player's chat.
 */
package ush.yspar.scroll.helpers;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class MessageHelper {

    public static String colored(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static Message build(String text) {
        return new Message(colored(text));
    }

    public record Message(String text) {
        public void send(Player player) {
            player.sendMessage(text);
        }
    }
}
