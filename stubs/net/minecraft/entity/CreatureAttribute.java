// Stand-in for Minecraft's creature attribute, with the UNDEFINED one that the mobs give.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
