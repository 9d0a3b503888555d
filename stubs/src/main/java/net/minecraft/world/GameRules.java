// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

// The game rules by name; the stand-in knows the boolean rules the mod names
public class GameRules {
	private static final Map<String, RuleKey<?>> KEYS = new HashMap<>();
	public static final RuleKey<BooleanValue> field_223600_c = new RuleKey<>("keepInventory");
	private final Map<RuleKey<?>, String> values = new HashMap<>();

	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return Boolean.parseBoolean(values.get(key));
	}

	// What "gamerule <name> <value>" does: false for an unknown rule or a value that is not true/false
	public boolean set(String name, String value) {
		RuleKey<?> key = KEYS.get(name);
		if (key == null || !value.equals("true") && !value.equals("false"))
			return false;
		values.put(key, value);
		return true;
	}

	public static final class RuleKey<T> {
		RuleKey(String name) {
			KEYS.put(name, this);
		}
	}

	public static class BooleanValue {
	}
}
