// Part of the stand-in for Minecraft 1.15.2 and Mojang's libraries (no registry serves them).
package com.mojang.datafixers;

// Serialized data: the stand-in never reads configs back, so it carries nothing
public class Dynamic<T> {
}
