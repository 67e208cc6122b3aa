// Stand-in for Minecraft's NBT compound: the spawn egg takes one and the stand-in reads none.
package net.minecraft.nbt;

public class CompoundNBT {
}
