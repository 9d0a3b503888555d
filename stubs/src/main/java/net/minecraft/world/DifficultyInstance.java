// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.world;

// The difficulty at a place: the stand-in has no difficulty, regional or other
public class DifficultyInstance {
}
