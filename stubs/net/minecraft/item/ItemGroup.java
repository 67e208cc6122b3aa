// Stand-in for Minecraft's creative tab, with the Misc one.
package net.minecraft.item;

public class ItemGroup {
	public static final ItemGroup field_78026_f = new ItemGroup();
}
