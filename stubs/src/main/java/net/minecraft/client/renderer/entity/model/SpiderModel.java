// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.client.renderer.entity.model;

import net.minecraft.entity.Entity;

public class SpiderModel<T extends Entity> extends SegmentedModel<T> {
}
