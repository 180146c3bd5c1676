/*
 * Mod entry class that sets up logging, the network channel, configuration and optional tweaks
 * during loading, and saves per-player settings around each server session. preInit opens the log,
 * registers this instance on the event bus, assigns packet ids, reads the config through
 * configUpdate, and applies the snowball and librarian changes. init and postInit hand off to the
 * sided proxy. onServerStart reads two per-world files into proxy.counterStates, filterstates and
 * filtersMap, and serverStopping writes those maps back and clears them, so they hold data only
 * for the running world.
 */
package tornetro.extrafeatures;

import tornetro.extrafeatures.network.BrightBlockPlacement;
import tornetro.extrafeatures.network.FiltersToClient;
import tornetro.extrafeatures.network.FiltersToServer;
import tornetro.extrafeatures.network.TeleportEntity;
import tornetro.satako.Tools;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.init.Biomes;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;
import net.minecraftforge.fml.relauncher.FMLInjectionData;
import net.minecraftforge.fml.relauncher.Side;

import org.apache.commons.lang3.StringUtils;

@Mod(modid = EF.ID, guiFactory = "tornetro.extrafeatures.GuiFactory", version = EF.VERSION, name = EF.ID, dependencies = "required-after:satako", acceptedMinecraftVersions = "[1.12.2]")
public class EF {
    @SidedProxy(clientSide = "tornetro.extrafeatures.EFClientProxy", serverSide = "tornetro.extrafeatures.EFServerProxy")
    public static EFServerProxy proxy;

    public static SimpleNetworkWrapper simpleNetworkWrapper;
    public static int lightValueBottomThreshold;
    /**
     * Category name shared by configUpdate and ConfigGui.
     */
    final static String settings = "Settings";
    public final static String ID = "extra_features";
    public static final String VERSION = "0.9";
    public static Configuration config;
    public static PrintStream LOG;
    @Mod.Instance
    public static EF instance;
    /**
     * Both files are set in onServerStart and reused by serverStopping, so stopping without a
     * prior start would find them null.
     */
    File settingsFile;
    Path counterSettingsFile;

    /**
     * General settings
     */
    public static boolean conservativeCreeperExplosion;
    public static boolean journeymapLoaded;
    public static boolean villagersFollowEmeralds;
    public static boolean fallingOnLeavesDoesntHurt;
    public static boolean disableLiquidStreamGeneration;
    public static boolean enableLightBlockPlacement;
    public static boolean increaseSnowballStacksize;
    public static boolean villagesCanGenerateAnywhere;
    public static boolean disableCartographers;

