// Stand-in for Minecraft's matrix stack: the models pass it on and nothing reads it.
package com.mojang.blaze3d.matrix;

/**
 * Empty here; Minecraft's keeps a stack of transforms.
 */
public class MatrixStack {
}
