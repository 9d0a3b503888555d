// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

// A player's hunger: food level up to 20, saturation up to the food level
public class FoodStats {
	private int foodLevel = 20;
	private float foodSaturationLevel = 5f;

	public void func_75122_a(int foodLevel, float saturationModifier) {
		this.foodLevel = Math.min(foodLevel + this.foodLevel, 20);
		this.foodSaturationLevel = Math.min(foodSaturationLevel + foodLevel * saturationModifier * 2f, this.foodLevel);
	}

	public void func_221410_a(Item item, ItemStack stack) {
		if (item.func_219971_r()) {
			Food food = item.func_219967_s();
			func_75122_a(food.func_221466_a(), food.func_221469_b());
		}
	}

	public int func_75116_a() {
		return foodLevel;
	}

	public boolean func_75121_c() {
		return foodLevel < 20;
	}

	public float func_75115_e() {
		return foodSaturationLevel;
	}

	public void func_75114_a(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
