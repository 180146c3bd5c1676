// Stand-in for Forge's ConfigElement, over a category or one property.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property property;

    public ConfigElement(ConfigCategory category) {
        this.category = category;
        property = null;
    }

    private ConfigElement(Property property) {
        category = null;
        this.property = property;
    }

    public List<IConfigElement> getChildElements() {
        List<IConfigElement> children = new ArrayList<>();
        // Lists properties only, not subcategories.
        for (Property child : category.properties.values()) {
            children.add(new ConfigElement(child));
        }
        return children;
    }

    @Override
    public String getName() {
        // A category element throws here; Forge returns the category name.
        return property.getName();
    }

    @Override
    public Object get() {
        return property.getString();
    }

    @Override
    public void set(Object value) {
        property.set(String.valueOf(value));
    }
}
