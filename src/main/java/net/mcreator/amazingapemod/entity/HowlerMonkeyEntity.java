/*
 * Defines a second mod mob with the same wiring as the gibbon element: initElements fills the
 * static entity field and queues the type and a spawn egg, init defers attribute setup, and a
 * client handler subscribed in the constructor binds a MobRenderer with ModelHowler_Monkey. entity
 * must be set by initElements before setupAttributes, the renderer binding or the packet
 * constructor reads it. CustomEntity adds a melee goal plus a hurt-by-target goal kept in a
 * separate field, and ModelHowler_Monkey builds a part tree in which the tail, legs and right arm
 * carry nested pieces that move with them.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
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
public class HowlerMonkeyEntity extends AmazingApeModModElements.ModElement {

	/**
	 * Null until initElements runs; every later reader in this class, including the packet
	 * constructor, takes whatever value it holds at that moment.
	 */
	public static EntityType entity = null;

	public HowlerMonkeyEntity(AmazingApeModModElements instance) {
		super(instance, 2);
		// Subscribed now so that registerModels is found when ModelRegistryEvent fires; its body
		// needs entity to be set by then.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Same builder chain as the gibbon, but classed CREATURE, given 0.4f and 1.5f in
		// func_220321_a, and named howler_monkey; the client factory again resolves to the packet
		// constructor.
		entity = EntityType.Builder.func_220322_a(CustomEntity::new, EntityClassification.CREATURE).setShouldReceiveVelocityUpdates(true)

				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.4f, 1.5f)

				.func_206830_a("howler_monkey")

				.setRegistryName("howler_monkey");
		// The lambda defers reading entity until the supplier is called.
		elements.entities.add(() -> entity);
		// A new SpawnEggItem is built on each supplier call, named howler_monkey_spawn_egg.
		elements.items.add(() -> new SpawnEggItem(entity, -10066330, -12370637, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
				.setRegistryName("howler_monkey_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred like the gibbon's; put is keyed on entity, so the type must already exist.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Client side only: a MobRenderer with a new ModelHowler_Monkey and shadow size 0.5f,
			// returning one texture path for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelHowler_Monkey(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("amazing_ape_mod:textures/howler_monkey.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// Same four func_233815_a_ calls as the gibbon, but the second value is 14 instead of 10;
		// the others stay 0.3, 0 and 3.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 14);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends CreatureEntity {

		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and uses the static entity, so initElements must have run before
			// any client spawn.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// Runs for every instance, since the packet constructor delegates here.
			field_70728_aV = 0;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet lets the client use the (SpawnEntity, World) constructor.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// MeleeAttackGoal gets 1.2 and false; HurtByTargetGoal goes to field_70715_bh while
			// the other four go to field_70714_bg, so the numbers 1 to 5 are split across two
			// fields.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Looked up by name on every call, with ds ignored; the id resolves under the
			// minecraft namespace.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

	}

	/**
	 * Fifteen parts, but func_225598_a_ draws only seven: bone, bone2, bone3, bone4 and cube_r1 to
	 * cube_r4 are never passed to func_228308_a_ there, and each one is handed through
	 * func_78792_a to a part above it.
	 */
	public static class ModelHowler_Monkey extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer tail;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer left_leg;
		private final ModelRenderer bone3;
		private final ModelRenderer cube_r2;
		private final ModelRenderer left_arm;
		private final ModelRenderer right_arm;
		private final ModelRenderer cube_r3;
		private final ModelRenderer head;
		private final ModelRenderer right_leg;
		private final ModelRenderer bone4;
		private final ModelRenderer cube_r4;

		public ModelHowler_Monkey() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 20.0F, 0.0F);
			// 0.3491 × 57.3 is about 20 degrees, set on field_78795_f, the field that head pitch
			// also drives.
			setRotationAngle(body, 0.3491F, 0.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -11.0F, -2.0F, 6.0F, 14.0F, 7.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, 21.0F, 5.0F);
			setRotationAngle(tail, -0.48F, 0.0F, 0.0F);
			tail.func_78784_a(19, 0).func_228303_a_(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone sits at tail's pivot with no offset, and cube_r1 and bone2 hang from it, so
			// their 1.0472 (60 degrees) and 0.7418 (about 42.5 degrees) add on top of tail's -0.48
			// (about 27.5 degrees).
			tail.func_78792_a(bone);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 4.0F);
			bone.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 1.0472F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 21).func_228303_a_(-1.0F, -1.5F, -1.0F, 2.0F, 2.0F, 9.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(0.0F, -7.0F, 7.0F);
			bone.func_78792_a(bone2);
			setRotationAngle(bone2, 0.7418F, 0.0F, 0.0F);
			bone2.func_78784_a(12, 38).func_228303_a_(-1.0F, -8.0F, -1.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(4.0F, 19.0F, 1.0F);
			left_leg.func_78784_a(5, 50).func_228303_a_(-1.0F, -2.0F, -5.0F, 2.0F, 4.0F, 7.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(0.0F, 0.0F, 0.0F);
			// bone3 and cube_r2 hang under left_leg, so they follow its animated swing; bone4 and
			// cube_r4 do the same under right_leg.
			left_leg.func_78792_a(bone3);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 2.0F, -4.0F);
			bone3.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 1.0472F, 0.0F, 0.0F);
			cube_r2.func_78784_a(0, 51).func_228303_a_(-1.0F, -1.0F, -0.5F, 2.0F, 7.0F, 2.0F, 0.0F, false);

			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(4.0F, 11.0F, -5.0F);
			setRotationAngle(left_arm, -0.1309F, 0.0F, 0.0F);
			left_arm.func_78784_a(28, 38).func_228303_a_(-2.0F, -1.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			right_arm = new ModelRenderer(this);
			// right_arm is given no angle itself; its -0.1309 (about 7.5 degrees) tilt sits on the
			// child cube_r3.
			right_arm.func_78793_a(-4.0F, 11.0F, -5.0F);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			right_arm.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.1309F, 0.0F, 0.0F);
			cube_r3.func_78784_a(20, 38).func_228303_a_(0.0F, -1.0F, -1.0F, 2.0F, 8.0F, 2.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 10.0F, -2.0F);
			// Two boxes on one part, so both turn together when func_225597_a_ sets the head
			// angles.
			head.func_78784_a(19, 14).func_228303_a_(-4.0F, -7.0F, -4.0F, 8.0F, 7.0F, 7.0F, 0.0F, false);
			head.func_78784_a(38, 0).func_228303_a_(-2.5F, -5.0F, -5.0F, 5.0F, 5.0F, 1.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-4.0F, 19.0F, 1.0F);
			// right_leg and cube_r4 pass true as the last func_228303_a_ argument where the
			// left-side boxes pass false, and both read from offset (40, 43).
			right_leg.func_78784_a(40, 43).func_228303_a_(-1.0F, -2.0F, -5.0F, 2.0F, 4.0F, 7.0F, 0.0F, true);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			right_leg.func_78792_a(bone4);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 2.0F, -4.0F);
			bone4.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 1.0472F, 0.0F, 0.0F);
			cube_r4.func_78784_a(40, 43).func_228303_a_(-1.0F, -1.0F, -0.5F, 2.0F, 7.0F, 2.0F, 0.0F, true);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only top-level parts are listed; the colour and alpha arguments are not forwarded.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}
		/**
		 * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch){
			// left_leg is multiplied by -1.0 and right_leg by 1.0, so the legs swing opposite. The
			// arms use 0.6662, with right_arm's argument shifted by PI. A
			// limbSwingAmount of 0 sets every limb value to 0.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.right_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// Degrees to radians: a netHeadYaw of -30 gives -30 / 57.2958 ≈ -0.5236.
			this.head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float)Math.PI);
			this.left_arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// body and tail are never set here, so they keep the constructor's angles each frame,
			// while the nested leg pieces follow their parent legs.
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		}
	}
}