    /**
     * Holds the journeymap command class when it loads; otherwise it stays null.
     */
    public static Class commandJTP;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        try {
            // StringUtils.capitalize turns "extra_features" into "Extra_features", so the log is
            // "Extra_features.log". If the file cannot be opened, LOG stays null.
            LOG = new PrintStream(new File((File) FMLInjectionData.data()[6], StringUtils.capitalize(EF.ID) + ".log"));
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        // Registering the instance lets updateConfiguration receive config change events.
        MinecraftForge.EVENT_BUS.register(instance);
        // Ids 0 to 3 and 6 to 8 are used. Each id must match on client and server, and the Side
        // argument marks where that handler runs.
        simpleNetworkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel(EF.ID);
        simpleNetworkWrapper.registerMessage(BrightBlockPlacement.Handler.class, BrightBlockPlacement.class, 0, Side.SERVER);
        simpleNetworkWrapper.registerMessage(PickupSwitch.Handler.class, PickupSwitch.class, 1, Side.SERVER);
        simpleNetworkWrapper.registerMessage(PickupCounterSwitch.Handler.class, PickupCounterSwitch.class, 2, Side.SERVER);
        simpleNetworkWrapper.registerMessage(PickupMessage.Handler.class, PickupMessage.class, 3, Side.CLIENT);
        simpleNetworkWrapper.registerMessage(FiltersToServer.Handler.class, FiltersToServer.class, 6, Side.SERVER);
        simpleNetworkWrapper.registerMessage(FiltersToClient.Handler.class, FiltersToClient.class, 7, Side.CLIENT);
        simpleNetworkWrapper.registerMessage(TeleportEntity.Handler.class, TeleportEntity.class, 8, Side.CLIENT);
        // The config file becomes "Extra_features.cfg" in the mod config directory. configUpdate
        // must run before the snowball and cartographer checks below, because it sets those flags.
        config = new Configuration(new File(e.getModConfigurationDirectory(), StringUtils.capitalize(EF.ID) + ".cfg"));
        configUpdate();
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new EFGuiHandler());
        if (Loader.isModLoaded("journeymap")) {
            journeymapLoaded = true;
            try {
                // journeymapLoaded stays true only if this class actually loads.
                commandJTP = Class.forName("journeymap.common.command.CommandJTP");
            } catch (ClassNotFoundException e1) {
                journeymapLoaded = false;
                e1.printStackTrace();
            }
        }
        // This check uses the value configUpdate just read; changing the setting in the GUI later
        // does not reach this code until the next start.
        if (increaseSnowballStacksize) {
            Items.field_151126_ay.func_77625_d(64);
        }
        if (disableCartographers) {
            VillagerRegistry.VillagerProfession librarian = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation("minecraft:librarian"));
            // The careers list is reached reflectively through Tools.getSecureField. Any failure,
            // including remove(1) on a list shorter than two, is caught and printed.
            Field careers = Tools.getSecureField(VillagerRegistry.VillagerProfession.class, 3);
            try {
                List<VillagerRegistry.VillagerCareer> villagerCareers = (List<VillagerRegistry.VillagerCareer>) careers.get(librarian);
                if (villagerCareers.remove(1) != null)
                    System.out.println("Removed cartographer career");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
        // Runs after preInit has set up the config and the channel.
        proxy.onLoad();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e) {
        if (villagesCanGenerateAnywhere) {
            List<Biome> biomes = new ArrayList<>(ForgeRegistries.BIOMES.getValues());
            // Three named biomes and any biome for which func_150559_j() is true are dropped. The
            // remaining list, which includes biomes other mods registered, replaces
            // MapGenVillage.field_75055_e wholesale.
            biomes.removeIf(biome -> biome == Biomes.field_76771_b || biome == Biomes.field_150575_M || biome == Biomes.field_76781_i || biome.func_150559_j());
            MapGenVillage.field_75055_e = biomes;
        }
        proxy.onPostLoad();
    }

