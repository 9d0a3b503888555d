/*
 * Registers a ladder-style block and its item through the mod's element system. initElements
 * queues factories for the block and a BlockItem, Forge fills the static block field from the
 * registry, and clientLoad gives the block a render layer on the client. The inner CustomBlock
 * stores a horizontal FACING and picks one of four thin boxes from it. It reports itself as a
 * ladder and drops itself when its loot table yields nothing.
 */
package tgc.brt.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.state.DirectionProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

import tgc.brt.BrtbModElements;
import tgc.brt.itemgroup.BrtbblocksItemGroup;

@BrtbModElements.ModElement.Tag
public class AzuriLadderBlock extends BrtbModElements.ModElement {
	/**
	 * Forge injects the registered block named brtb:azuri_ladder into this null-initialised final
	 * field, so it may only be read after registration has run.
	 */
	@ObjectHolder("brtb:azuri_ladder")
	public static final Block block = null;
	public AzuriLadderBlock(BrtbModElements instance) {
		super(instance, 727);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item factory reads block when it is invoked, so it depends on the block having been
		// registered and injected first; the item copies the block's registry name so both share
		// one id.
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(BrtbblocksItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		// Runs only on the physical client, so the render layer affects drawing and nothing on the
		// server.
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228641_d_());
	}
	public static class CustomBlock extends Block {
		public static final DirectionProperty FACING = HorizontalBlock.field_185512_D;
		public CustomBlock() {
			super(
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185848_a).func_200948_a(6f, 24f)
							.func_200951_a(0).harvestLevel(-1).harvestTool(ToolType.AXE).func_200942_a()
							.func_226896_b_());
			// FACING starts as NORTH in the default state, which placement then overrides.
			func_180632_j((this.field_176227_L.func_177621_b()).func_206870_a(FACING, Direction.NORTH));
			setRegistryName("azuri_ladder");
		}

		@Override
		public boolean func_220081_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return false;
		}

		@Override
		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) {
			// The default label shares the NORTH branch, so any value not matched by another case
			// gets the north box. For NORTH, 1-0.2 = 0.8 gives a span of 0.8 to 1 on the third
			// coordinate while the first two span 0 to 1.
			switch ((Direction)state.func_177229_b(FACING)) {
				default:
				case NORTH:
				return VoxelShapes.func_197873_a(0, 0, 1-0.2, 1, 1, 1);
				// WEST and EAST put the 0.2-wide span on the first coordinate (0.8 to 1, and 0.2
				// to 0), and SOUTH puts it on the third (0.2 to 0).
				case WEST:
				return VoxelShapes.func_197873_a(1-0.2, 0, 1, 1, 1, 0);
				case EAST:
				return VoxelShapes.func_197873_a(0+0.2, 0, 0, 0, 1, 1);
				case SOUTH:
				return VoxelShapes.func_197873_a(1, 0, 0+0.2, 0, 1, 0);
			}
		}
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
			// Every method here that reads or sets FACING relies on the property being added to
			// the state container.
			builder.func_206894_a(FACING);
		}

		public BlockState func_185499_a(BlockState state, Rotation rot) {
			// Passes the current FACING through the Rotation and writes the result back, leaving
			// the state otherwise as it was.
			return state.func_206870_a(FACING, rot.func_185831_a(state.func_177229_b(FACING)));
		}

		public BlockState func_185471_a(BlockState state, Mirror mirrorIn) {
			return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(FACING)));
		}

		public BlockState func_196258_a(BlockItemUseContext context) {
			// Starts from the default state and replaces only FACING with a direction derived from
			// the placement context.
			return this.func_176223_P().func_206870_a(FACING, context.func_195992_f().func_176734_d());
		}

		@Override
		public boolean isLadder(BlockState state, IWorldReader world, BlockPos pos, LivingEntity entity) {
			// Returning true for every state, position and entity lets any living entity climb
			// this block.
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Any non-empty loot result is returned unchanged; only an empty list falls back to a
			// single stack of this block with count 1.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (int) (1)));
		}
	}
}
