// Stand-in for Forge's ConfigCategory: its properties in order.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory {
    final Map<String, Property> properties = new LinkedHashMap<>();
}