    @Mod.EventHandler
    public void onServerStart(FMLServerStartingEvent serverStartingEvent) {
        // Both settings files live in the world's save directory, so the settings are kept per
        // world.
        File worldDirectory = serverStartingEvent.getServer().func_130014_f_().func_72860_G().func_75765_b();
        settingsFile = new File(worldDirectory, "Extra Features.conf");
        try {
            counterSettingsFile = Paths.get(worldDirectory.getAbsolutePath(), "Extra Features counters.conf");
            if (!Files.exists(counterSettingsFile)) {
                // A missing counters file is created empty, so readAllLines returns an empty list.
                counterSettingsFile = Files.createFile(counterSettingsFile);
            }
            List<String> strings = Files.readAllLines(counterSettingsFile);
            for (String string : strings) {
                // Each line is "uuid/boolean", and Boolean.parseBoolean yields false for anything
                // but "true" in any case. A line with no slash or with a bad UUID throws, and the
                // catch below then abandons the rest of both files.
                String[] setting = string.split("/");
                UUID uuid = UUID.fromString(setting[0]);
                boolean state = Boolean.parseBoolean(setting[1]);
                proxy.counterStates.put(uuid, state);
            }
            if (!settingsFile.exists()) {
                settingsFile.createNewFile();
            }
            Gson gson = new Gson();
            List<String> content = Files.readAllLines(settingsFile.toPath());
            for (String string : content) {
                // Each line is "uuid/enabled/json", where the JSON part is a map of filter name to
                // Boolean that Gson reads into a TreeMap.
                String[] parts = string.split("/");
                UUID uuid = UUID.fromString(parts[0]);
                boolean enabled = Boolean.parseBoolean(parts[1]);
                TreeMap<String, Boolean> filters = gson.fromJson(parts[2], new TypeToken<TreeMap<String, Boolean>>() {
                }.getType());
                proxy.filterstates.put(uuid, enabled);
                proxy.filtersMap.put(uuid, filters);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The command is registered even when reading fails, because this call sits outside the
        // try.
        serverStartingEvent.registerServerCommand(new CommandKillAll());
    }

    @Mod.EventHandler
    public void serverStopping(FMLServerStoppingEvent fmlServerStoppingEvent) {
        Gson gson = new Gson();
        // Opening the writer empties the file. Each filtersMap entry becomes one "uuid/state/json"
        // line, with the state taken from filterstates; a missing state is written as "null",
        // which reads back as false.
        try (PrintWriter printWriter = new PrintWriter(settingsFile)
        ) {
            StringBuilder stringBuilder = new StringBuilder();
            proxy.filtersMap.forEach((uuid, filters) -> {
                String fs = gson.toJson(filters);
                stringBuilder.append(uuid).append('/').append(proxy.filterstates.get(uuid)).append('/').append(fs).append('\n');
            });
            printWriter.write(stringBuilder.toString());
            printWriter.close();
            // The maps are cleared only when the file opened, so a failed open leaves them in
            // memory.
            proxy.filterstates.clear();
            proxy.filtersMap.clear();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        List<String> strings = new ArrayList<>(proxy.counterStates.size());
        proxy.counterStates.forEach((uuid, state) -> strings.add(uuid.toString() + "/" + state));
        // With no counter states nothing is written, so the file keeps its previous contents.
        if (!strings.isEmpty())
            try {
                // TRUNCATE_EXISTING replaces the old lines. WRITE without CREATE depends on the
                // file that onServerStart created.
                Files.write(counterSettingsFile, strings, StandardOpenOption.WRITE, StandardOpenOption.TRUNCATE_EXISTING);
                proxy.counterStates.clear();
            } catch (IOException e) {
                e.printStackTrace();
            }
    }

    private void configUpdate() {
        // Each getBoolean returns the stored value and adds the key with its default when it is
        // missing. Every default here is true except disableCartographers.
        villagesCanGenerateAnywhere = config.getBoolean("Villages can generate in more biomes", settings, true, "");
        increaseSnowballStacksize = config.getBoolean("Set snowball stack max size to 64", settings, true, "");
        enableLightBlockPlacement = config.getBoolean("Enable placement of light sources on key press?", settings, true, "Blocks that emit light");
        disableLiquidStreamGeneration = config.getBoolean("Disable generation of water and lava streams?", settings, true, "");
        fallingOnLeavesDoesntHurt = config.getBoolean("Player will not get hurt when falling onto leaves", settings, true, "");
        villagersFollowEmeralds = config.getBoolean("Villagers follow player holding emeralds", settings, true, "");
        conservativeCreeperExplosion = config.getBoolean("Creeper explosions always drop blocks", settings, true, "");
        // The value is bounded to 1 to 15, with 14 as the default.
        lightValueBottomThreshold = config.getInt("Light value bottom threshold of light source", settings, 14, 1, 15, "14 is torch value");
        disableCartographers = config.getBoolean("Disable cartographer career", settings, false, "");

        // Runs before the save, so the single save below also covers anything this call changes in
        // the config.
        proxy.clientSettings(config);
        if (config.hasChanged())
            config.save();
    }

    @SubscribeEvent
    public void updateConfiguration(ConfigChangedEvent.OnConfigChangedEvent e) {
        // Events for other mods are ignored. Re-reading updates the static flags, but changes
        // applied once in preInit or postInit keep their startup values.
        if (e.getModID().equals(EF.ID)) {
            configUpdate();
        }
    }
}
