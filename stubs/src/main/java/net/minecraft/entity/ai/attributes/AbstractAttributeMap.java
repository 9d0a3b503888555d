// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

// The attributes an entity has registered, each with its instance
public class AbstractAttributeMap {
	private final Map<IAttribute, IAttributeInstance> instances = new HashMap<>();

	public IAttributeInstance func_111150_b(IAttribute attribute) {
		if (instances.containsKey(attribute))
			throw new IllegalArgumentException("Attribute is already registered: " + attribute);
		IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
		instances.put(attribute, instance);
		return instance;
	}

	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return instances.get(attribute);
	}
}
