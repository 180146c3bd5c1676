// Replacement of the satako library's Tools: only the members the mod calls.
package tornetro.satako;

import java.lang.reflect.Field;

import net.minecraft.item.ItemStack;

public class Tools {
    public static Field getSecureField(Class<?> clazz, int index) {
        Field field = clazz.getDeclaredFields()[index];
        field.setAccessible(true);
        return field;
    }

    public static boolean areItemTypesEqual(ItemStack first, ItemStack second) {
        return first.func_77973_b() == second.func_77973_b() && first.func_77960_j() == second.func_77960_j();
    }
}
