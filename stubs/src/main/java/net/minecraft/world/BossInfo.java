// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world;

import net.minecraft.util.text.ITextComponent;

// A boss bar: its name, colour, overlay and how full it is
public abstract class BossInfo {
	protected ITextComponent field_186749_a;
	protected float field_186750_b = 1f;
	protected Color field_186751_c;
	protected Overlay field_186752_d;

	public BossInfo(ITextComponent name, Color color, Overlay overlay) {
		this.field_186749_a = name;
		this.field_186751_c = color;
		this.field_186752_d = overlay;
	}

	public float func_186738_f() {
		return field_186750_b;
	}

	public void func_186735_a(float percent) {
		this.field_186750_b = percent;
	}

	public enum Color {
		GREEN
	}

	public enum Overlay {
		NOTCHED_10
	}
}
