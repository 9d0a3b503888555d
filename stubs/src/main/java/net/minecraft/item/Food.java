// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

public class Food {
	private final int hunger;
	private final float saturation;
	/**
	 * Stored but never read in this stub, unlike Minecraft's Food, which reports it; fast eating
	 * and effects are absent too.
	 */
	private final boolean meat;
	private final boolean alwaysEdible;

	private Food(Builder builder) {
		this.hunger = builder.hunger;
		this.saturation = builder.saturation;
		this.meat = builder.meat;
		this.alwaysEdible = builder.alwaysEdible;
	}

	public int func_221466_a() {
		return hunger;
	}

	public float func_221469_b() {
		return saturation;
	}

	public boolean func_221468_d() {
		return alwaysEdible;
	}

	public static class Builder {
		private int hunger;
		private float saturation;
		private boolean meat;
		private boolean alwaysEdible;

		public Builder func_221456_a(int hunger) {
			this.hunger = hunger;
			return this;
		}

		public Builder func_221454_a(float saturation) {
			this.saturation = saturation;
			return this;
		}

		public Builder func_221451_a() {
			this.meat = true;
			return this;
		}

		public Builder func_221455_b() {
			this.alwaysEdible = true;
			return this;
		}

		public Food func_221453_d() {
			return new Food(this);
		}
	}
}
