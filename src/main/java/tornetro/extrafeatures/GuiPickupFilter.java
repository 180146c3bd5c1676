/*
 * Client screen for editing the local player's pickup filters. Every edit copies the map stored
 * under the player's UUID in EF.proxy.filtersMap and changes the copy. It then puts the copy back
 * and sends the whole map to the server in a FiltersToServer message. Drawing reads the same
 * stored map on every frame, so an edit shows up at once.
 */
package tornetro.extrafeatures;

import tornetro.extrafeatures.network.FiltersToServer;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

/**
 * Lists the player's pickup filters. Add and Remove act on the typed item name, with the mode the
 * mode button shows.
 */
public class GuiPickupFilter extends GuiScreen {
    GuiTextField name;
    GuiButton mode;
    /**
     * Mode for the next Add; it lives on the screen object, so a re-init rebuilds the button with
     * the label of the current mode.
     */
    boolean exact = true;

    @Override
    public void func_73866_w_() {
        int x = field_146294_l / 2 - 100;
        name = new GuiTextField(0, field_146289_q, x, field_146295_m - 70, 200, 20);
        // Focused from the start so typing reaches the field without a click.
        name.func_146195_b(true);
        mode = new GuiButton(0, x, field_146295_m - 45, 64, 20, exact ? "Exact" : "Contains");
        field_146292_n.add(mode);
        field_146292_n.add(new GuiButton(1, x + 68, field_146295_m - 45, 64, 20, "Add"));
        field_146292_n.add(new GuiButton(2, x + 136, field_146295_m - 45, 64, 20, "Remove"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, "Pickup filter", field_146294_l / 2, 10, 0xFFFFFF);
        int y = 30;
        // TreeMap iteration is in key order, so "Dirt" is listed before "stone" because uppercase
        // sorts first.
        for (Map.Entry<String, Boolean> filter : filters().entrySet()) {
            func_73731_b(field_146289_q, filter.getKey() + (filter.getValue() ? " (exact)" : " (contains)"), field_146294_l / 2 - 100, y, 0xFFFFFF);
            // One text line per filter, spaced by the font height plus 2 pixels.
            y += field_146289_q.field_78288_b + 2;
        }
        name.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        // The field returns true when it used the key; only unused keys such as Escape reach the
        // screen's default handling.
        if (!name.func_146201_a(typedChar, keyCode)) {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        String item = name.func_146179_b().trim();
        // The toggle is handled before the empty-name check, so the mode can be switched while the
        // field is blank.
        if (button.field_146127_k == 0) {
            exact = !exact;
            mode.field_146126_j = exact ? "Exact" : "Contains";
            return;
        }
        if (item.isEmpty()) {
            return;
        }
        TreeMap<String, Boolean> filters = filters();
        if (button.field_146127_k == 1) {
            // put replaces an existing entry, so adding "Dirt" again in the other mode switches
            // its mode and does not add a second entry.
            filters.put(item, exact);
        } else {
            // Any button other than 0 and 1 removes; removing a name that is not listed still
            // stores and sends the unchanged map.
            filters.remove(item);
        }
        name.func_146180_a("");
        // The local map is updated before sending, so the list redraws with the change before the
        // server replies.
        EF.proxy.filtersMap.put(player(), filters);
        EF.simpleNetworkWrapper.sendToServer(new FiltersToServer(filters));
    }

    private TreeMap<String, Boolean> filters() {
        // Returns a copy, so the shared map changes only through the put in func_146284_a; a
        // player with no entry gets an empty map.
        return new TreeMap<>(EF.proxy.filtersMap.getOrDefault(player(), new TreeMap<>()));
    }

    private UUID player() {
        return field_146297_k.field_71439_g.func_110124_au();
    }
}
