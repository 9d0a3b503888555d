// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

// A goal a mob may pursue: recorded with its mutex flags; the stand-in does not run goals
public abstract class Goal {
	private final EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public void func_220684_a(EnumSet<Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public enum Flag {
		MOVE
	}
}
