// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

// Where a block item places: into the clicked block if that takes it, else next to the clicked face
public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos pos;
	private final boolean replaceClicked;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.world, context.player, context.hand, context.item, context.rayTraceResult);
		BlockPos clicked = context.func_195995_a();
		// Asked here, func_195995_a gives null; Minecraft gives the clicked block.
		this.replaceClicked = world.func_180495_p(clicked).func_177230_c().func_196253_a(world.func_180495_p(clicked), this);
		this.pos = replaceClicked ? clicked : clicked.func_177972_a(func_196000_l());
	}

	@Override
	public BlockPos func_195995_a() {
		return pos;
	}

	public boolean func_196011_b() {
		return replaceClicked || world.func_180495_p(pos).func_177230_c().func_196253_a(world.func_180495_p(pos), this);
	}
}
