// Stand-in for the game's start: loads the mod as FML does and plays each line of standard input as an action.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import journeymap.common.command.CommandJTP;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.command.CommandException;
import net.minecraft.command.CommandTP;
import net.minecraft.command.ICommand;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Biomes;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.structure.MapGenVillage;
import net.minecraftforge.client.event.DrawBlockHighlightEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.sound.PlaySoundEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.FMLInjectionData;

import org.lwjgl.input.Keyboard;

public class Main {
    private static final String USAGE = "/COMMAND ARGS | tab /COMMAND ARGS | key K | type TEXT | click LABEL | close | config | set NAME = VALUE | render"
            + " | look X Y Z FACE | sound NAME | setblock X Y Z BLOCK | time day|night | give ITEM [N] | inv | pickup ITEM [N]"
            + " | spawn TYPE X Y Z [owned] [sitting] [FACE] | entities | attack ID | use ID | sneak | fall ID|me DISTANCE | explode ID"
            + " | sleep X Y Z | decorate TYPE | village BIOME | quit";
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static Object mod;
    private static Mod modInfo;
    private static MinecraftServer server;
    private static EntityPlayerMP player;
    private static EntityPlayerSP clientPlayer;

    public static void main(String[] args) throws Exception {
        if (args.length != 2) {
            System.out.println("usage: Main GAME_DIR MODS");
            return;
        }
        start(new File(args[0]), new File(args[1]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            play(line);
        }
        play("quit");
    }

    public static void start(File gameDir, File mods) throws Exception {
        FMLInjectionData.data()[6] = gameDir;
        File worldDir = new File(gameDir, "saves/world");
        worldDir.mkdirs();
        URLClassLoader loader = new URLClassLoader(new URL[]{mods.toURI().toURL()}, Main.class.getClassLoader());
        Path root = mods.isDirectory() ? mods.toPath() : FileSystems.newFileSystem(mods.toPath(), (ClassLoader) null).getPath("/");
        List<String> classNames;
        try (Stream<Path> files = Files.walk(root)) {
            classNames = files.map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class"))
                    .map(p -> p.substring(0, p.length() - 6).replace('/', '.').replace('\\', '.')).collect(Collectors.toList());
        }
        // Only the last @Mod class found is kept as the mod, whereas FML loads every mod it finds.
        for (String className : classNames) {
            Class<?> c = Class.forName(className, false, loader);
            if (c.isAnnotationPresent(Mod.class)) {
                modInfo = c.getAnnotation(Mod.class);
                mod = c.getDeclaredConstructor().newInstance();
            }
            // Registered whatever sides the annotation names; FML skips subscribers that are not
            // meant for the running side.
            if (c.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                MinecraftForge.EVENT_BUS.register(c);
            }
        }
        Loader.MODS.add(modInfo.modid());
        for (Field field : mod.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(null, mod);
            }
            if (field.isAnnotationPresent(SidedProxy.class)) {
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide(), true, loader).getDeclaredConstructor().newInstance());
            }
        }
        fire(new FMLPreInitializationEvent(new File(gameDir, "config")));
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());

        server = new MinecraftServer(new WorldServer(() -> worldDir));
        mc.server = server;
        // Only these two commands exist; the game's server registers its whole command set, /help
        // included.
        for (ICommand command : new ICommand[]{new CommandTP(), new CommandJTP()}) {
            server.commands.put(command.func_71517_b(), command);
        }
        fire(new FMLServerStartingEvent(server));
        UUID uuid = UUID.nameUUIDFromBytes("Player".getBytes());
        InventoryPlayer inventory = new InventoryPlayer();
        player = new EntityPlayerMP(server, uuid, inventory);
        // Both players share one inventory object here, while in the game each side keeps its own
        // copy, synced by packets.
        clientPlayer = new EntityPlayerSP(new WorldClient(), uuid, inventory);
        clientPlayer.func_145769_d(player.func_145782_y());
        player.func_70107_b(0, 64, 0);
        clientPlayer.func_70107_b(0, 64, 0);
        server.world.field_72996_f.add(player);
        clientPlayer.field_70170_p.field_72996_f.add(clientPlayer);
        server.player = player;
        mc.field_71439_g = clientPlayer;
        mc.field_71441_e = (WorldClient) clientPlayer.field_70170_p;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        System.out.println("Started " + modInfo.name() + " " + modInfo.version() + " on " + worldDir + ". Lines: " + USAGE);
    }

    private static void fire(Object event) throws Exception {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                method.invoke(mod, event);
            }
        }
    }

    public static void play(String line) {
        String[] words = line.trim().split(" +");
        String rest = line.trim().substring(words[0].length()).trim();
        try {
            if (!run(line, words, rest)) {
                System.out.println("usage: " + USAGE);
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException | NullPointerException | ClassCastException e) {
            System.out.println("usage: " + USAGE + " (" + e.getMessage() + ")");
        } catch (Exception e) {
            System.out.println("error: " + e);
        }
    }

    private static boolean run(String line, String[] words, String rest) throws Exception {
        GuiScreen screen = mc.field_71462_r;
        World world = server.world;
        Entity target = words.length > 1 && words[1].matches("\\d+") ? world.func_73045_a(Integer.parseInt(words[1])) : null;
        switch (words[0]) {
            case "quit":
                fire(new FMLServerStoppingEvent());
                return true;
            case "tab":
                String[] typed = line.substring(line.indexOf('/') + 1).split(" ", -1);
                ICommand completing = server.commands.get(typed[0]);
                // No target block is passed; the game passes the block the player is looking at.
                System.out.println("[tab] " + String.join(", ", completing.func_184883_a(server, player, Arrays.copyOfRange(typed, 1, typed.length), null)));
                return true;
            case "key":
                int keyCode = Keyboard.getKeyIndex(rest.equalsIgnoreCase("ESC") ? "ESCAPE" : rest.toUpperCase());
                if (keyCode == 0) {
                    return false;
                }
                if (screen != null) {
                    screen.handleKey(keyCode == 1 ? 0 : Character.toLowerCase(rest.charAt(0)), keyCode);
                    return true;
                }
                for (KeyBinding binding : KeyBinding.REGISTERED) {
                    if (binding.keyCode == keyCode) {
                        binding.press();
                    }
                }
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                return true;
            case "type":
                for (char c : line.substring(line.indexOf("type") + 5).toCharArray()) {
                    screen.handleKey(c, 0);
                }
                return true;
            case "click":
                return screen.clickButton(rest);
            case "close":
                screen.handleKey((char) 0, 1);
                return true;
            case "config":
                IModGuiFactory factory = (IModGuiFactory) Class.forName(modInfo.guiFactory(), true, mod.getClass().getClassLoader()).getDeclaredConstructor().newInstance();
                factory.initialize(mc);
                mc.func_147108_a(factory.createConfigGui(screen));
                return true;
            case "set":
                int equals = rest.indexOf(" = ");
                return ((GuiConfig) screen).set(rest.substring(0, equals), rest.substring(equals + 3));
            case "render":
                render();
                return true;
            case "look":
                mc.field_71476_x = new RayTraceResult(EnumFacing.valueOf(words[4].toUpperCase()), pos(words, 1));
                return true;
            case "sound":
                PlaySoundEvent sound = new PlaySoundEvent(SoundEvent.get(rest)::func_187503_a);
                MinecraftForge.EVENT_BUS.post(sound);
                System.out.println("[sound] " + rest + (sound.getResultSound() == null ? " muted" : " played"));
                return true;
            case "setblock":
                for (World w : new World[]{mc.field_71441_e, world}) {
                    w.func_180501_a(pos(words, 1), Blocks.REGISTRY.get(words[4]).func_176223_P(), 3);
                }
                return true;
            case "time":
                if (!words[1].matches("day|night")) {
                    return false;
                }
                mc.field_71441_e.daytime = world.daytime = words[1].equals("day");
                return true;
            case "give":
                player.field_71071_by.func_70441_a(stack(words));
                return true;
            case "inv":
                List<ItemStack> slots = player.field_71071_by.field_70462_a;
                for (int slot = 0; slot < slots.size(); slot++) {
                    if (!slots.get(slot).func_190926_b()) {
                        System.out.println("slot " + slot + ": " + slots.get(slot));
                    }
                }
                return true;
            case "pickup":
                pickup(stack(words));
                return true;
            case "spawn":
                spawn(words, rest);
                return true;
            case "entities":
                for (Entity entity : world.field_72996_f) {
                    UUID owner = entity instanceof EntityTameable ? ((EntityTameable) entity).ownerId : entity instanceof AbstractHorse ? ((AbstractHorse) entity).ownerId : null;
                    System.out.println(entity + (owner == null ? "" : " owner " + (owner.equals(player.func_110124_au()) ? "Player" : owner)));
                }
                return true;
            case "attack":
                if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(player, target))) {
                    System.out.println("attack on " + target + " cancelled");
                } else {
                    // Always deals 1 damage; the game works the damage out from the held item,
                    // attributes, enchantments and critical hits.
                    hurt((EntityLivingBase) target, () -> ((EntityLivingBase) target).func_70097_a(DamageSource.func_76365_a(player), 1.0F));
                }
                return true;
            case "use":
                PlayerInteractEvent.EntityInteract interact = new PlayerInteractEvent.EntityInteract(player, target);
                if (MinecraftForge.EVENT_BUS.post(interact)) {
                    System.out.println("use: cancelled, " + interact.getCancellationResult());
                } else {
                    System.out.println("use: " + (target.func_184230_a(player, EnumHand.MAIN_HAND) ? "SUCCESS" : "PASS"));
                }
                return true;
            case "sneak":
                player.sneaking = clientPlayer.sneaking = !player.sneaking;
                System.out.println("sneaking: " + player.sneaking);
                return true;
            case "fall":
                EntityLivingBase falling = words[1].equals("me") ? player : (EntityLivingBase) target;
                hurt(falling, () -> falling.func_180430_e(Float.parseFloat(words[2]), 1.0F));
                return true;
            case "explode":
                EntityCreeper creeper = (EntityCreeper) target;
                // Strength is fixed at 3 with terrain damage on; the game doubles it for a charged
                // creeper and takes terrain damage from the mob-griefing rule.
                world.func_72885_a(creeper, creeper.field_70165_t, creeper.field_70163_u, creeper.field_70161_v, 3.0F, false, true);
                creeper.func_174812_G();
                System.out.println("[world] server: creeper " + creeper.func_145782_y() + " exploded");
                return true;
            case "sleep":
                // Only the event is posted; the game goes on to check the bed, the time and nearby
                // monsters before the player sleeps.
                MinecraftForge.EVENT_BUS.post(new PlayerSleepInBedEvent(player, pos(words, 1)));
                return true;
            case "decorate":
                DecorateBiomeEvent.Decorate decorate = new DecorateBiomeEvent.Decorate(DecorateBiomeEvent.Decorate.EventType.valueOf(words[1]));
                MinecraftForge.TERRAIN_GEN_BUS.post(decorate);
                System.out.println(words[1] + (decorate.getResult() == Event.Result.DENY ? " denied" : " allowed"));
                return true;
            case "village":
                Biome biome = Biomes.REGISTRY.get(new ResourceLocation(words[1]));
                if (biome == null) {
                    return false;
                }
                System.out.println("village in " + words[1] + ": " + (MapGenVillage.field_75055_e.contains(biome) ? "yes" : "no"));
                return true;
            default:
                if (!words[0].startsWith("/")) {
                    return false;
                }
                command(line.trim().substring(1).split(" +"));
                return true;
        }
    }

    private static void command(String[] words) throws CommandException {
        ICommand command = server.commands.get(words[0]);
        if (command == null) {
            player.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
            return;
        }
        CommandEvent event = new CommandEvent(command, player, Arrays.copyOfRange(words, 1, words.length));
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            try {
                // No permission level is checked before running, unlike the game's command
                // handler.
                command.func_184881_a(server, player, event.getParameters());
            } catch (CommandException e) {
                player.func_145747_a(new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
            }
        }
    }

    private static void render() throws InterruptedException {
        // A frame comes a moment after the line before it, as in the game.
        Thread.sleep(50);
        RayTraceResult hit = mc.field_71476_x;
        if (hit != null && mc.field_71441_e.func_180495_p(hit.func_178782_a()).func_177230_c() != Blocks.field_150350_a
                && !MinecraftForge.EVENT_BUS.post(new DrawBlockHighlightEvent(clientPlayer, hit, 0.0F))) {
            System.out.println("[draw] default outline at " + hit.func_178782_a() + " #000000");
        }
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Text());
        if (mc.field_71462_r != null) {
            mc.field_71462_r.func_73863_a(0, 0, 0.0F);
        }
    }

    private static void pickup(ItemStack stack) {
        EntityItem item = new EntityItem(server.world, player.field_70165_t, player.field_70163_u, player.field_70161_v, stack);
        // Only cancellation counts; the game also honours an ALLOW result and leaves the item when
        // the inventory has no room.
        if (MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(player, item))) {
            System.out.println("pickup blocked: " + stack);
            return;
        }
        ItemStack picked = new ItemStack(stack.func_77973_b(), stack.func_190916_E());
        player.field_71071_by.func_70441_a(stack);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, picked));
        System.out.println("picked up " + picked);
    }

    private static void spawn(String[] words, String rest) {
        World world = server.world;
        Entity entity;
        switch (words[1]) {
            case "wolf": entity = new EntityWolf(world); break;
            case "villager": entity = new EntityVillager(world); break;
            case "creeper": entity = new EntityCreeper(world); break;
            case "horse": entity = new AbstractHorse(world); break;
            case "item_frame": entity = new EntityItemFrame(world, pos(words, 2), EnumFacing.valueOf(words[words.length - 1].toUpperCase())); break;
            default: throw new IllegalArgumentException("unknown entity type " + words[1]);
        }
        if (!words[1].equals("item_frame")) {
            entity.func_70107_b(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
        }
        if (rest.contains("owned") && entity instanceof EntityTameable) {
            ((EntityTameable) entity).ownerId = player.func_110124_au();
        } else if (rest.contains("owned") && entity instanceof AbstractHorse) {
            ((AbstractHorse) entity).ownerId = player.func_110124_au();
        }
        if (rest.contains("sitting") && entity instanceof EntityTameable) {
            ((EntityTameable) entity).sitting = true;
        }
        if (!world.func_72838_d(entity)) {
            System.out.println("spawn of " + words[1] + " cancelled");
            return;
        }
        System.out.println("spawned " + entity);
        if (entity instanceof EntityLiving) {
            for (EntityAITasks.EntityAITaskEntry task : ((EntityLiving) entity).field_70714_bg.field_75782_a) {
                System.out.println("  task " + task.field_75731_b + " " + task.field_75733_a.getClass().getSimpleName());
            }
        }
    }

    private static void hurt(EntityLivingBase entity, Runnable hit) {
        float health = entity.health;
        hit.run();
        System.out.println(entity.type + " " + entity.func_145782_y() + (entity.health < health ? " hurt, health " + entity.health : " not hurt"));
    }

    private static BlockPos pos(String[] words, int first) {
        return new BlockPos(Integer.parseInt(words[first]), Integer.parseInt(words[first + 1]), Integer.parseInt(words[first + 2]));
    }

    private static ItemStack stack(String[] words) {
        Item item = Items.REGISTRY.get(words[1]);
        if (item == null) {
            throw new IllegalArgumentException("unknown item " + words[1]);
        }
        return new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1);
    }
}
