/*
 * Changes vanilla behaviour through Forge event handlers that mostly act only on the server side.
 * Explosions, spawns, attacks, falls, commands and bed use each get a separate handler that
 * inspects the event and either cancels it, edits its data or moves entities. Per-player filter
 * and counter state lives in UUID-keyed maps on EF.proxy. The login handler seeds those maps and
 * pushes them to the client, and the two pickup handlers read them later. The two String fields
 * are scratch buffers that the counted-pickup handler rebuilds on each call.
 */
package tornetro.extrafeatures;

import tornetro.extrafeatures.network.FiltersToClient;
import tornetro.satako.Tools;

import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAITempt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.CommandEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class ServerEvents {
    /**
     * Empty-slot text for the pickup message, reset to "" at the start of every counted pickup and
     * left "" when four or more main-inventory slots are free.
     */
    private String leftslotamount;
    /**
     * Item-total text for the pickup message, such as "74 Cobblestone"; stays "" when no matching
     * stack is found in the main inventory.
     */
    private String itemamount;

    /**
     * Acts only when conservativeCreeperExplosion is set and the explosion's placer is a creeper;
     * every other explosion passes through unchanged.
     */
    @SubscribeEvent
    public void onExplosion(ExplosionEvent.Detonate explosionEvent){

        if(EF.conservativeCreeperExplosion){
            EntityLivingBase exploder = explosionEvent.getExplosion().func_94613_c();
            if (exploder instanceof EntityCreeper) {
                List<BlockPos> positions = explosionEvent.getAffectedBlocks();
                net.minecraft.world.WorldServer world = (net.minecraft.world.WorldServer) exploder.field_70170_p;
                net.minecraft.world.Explosion explosion = explosionEvent.getExplosion();
                /*
                Drops and destroys every affected block here, then clears the list so the explosion itself breaks nothing.
                 */
                for (BlockPos blockpos : positions) {
                    net.minecraft.block.state.IBlockState iblockstate = world.func_180495_p(blockpos);
                    net.minecraft.block.Block block = iblockstate.func_177230_c();

                    // Air positions are skipped, so no drop or destroy call is made for empty
                    // space.
                    if (iblockstate.func_185904_a() == net.minecraft.block.material.Material.field_151579_a) {
                        continue;
                    }

                    // The block decides whether this explosion drops it; if so, drops are made
                    // from the current state with fortune 0 before onBlockExploded removes the
                    // block, since after removal there is no state left to drop from.
                    if (block.func_149659_a(explosion))
                        block.func_176226_b(world, blockpos, world.func_180495_p(blockpos), 0);
                    block.onBlockExploded(world, blockpos, explosion);
                }
                // The list is the event's own list, mutated in place. Clearing must come after the
                // loop that iterates it, or nothing would be dropped.
                positions.clear();
            }
        }
    }

    @SubscribeEvent
    public void onEntitySpawn(EntityJoinWorldEvent entityJoinWorldEvent){
        net.minecraft.entity.Entity entity = entityJoinWorldEvent.getEntity();
        if(!entityJoinWorldEvent.getWorld().field_72995_K){
            if(entity instanceof net.minecraft.entity.passive.EntityWolf){
                net.minecraft.entity.passive.EntityWolf wolf = (net.minecraft.entity.passive.EntityWolf)entity;
                EntityAILeapAtTarget leapAtTarget = null;
                // Finds the first leap-at-target task and removes it after the loop, because
                // removing inside the for-each would modify the collection being iterated.
                for (net.minecraft.entity.ai.EntityAITasks.EntityAITaskEntry task : wolf.field_70714_bg.field_75782_a) {
                    if (task.field_75733_a instanceof EntityAILeapAtTarget) {
                        leapAtTarget = (EntityAILeapAtTarget) task.field_75733_a;
                        break;
                    }
                }
                if (leapAtTarget != null) wolf.field_70714_bg.func_85156_a(leapAtTarget);
                // Avoids creepers within 7 blocks at speeds 1.0. It is added at priority 1, which
                // vanilla runs ahead of tasks with larger priority numbers.
                EntityAIAvoidEntity<net.minecraft.entity.monster.EntityCreeper> avoidCreeper = new EntityAIAvoidEntity(wolf, net.minecraft.entity.monster.EntityCreeper.class, 7.0F, 1.0D, 1.0D);
                wolf.field_70714_bg.func_75776_a(1, avoidCreeper);
            }else if(entity instanceof net.minecraft.entity.passive.EntityVillager){
                if(EF.villagersFollowEmeralds){
                    net.minecraft.entity.passive.EntityVillager villager = (net.minecraft.entity.passive.EntityVillager) entity;
                    // The tempt task at priority 3 makes villagers walk toward a player holding
                    // that item at speed 1.0; false turns off being scared by the player's
                    // movement.
                    EntityAITempt tempt = new EntityAITempt(villager, 1.0D, net.minecraft.init.Items.field_151166_bC, false);
                    villager.field_70714_bg.func_75776_a(3, tempt);
                }
            }
        }
    }

    @SubscribeEvent
    public void onCreatureAttack(LivingAttackEvent livingAttackEvent){
        net.minecraft.entity.Entity attacker = livingAttackEvent.getSource().func_76346_g();
        if(attacker instanceof net.minecraft.entity.player.EntityPlayer){
            net.minecraft.entity.player.EntityPlayer player = (net.minecraft.entity.player.EntityPlayer) attacker;
            EntityLivingBase target = livingAttackEvent.getEntityLiving();
            if(!player.func_70093_af()) {
                if (target instanceof EntityTameable) {
                    EntityTameable tameable = (EntityTameable) target;
                    if (tameable.func_70902_q() != null) {
                        if (tameable.func_70902_q().func_110124_au().equals(player.func_110124_au())) {
                            livingAttackEvent.setCanceled(true);
                        }
                    }
                } else if (target instanceof AbstractHorse) {
                    AbstractHorse abstractHorse = (AbstractHorse) target;
                    // Horses hold an owner UUID rather than an entity. The UUID is compared
                    // directly and is null for untamed horses.
                    UUID owner = abstractHorse.func_184780_dh();
                    if (owner != null) {
                        if (owner.equals(player.func_110124_au())) {
                            livingAttackEvent.setCanceled(true);
                        }
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onAttackTamed(AttackEntityEvent attackEntityEvent){
        net.minecraft.entity.Entity entity = attackEntityEvent.getTarget();
        net.minecraft.entity.player.EntityPlayer player = attackEntityEvent.getEntityPlayer();
        if(!player.func_70093_af()) {
            if (entity instanceof EntityTameable) {
                EntityTameable tameable = (EntityTameable) entity;
                if (tameable.func_70902_q() != null) {
                    if (tameable.func_70902_q().func_110124_au().equals(player.func_110124_au())) {
                        attackEntityEvent.setCanceled(true);
                    }
                }
            } else if (entity instanceof AbstractHorse) {
                AbstractHorse abstractHorse = (AbstractHorse) entity;
                if (abstractHorse.func_184780_dh() != null) {
                    if (abstractHorse.func_184780_dh().equals(player.func_110124_au())) {
                        attackEntityEvent.setCanceled(true);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onCreatureFall(LivingFallEvent livingFallEvent){
        EntityLivingBase entityLivingBase = livingFallEvent.getEntityLiving();
        if(entityLivingBase instanceof net.minecraft.entity.passive.EntityWolf) {
            net.minecraft.entity.passive.EntityWolf wolf = (net.minecraft.entity.passive.EntityWolf) entityLivingBase;

            if (wolf.func_70902_q() != null) {
                livingFallEvent.setCanceled(true);
            }
        }
        if(entityLivingBase instanceof net.minecraft.entity.player.EntityPlayer && EF.fallingOnLeavesDoesntHurt){
            // Reads the block one below the entity's block position: a player standing at y=65
            // checks the block at y=64.
            net.minecraft.block.state.IBlockState bs = entityLivingBase.field_70170_p.func_180495_p(entityLivingBase.func_180425_c().func_177977_b());
            if(bs.func_177230_c() instanceof net.minecraft.block.BlockLeaves){
                livingFallEvent.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public void onCommand(CommandEvent commandEvent){
        if(commandEvent.getCommand() instanceof net.minecraft.command.CommandTP){
            net.minecraft.command.ICommandSender commandSender = commandEvent.getSender();
            // Only player-issued commands carry pets along
            if(!(commandSender.func_174793_f() instanceof net.minecraft.entity.player.EntityPlayerMP)){
                return;
            }
            net.minecraft.entity.player.EntityPlayerMP playerMP = (net.minecraft.entity.player.EntityPlayerMP) commandSender.func_174793_f();
            net.minecraft.world.WorldServer worldServer = playerMP.func_71121_q();
            // Collects tameables within 13 blocks of the player's block on each axis, a 27-block
            // box. It is gathered before the teleport, so only pets near the starting point
            // follow.
            List<EntityTameable> list = worldServer.func_72872_a(EntityTameable.class, new net.minecraft.util.math.AxisAlignedBB(playerMP.func_180425_c()).func_186662_g(13));
            String[] parameters = commandEvent.getParameters();
            double x = 0;
            double y = 0;
            double z = 0;
            boolean teleport = false;
            // Three arguments are x y z; with four, the first names the target and the coordinates
            // follow, and pets move only when the target is this player. Other counts, or arguments
            // the command will refuse, move no pets.
            try{
                if(parameters.length == 3){
                    if(parameters[0].equals("~")){
                        // "~" takes the player's current coordinate truncated to an int; offsets
                        // such as "~5" and decimals are read as the command reads them.
                        x = (int) playerMP.field_70165_t;
                    }else{
                        // CommandBase resolves absolute and "~n" values against the current
                        // coordinate, so "~5" with x=100.3 gives 105.3. False means whole numbers
                        // are not shifted to the block centre.
                        x = CommandBase.func_175761_b(playerMP.field_70165_t, parameters[0], false);
                    }
                    if(parameters[1].equals("~")){
                        y = (int)playerMP.field_70163_u;
                    }else{
                        y = CommandBase.func_175761_b(playerMP.field_70163_u, parameters[1], false);
                    }
                    if(parameters[2].equals("~")){
                        z = (int) playerMP.field_70161_v;
                    }else{
                        z = CommandBase.func_175761_b(playerMP.field_70161_v, parameters[2], false);
                    }
                    teleport = true;
                }else if(parameters.length == 4){
                    if(parameters[1].equals("~")){
                        x = (int) playerMP.field_70165_t;
                    }else{
                        x = CommandBase.func_175761_b(playerMP.field_70165_t, parameters[1], false);
                    }
                    if(parameters[2].equals("~")){
                        y = (int)playerMP.field_70163_u;
                    }else{
                        y = CommandBase.func_175761_b(playerMP.field_70163_u, parameters[2], false);
                    }
                    if(parameters[3].equals("~")){
                        z = (int) playerMP.field_70161_v;
                    }else{
                        z = CommandBase.func_175761_b(playerMP.field_70161_v, parameters[3], false);
                    }
                    // Resolves the name or selector to entities and moves pets only if the result
                    // includes this player. A failed lookup throws CommandException and ends the
                    // handler.
                    teleport = CommandBase.func_184890_c(playerMP.field_71133_b, commandSender, parameters[0]).contains(playerMP);
                }
            }catch(CommandException e){
                return;
            }
            // CommandEvent fires before the command runs, so pets are placed at the computed spot
            // while the player is still at the start.
            if(teleport){
                for(EntityTameable entityTameable : list){
                    if(entityTameable.func_70902_q()!=null){
                        // Only pets owned by this player that are not sitting follow; sitting pets
                        // stay where they are.
                        if(entityTameable.func_70902_q().func_110124_au().equals(playerMP.func_110124_au())&&!entityTameable.func_70906_o()){
                            // Keeps each pet's own yaw and pitch, then updates the entity once
                            // with force set to false so its new position is applied in the world.
                            entityTameable.func_70012_b(x,y,z,entityTameable.field_70177_z,entityTameable.field_70125_A);
                            worldServer.func_72866_a(entityTameable, false);
                        }
                    }
                }
            }
        }else if(EF.journeymapLoaded && EF.commandJTP.isAssignableFrom(commandEvent.getCommand().getClass())){
            net.minecraft.command.ICommandSender commandSender = commandEvent.getSender();
            if(!(commandSender.func_174793_f() instanceof net.minecraft.entity.player.EntityPlayerMP)){
                return;
            }
            net.minecraft.entity.player.EntityPlayerMP playerMP = (net.minecraft.entity.player.EntityPlayerMP) commandSender.func_174793_f();
            net.minecraft.world.WorldServer worldServer = playerMP.func_71121_q();
            List<EntityTameable> list = worldServer.func_72872_a(EntityTameable.class, new net.minecraft.util.math.AxisAlignedBB(playerMP.func_180425_c()).func_186662_g(13));
            String[] parameters = commandEvent.getParameters();
            // The first three arguments are read as float coordinates; fewer than three arguments
            // or non-numeric text move no pets.
            if(parameters.length < 3){
                return;
            }
            float x, y, z;
            try{
                // All three values are parsed before anything moves, so a bad third value leaves
                // every pet in place. Unlike the first branch, "~" is not accepted here and counts
                // as non-numeric.
                x = Float.parseFloat(parameters[0]);
                y = Float.parseFloat(parameters[1]);
                z = Float.parseFloat(parameters[2]);
            }catch(NumberFormatException e){
                return;
            }
            for(EntityTameable entityTameable : list){
                if(entityTameable.func_70902_q()!=null){
                    if(entityTameable.func_70902_q().func_110124_au().equals(playerMP.func_110124_au())&&!entityTameable.func_70906_o()){
                        entityTameable.func_70012_b(x,y,z,entityTameable.field_70177_z,entityTameable.field_70125_A);
                        worldServer.func_72866_a(entityTameable, false);
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public void onItemCollision(EntityItemPickupEvent entityItemPickupEvent){
        // An empty state map means no player has filter state yet, so the lookup is skipped.
        if(!EF.proxy.filterstates.isEmpty()){
            net.minecraft.entity.player.EntityPlayer player = entityItemPickupEvent.getEntityPlayer();
            // A player missing from the map counts as filtering off.
            boolean on = EF.proxy.filterstates.getOrDefault(player.func_110124_au(),false);
            if(on){

                TreeMap<String, Boolean> filtermodes = EF.proxy.filtersMap.getOrDefault(player.func_110124_au(), new TreeMap<>());
                if(!filtermodes.isEmpty()){
                    EntityItem item = entityItemPickupEvent.getItem();
                    // Matches against the stack's display name, so a renamed item is judged by its
                    // custom name.
                    String itemname = item.func_92059_d().func_82833_r();
                    // The loop does not stop on a match, but cancellation is only ever set, never
                    // cleared, so one matching filter is enough.
                    for(String filter : filtermodes.keySet()){
                        Boolean mode = filtermodes.get(filter);
                        if(mode){
                            if(filter.equalsIgnoreCase(itemname)){
                                entityItemPickupEvent.setCanceled(true);
                            }
                        }else{
                            if(itemname.toLowerCase().contains(filter.toLowerCase())){
                                entityItemPickupEvent.setCanceled(true);
                            }
                        }
                    }
                }else{
                    entityItemPickupEvent.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent playerLoggedInEvent){
        net.minecraft.entity.player.EntityPlayer player = playerLoggedInEvent.player;
        UUID uuid = player.func_110124_au();
        EF.proxy.filterstates.putIfAbsent(uuid,false);
        EF.proxy.filtersMap.putIfAbsent(uuid,new TreeMap<>());
        EF.simpleNetworkWrapper.sendTo(new FiltersToClient(EF.proxy.filterstates.get(uuid),EF.proxy.filtersMap.get(uuid)),(net.minecraft.entity.player.EntityPlayerMP) player);
    }

    @SubscribeEvent
    public void setRespawnAtDay(net.minecraftforge.event.entity.player.PlayerSleepInBedEvent playerSleepInBedEvent){
        net.minecraft.entity.player.EntityPlayer player = playerSleepInBedEvent.getEntityPlayer();
        if(!player.field_70170_p.field_72995_K && player.field_70170_p.func_72935_r()){
            player.func_180473_a(playerSleepInBedEvent.getPos(),false);
            player.field_71081_bT = playerSleepInBedEvent.getPos();
            player.func_145747_a(new net.minecraft.util.text.TextComponentString("Respawn position set"));
        }
    }

    @SubscribeEvent
    public void onItemPickup(PlayerEvent.ItemPickupEvent e) {
        net.minecraft.item.ItemStack entityItem = e.getStack();
        net.minecraft.entity.player.EntityPlayer entityPlayer = e.player;
        if (EF.proxy.counterStates.getOrDefault(entityPlayer.func_110124_au(),false) && !entityItem.func_190926_b()) {
            leftslotamount = "";
            itemamount ="";
            String name = entityItem.func_82833_r();
            int stacksSizeSum = 0;
            for (net.minecraft.item.ItemStack currentStack : entityPlayer.field_71071_by.field_70462_a) {
                // Stacks are matched with Tools.areItemTypesEqual; for example, matching stacks of
                // 64 and 10 give itemamount "74 Cobblestone".
                if (!currentStack.func_190926_b() && Tools.areItemTypesEqual(currentStack, entityItem)) {
                    stacksSizeSum += currentStack.func_190916_E();
                }
            }
            if (stacksSizeSum > 0) {
                itemamount = stacksSizeSum + " " + name;
            }
            byte emptySlots = 0;
            for (net.minecraft.item.ItemStack cuStack : entityPlayer.field_71071_by.field_70462_a) {
                if (cuStack.func_190926_b()) {
                    emptySlots++;
                }
            }

            // Slot text is set only for 0 to 3 empty slots: 1 gives "1 empty slot left", while 0,
            // 2 or 3 use "slots". With 4 or more free, leftslotamount stays "".
            if (emptySlots >= 0 && emptySlots < 4) {
                if (emptySlots == 1) {
                    leftslotamount = Byte.toString(emptySlots) + " empty slot left";
                } else {
                    leftslotamount = Byte.toString(emptySlots) + " empty slots left";
                }
            }
            EF.simpleNetworkWrapper.sendTo(new PickupMessage(leftslotamount,itemamount), (net.minecraft.entity.player.EntityPlayerMP) entityPlayer);
        }
    }

}
