/*
 * Defines one mod mob: initElements builds its EntityType into the static entity field and queues
 * the type and a spawn egg as suppliers, init defers attribute setup, and a client-only handler,
 * subscribed in the constructor, binds a MobRenderer using ModelGibbon and a fixed texture. The
 * static entity field is read by all of these and by CustomEntity's packet constructor, so
 * initElements must run before any of them reads it. CustomEntity supplies the mob's goals, sounds
 * and spawn packet, while ModelGibbon builds six separate boxed parts and swings the head and
 * limbs each frame.
 */
package net.mcreator.amazingapemod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.amazingapemod.AmazingApeModModElements;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@AmazingApeModModElements.ModElement.Tag
public class GibbonEntity extends AmazingApeModModElements.ModElement {

	/**
	 * Raw EntityType that the whole class shares; it stays null until initElements assigns it, and
	 * the suppliers, setupAttributes, the renderer binding and the packet constructor read it
	 * afterwards.
	 */
	public static EntityType entity = null;

	public GibbonEntity(AmazingApeModModElements instance) {
		super(instance, 8);
		// The handler is subscribed at construction, ahead of ModelRegistryEvent, so its instance
		// method registerModels is found when that event fires; by then entity must already be
		// set.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Built from CustomEntity::new as MONSTER with tracking range 64 and update interval 3;
		// setCustomClientFactory resolves to the (SpawnEntity, World) constructor, which the Forge
		// spawn packet from func_213297_N uses on the client.
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)

				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 1.8f)

				.func_206830_a("gibbon")

				.setRegistryName("gibbon");
		// The lambda reads entity when the supplier is called, not when it is added, so it yields
		// the built type once initElements has finished.
		elements.entities.add(() -> entity);
		// Each supplier call makes a new SpawnEggItem bound to entity, with two packed colour ints
		// and registry name gibbon_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -1725589, -9745617, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("gibbon_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued rather than run inside the setup event; put is keyed on
		// entity, so initElements must already have run.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client side only: each renderManager gets a MobRenderer around a fresh ModelGibbon
			// with shadow size 0.5f, and the anonymous override returns one texture path for every
			// entity.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelGibbon(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("amazing_ape_mod:textures/gibbon.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Starts from MobEntity.func_233666_p_ and reassigns ammma after each func_233815_a_ call
		// with 0.3, 10, 0 and 3; func_233813_a_ then yields the map stored for entity.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// The packet is never read; this delegates with the static entity, so a client spawn
			// before initElements would pass null.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for every instance on both sides, because the packet constructor also ends
			// here.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawn packet so the client builds the mob through the factory set with
			// setCustomClientFactory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goals from super.func_184651_r are kept; the four added here go to field_70714_bg
			// with numbers 1 to 4: wandering at speed 1, looking around, swimming, and leaping
			// with 0.5F.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, 0.5F));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Each call looks the sound up by name in the Forge registry and ignores ds; an id
			// with no namespace resolves under minecraft.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	/**
	 * Six parts with no nesting, so func_225598_a_ must draw each one itself.
	 */
	public static class ModelGibbon extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer head;

		public ModelGibbon() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 9).func_228303_a_(-2.0F, -13.0F, -1.5F, 4.0F, 8.0F, 3.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(2.0F, 16.0F, 0.0F);
			left_leg.func_78784_a(8, 20).func_228303_a_(-0.5F, -1.0F, -1.0F, 1.0F, 9.0F, 2.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-2.0F, 16.0F, 0.0F);
			right_leg.func_78784_a(20, 0).func_228303_a_(-0.5F, -1.0F, -1.0F, 1.0F, 9.0F, 2.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(2.0F, 12.0F, 0.0F);
			// 0.2618 × 57.3 is about 15 degrees; right_arm gets +0.2618 and a box from x -2 to 0,
			// mirroring left_arm's box from 0 to 2, so the arms lean apart.
			setRotationAngle(left_arm, 0.0F, 0.0F, -0.2618F);
			left_arm.func_78784_a(0, 20).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-2.0F, 12.0F, 0.0F);
			setRotationAngle(right_arm, 0.0F, 0.0F, 0.2618F);
			right_arm.func_78784_a(14, 9).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 13.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 11.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-2.5F, -5.0F, -2.0F, 5.0F, 5.0F, 4.0F, 0.0F, false);
			head.func_78784_a(22, 11).func_228303_a_(-1.5F, -2.0F, -3.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only light and overlay are forwarded; the colour and alpha arguments are not used.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h, the same fields
		 * func_225597_a_ sets.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
			// Degrees to radians: a netHeadYaw of 90 gives 90 / 57.2958 ≈ 1.5708.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// Only field_78795_f is animated here, so the ±0.2618 lean on field_78808_h from the
			// constructor stays on the arms while they swing.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
