/*
 * Loads the mod once before all tests and checks what that single load produced. The checks cover
 * two entity types and two spawn eggs in order, the attributes set per type, the goals and sounds
 * of mobs built in a server world, the client spawn path, the renderers with textures the mod
 * ships, and how the two models pose and draw. The tests share that one load's registries and
 * attribute table, so none of them registers anything again. The helpers at the end turn registry
 * entries and goal selectors into strings and wrap the repeated assertions.
 */
package net.mcreator.amazingapemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.mcreator.amazingapemod.entity.GibbonEntity;
import net.mcreator.amazingapemod.entity.HowlerMonkeyEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

class AmazingApeModTest {

	@BeforeAll
	static void loadMod() throws Exception {
		ModLoader.loadMods();
	}

	@Test
	void loadingRegistersBothMobsInSortOrderAndTheirSpawnEggs() {
		List<EntityType<?>> types = new ArrayList<>(ForgeRegistries.ENTITIES.getValues());
		// Comparing the names as one string makes a failure show the whole order at once, not just
		// the first mismatch.
		assertEquals("[amazing_ape_mod:howler_monkey, amazing_ape_mod:gibbon]", names(types));
		assertSame(HowlerMonkeyEntity.entity, types.get(0));
		assertSame(GibbonEntity.entity, types.get(1));
		assertType(types.get(0), EntityClassification.CREATURE, 0.4f, 1.5f);
		assertType(types.get(1), EntityClassification.MONSTER, 0.6f, 1.8f);

		List<Item> items = new ArrayList<>(ForgeRegistries.ITEMS.getValues());
		assertEquals("[amazing_ape_mod:howler_monkey_spawn_egg, amazing_ape_mod:gibbon_spawn_egg]", names(items));
		assertEgg(items.get(0), types.get(0), -10066330, -12370637);
		assertEgg(items.get(1), types.get(1), -1725589, -9745617);
	}

	@Test
	void commonSetupGivesEachTypeItsAttributes() {
		// Both types share speed 0.3, armor 0 and attack damage 3, checked in assertAttributes;
		// only max health differs, 14 against 10.
		assertAttributes(HowlerMonkeyEntity.entity, 14);
		assertAttributes(GibbonEntity.entity, 10);
	}

