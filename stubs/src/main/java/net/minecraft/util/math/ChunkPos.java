// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.math;

// A chunk's position: the mod only names the type (the stand-in's world has no chunks)
public class ChunkPos {
}
