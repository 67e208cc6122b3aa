// Stand-in for Minecraft's vertex buffer: a model part hands it one call a box.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
	/**
	 * Minecraft's also takes colour and normal; this one doesn't.
	 */
	void func_225588_a_(float x, float y, float z, float texU, float texV, int overlay, int light);
}