	@Test
	void aGibbonHasItsGoalsAndVanillaSoundsAndIsBuiltOnTheClientFromItsSpawnPacket() {
		// A world built with false is not a client's, so MobEntity's constructor calls the goal
		// registration.
		GibbonEntity.CustomEntity gibbon = (GibbonEntity.CustomEntity) GibbonEntity.entity.func_200721_a(new World(false));
		// goals keys the map by simple class name, so this string fixes both the priorities and
		// the order in which the goals were added.
		assertEquals("{RandomWalkingGoal=1, LookRandomlyGoal=2, SwimGoal=3, LeapAtTargetGoal=4}", goals(gibbon.field_70714_bg));
		assertEquals(new ResourceLocation("minecraft:entity.generic.hurt"), gibbon.func_184601_bQ(null).getRegistryName());
		assertEquals(new ResourceLocation("minecraft:entity.generic.death"), gibbon.func_184615_bR().getRegistryName());

		// The client copy comes from the type's custom client factory with a remote world (true),
		// so it registers no goals, hence "{}" below.
		FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) gibbon.func_213297_N();
		Entity onClient = packet.getType().customClientSpawn(packet, new World(true));
		assertTrue(onClient instanceof GibbonEntity.CustomEntity);
		assertSame(GibbonEntity.entity, onClient.func_200600_R());
		assertEquals("{}", goals(((MobEntity) onClient).field_70714_bg));
	}

	@Test
	void aHowlerMonkeyFightsBackOnceHurt() {
		MobEntity monkey = (MobEntity) HowlerMonkeyEntity.entity.func_200721_a(new World(false));
		// Priority 3 is missing here because HurtByTargetGoal takes it in the separate target
		// selector.
		assertEquals("{MeleeAttackGoal=1, RandomWalkingGoal=2, LookRandomlyGoal=4, SwimGoal=5}", goals(monkey.field_70714_bg));
		assertEquals("{HurtByTargetGoal=3}", goals(monkey.field_70715_bh));
	}

	@Test
	void eachRendererHoldsItsModelAndATextureThatTheModShips() {
		// A fresh manager per test; loadEntityRenderers fills its field_78729_o map.
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		assertRenderer(manager, GibbonEntity.entity, GibbonEntity.ModelGibbon.class, "amazing_ape_mod:textures/gibbon.png");
		assertRenderer(manager, HowlerMonkeyEntity.entity, HowlerMonkeyEntity.ModelHowler_Monkey.class, "amazing_ape_mod:textures/howler_monkey.png");
	}

	@Test
	void theGibbonModelTurnsItsHeadSwingsItsLimbsAndDrawsEveryBox() throws ReflectiveOperationException {
		GibbonEntity.ModelGibbon model = new GibbonEntity.ModelGibbon();
		// The arguments are limbSwing 0, limbSwingAmount 1, ageInTicks 0, netHeadYaw 90 and
		// headPitch 0. 1.5708 is 90 × π / 180 to four places, within the 1e-4 tolerance.
		model.func_225597_a_(null, 0, 1, 0, 90, 0);
		assertEquals(1.5708f, part(model, "head").field_78796_g, 1e-4f);
		assertEquals(-1, part(model, "left_leg").field_78795_f);
		assertEquals(1, part(model, "right_leg").field_78795_f);
		assertEquals(-0.2618f, part(model, "left_arm").field_78808_h);
		// boxesDrawn counts one buffer call per box, children included, because each part hands
		// its own boxes to the buffer and then renders its children.
		assertEquals(7, boxesDrawn(model));
	}

	@Test
	void theHowlerMonkeyModelSwingsItsLegsOppositeAndDrawsItsChildParts() throws ReflectiveOperationException {
		HowlerMonkeyEntity.ModelHowler_Monkey model = new HowlerMonkeyEntity.ModelHowler_Monkey();
		model.func_225597_a_(null, 0, 1, 0, 0, 0);
		assertEquals(-1, part(model, "left_leg").field_78795_f);
		assertEquals(1, part(model, "right_leg").field_78795_f);
		// 12 counts the boxes of child parts too, which the root parts reach when they render
		// their children.
		assertEquals(12, boxesDrawn(model));
	}

	private static void assertRenderer(EntityRendererManager manager, EntityType<?> type, Class<?> model, String texture) {
		MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) manager.field_78729_o.get(type);
		// assertSame on the class, so a subclass of the expected model fails.
		assertSame(model, renderer.field_77045_g.getClass());
		assertEquals(0.5f, renderer.field_76989_e);
		// The entity is null, so the renderer must give its texture without reading the entity.
		ResourceLocation location = renderer.func_110775_a(null);
		assertEquals(texture, location.toString());
		// The resource path is /assets/<namespace>/<path>, e.g.
		// /assets/amazing_ape_mod/textures/gibbon.png, so the file must be on the test classpath.
		assertNotNull(AmazingApeModTest.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()));
	}

	private static ModelRenderer part(EntityModel<?> model, String name) throws ReflectiveOperationException {
		// getDeclaredField reads only the model's own class, so the part must be declared there,
		// not inherited; setAccessible reaches private parts.
		Field field = model.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (ModelRenderer) field.get(model);
	}

	private static int boxesDrawn(EntityModel<?> model) {
		// A one-element array, because the lambda may change an array slot but not a local
		// variable.
		int[] boxes = {0};
		model.func_225598_a_(new MatrixStack(), (x, y, z, u, v, overlay, light) -> {
			// Every box must receive exactly the light and overlay passed in; the two values
			// differ, so a swap between them fails.
			assertEquals(15728880, light);
			assertEquals(655360, overlay);
			boxes[0]++;
		}, 15728880, 655360, 1, 1, 1, 1);
		return boxes[0];
	}

	private static String goals(GoalSelector selector) {
		// A LinkedHashMap keeps the selector's order; a goal class added twice keeps one key, with
		// the priority seen last.
		Map<String, Integer> goals = new LinkedHashMap<>();
		selector.field_220892_d.forEach((goal, priority) -> goals.put(goal.getClass().getSimpleName(), priority));
		return goals.toString();
	}

	private static String names(List<? extends ForgeRegistryEntry<?>> entries) {
		List<String> names = new ArrayList<>();
		entries.forEach(entry -> names.add(entry.getRegistryName().toString()));
		return names.toString();
	}

	private static void assertType(EntityType<?> type, EntityClassification classification, float width, float height) {
		assertEquals(classification, type.func_220339_d());
		assertEquals(width, type.func_220333_h());
		assertEquals(height, type.func_220345_k());
	}

	private static void assertEgg(Item item, EntityType<?> type, int primaryColor, int secondaryColor) {
		SpawnEggItem egg = (SpawnEggItem) item;
		// null is passed as the tag, so the egg must give the type it was built with.
		assertSame(type, egg.func_208076_b(null));
		assertEquals(primaryColor, egg.func_195983_a(0));
		assertEquals(secondaryColor, egg.func_195983_a(1));
		assertSame(ItemGroup.field_78026_f, egg.func_77640_w());
	}

	private static void assertAttributes(EntityType<?> type, double maxHealth) {
		AttributeModifierMap attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
		// func_233804_a_ returns a double, so these compare exactly; 0 and 3 widen to double.
		assertEquals(0.3, attributes.func_233804_a_(Attributes.field_233821_d_));
		assertEquals(maxHealth, attributes.func_233804_a_(Attributes.field_233818_a_));
		assertEquals(0, attributes.func_233804_a_(Attributes.field_233826_i_));
		assertEquals(3, attributes.func_233804_a_(Attributes.field_233823_f_));
	}
}
