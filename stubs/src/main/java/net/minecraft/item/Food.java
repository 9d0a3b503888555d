// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

// What eating an item gives: hunger and saturation
public class Food {
	private final int hunger;
	private final float saturation;

	private Food(int hunger, float saturation) {
		this.hunger = hunger;
		this.saturation = saturation;
	}

	public static class Builder {
		private int hunger;
		private float saturation;

		public Builder func_221456_a(int hunger) {
			this.hunger = hunger;
			return this;
		}

		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Food func_221453_d() {
			return new Food(hunger, saturation);
		}
	}
}
