package net.mcreator.amazingapemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.amazingapemod.entity.GibbonEntity;
import net.mcreator.amazingapemod.entity.HowlerMonkeyEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraftforge.fml.ModLoader;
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
		assertAttributes(HowlerMonkeyEntity.entity, 14);
		assertAttributes(GibbonEntity.entity, 10);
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
		assertSame(type, egg.func_208076_b(null));
		assertEquals(primaryColor, egg.func_195983_a(0));
		assertEquals(secondaryColor, egg.func_195983_a(1));
		assertSame(ItemGroup.field_78026_f, egg.func_77640_w());
	}

	private static void assertAttributes(EntityType<?> type, double maxHealth) {
		AttributeModifierMap attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
		assertEquals(0.3, attributes.func_233804_a_(Attributes.field_233821_d_));
		assertEquals(maxHealth, attributes.func_233804_a_(Attributes.field_233818_a_));
		assertEquals(0, attributes.func_233804_a_(Attributes.field_233826_i_));
		assertEquals(3, attributes.func_233804_a_(Attributes.field_233823_f_));
	}
}
