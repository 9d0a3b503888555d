// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

// A part of a model: its boxes, rotation point and angles are recorded; nothing is drawn
public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public boolean field_78809_i;
	private final List<float[]> boxes = new ArrayList<>();
	private int textureOffsetX, textureOffsetY;
	private float textureWidth, textureHeight;

	public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY) {
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
		func_78787_b(model.field_78090_t, model.field_78089_u);
	}

	public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
		boxes.add(new float[]{x, y, z, width, height, depth});
		return this;
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public ModelRenderer func_78787_b(int width, int height) {
		textureWidth = width;
		textureHeight = height;
		return this;
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
	}
}
