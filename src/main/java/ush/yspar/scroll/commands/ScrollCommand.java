/*
 * Handles /scroll for players only, dispatching on the first argument. give hands out the scroll
 * item, reload rebuilds the JSON config and the item store from disk, and additem stores the held
 * item in the reward pool under a fresh key. Returning false on usage errors lets Bukkit also show
 * the command's usage text.
 */
package ush.yspar.scroll.commands;

import java.io.File;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ush.yspar.scroll.config.Config;
import ush.yspar.scroll.config.ItemsConfig;
import ush.yspar.scroll.helpers.MessageHelper;
import ush.yspar.scroll.inventory.SmithInventory;

public class ScrollCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String commandLabel, String[] args) {

        // Console and other non-player senders get no message, and false is returned straight
        // away.
        if (!(sender instanceof Player player)) {
            return false;
        }

        if (args.length == 0){
            MessageHelper.build("&4Błąd: &cPoprawne użycie: &6/scroll <give|reload|additem>").send(player);
            return false;
        }

        // Lowercasing makes GIVE, Give and give all select the same case.
        String subCommand = args[0].toLowerCase();
        switch (subCommand) {
            case "give" -> {
                player.getInventory().addItem(SmithInventory.getScroll().toItemStack());
                MessageHelper.build("&aDostałeś &2pradawny zwój&a.").send(player);
            }
            case "reload" -> {
                // Reads and rewrites config.json under the fixed sc-smith folder, then
                // ItemsConfig.reload replaces the item store singleton so later lookups see the
                // file as it is now.
                Config.init(new File("./plugins/sc-smith"));
                Config.load("./plugins/sc-smith/config.json");
                Config.getInstance().toFile("./plugins/sc-smith/config.json");
                ItemsConfig.reload();
                MessageHelper.build("&aPomyślnie przeładowano config &2SC-SCROLL").send(player);
            }
            case "additem" -> {
                ItemStack itemInHand = player.getInventory().getItemInMainHand();
                // An empty hand gives an air-type stack, so both null and air are rejected before
                // anything is stored.
                if (itemInHand == null || itemInHand.getType().isAir()) {
                    MessageHelper.build("&4Błąd: &cMusisz trzymać przedmiot, który chcesz dodać.").send(player);
                    return false;
                }

                // A random UUID as the YAML key means each call adds a new entry, so adding the
                // same item twice puts it in the reward pool twice.
                String itemName = UUID.randomUUID().toString();
                ItemsConfig.getInstance().addItemToItemsYml(itemName, itemInHand);
                ItemsConfig.getInstance().saveItemsYml();
                MessageHelper.build("&aPomyślnie dodano przedmiot do items.yml").send(player);
            }
            default -> {
                MessageHelper.build("&4Błąd: &cPoprawne użycie: &6/scroll <give|reload|additem>").send(player);
                return false;
            }
        }

        return true;
    }

}
