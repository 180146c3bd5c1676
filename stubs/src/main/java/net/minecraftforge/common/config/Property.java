// Stand-in for Forge's config Property: a named value kept as text.
package net.minecraftforge.common.config;

public class Property {
    private final String name;
    private String value;
    boolean changed;

    Property(String name, String value, boolean changed) {
        this.name = name;
        this.value = value;
        this.changed = changed;
    }

    public String getName() {
        return name;
    }

    public String getString() {
        return value;
    }

    public void set(String value) {
        changed |= !value.equals(this.value);
        this.value = value;
    }
}
