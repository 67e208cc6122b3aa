// Stand-in for Minecraft's mob renderer: keeps its model and its shadow size.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.MobEntity;

public abstract class MobRenderer<T extends MobEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	public final M field_77045_g;
	public final float field_76989_e;

	public MobRenderer(EntityRendererManager manager, M model, float shadowSize) {
		field_77045_g = model;
		field_76989_e = shadowSize;
	}
}
