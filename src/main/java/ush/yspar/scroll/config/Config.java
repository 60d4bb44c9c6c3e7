/*
 * Holds the plugin's texts and materials for its GUI and for the scroll item, with '&' colour
 * codes, and stores them as pretty-printed JSON through Gson. load fills one shared static
 * instance, from the file if it exists or from the defaults below otherwise. getInstance returns
 * that instance, so it is null before the first load, and toFile writes the current values back.
 * Gson builds Config, Gui and Items through their no-argument constructors, so keys missing from
 * the JSON keep these defaults.
 */
package ush.yspar.scroll.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Material;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class Config {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private static Config instance;

    public Gui gui = new Gui();
    public Items items = new Items();

    public static class Gui {
        public String mainGuiTitle = "&8Kowal";
        public String getRewardsName = "&aOdbierz nagrode";
        public Material getRewardsMaterial = Material.EMERALD;
        public List<String> getRewardsLore = List.of("&7Kliknij, aby odebrać.");
        public String yourRewardsName = "&6Twoja nagroda";
        public Material yourRewardsMaterial = Material.BOOK;
        public List<String> yourRewardsLore = List.of("&7Nagroda leży wyżej.");
        public String againRewardsName = "&eLosuj ponownie";
        public Material againRewardsMaterial = Material.GOLD_INGOT;
        public List<String> againRewardsLore = List.of("&7Koszt: &6{COST}$");
    }

    public static class Items {
        public String metalName = "&6Pradawny zwój";
        public Material metalMaterial = Material.PAPER;
        public List<String> metalLore = List.of("&7Kliknij prawym.");
    }

    public static void init(File dir) {
        dir.mkdirs();
    }

    public static void load(String path) {
        try {
            instance = new File(path).exists() ? GSON.fromJson(Files.readString(Path.of(path)), Config.class) : new Config();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Config getInstance() {
        return instance;
    }

    public void toFile(String path) {
        try {
            Files.writeString(Path.of(path), GSON.toJson(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
