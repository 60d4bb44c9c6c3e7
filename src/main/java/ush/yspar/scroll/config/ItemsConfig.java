/*
 * Lazily created singleton wrapping items.yml in the sc-ancientScroll folder, where each top-level
 * key holds one serialized ItemStack. Items are added in memory and reach disk only when
 * saveItemsYml is called. getRandomItemKey picks a key at random for reward rolls.
 */
package ush.yspar.scroll.config;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.Set;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class ItemsConfig {
    private static ItemsConfig instance;
    private YamlConfiguration itemsConfig;
    private File itemsFile;

    /**
     * Creates the folder and an empty file if they are absent, so loadConfiguration always has a
     * file to read; a failed create is only printed.
     */
    private ItemsConfig() {
        File pluginDir = new File("./plugins/sc-ancientScroll");
        if (!pluginDir.exists()) {
            pluginDir.mkdirs();
        }
        itemsFile = new File(pluginDir, "items.yml");
        if (!itemsFile.exists()) {
            try {
                itemsFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        itemsConfig = YamlConfiguration.loadConfiguration(itemsFile);
    }

    public static ItemsConfig getInstance() {
        if (instance == null) {
            instance = new ItemsConfig();
        }
        return instance;
    }

    /**
     * Additions held by the old instance that were never saved are lost; the new instance rereads
     * the file.
     */
    public static void reload() {
        instance = new ItemsConfig();
    }

    public void addItemToItemsYml(String itemName, ItemStack item) {
        itemsConfig.set(itemName, item);
    }

    public void saveItemsYml() {
        try {
            itemsConfig.save(itemsFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Set<String> getItemKeys() {
        return itemsConfig.getKeys(false);
    }

    public ItemStack getItem(String itemKey) {
        return itemsConfig.getItemStack(itemKey);
    }

    public String getRandomItemKey() {
        Set<String> itemKeys = getItemKeys();
        if (itemKeys.isEmpty()) {
            return null;
        }
        Random random = new Random();
        // Index runs from 0 to size-1; with three keys it is 0, 1 or 2, and an empty store has
        // already returned null above.
        int index = random.nextInt(itemKeys.size());
        return itemKeys.toArray(new String[0])[index];
    }

}
