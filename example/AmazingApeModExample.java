/*
 * Loads the mod, fills a new EntityRendererManager through RenderingRegistry, then walks every
 * registered EntityType and prints its values, any spawn eggs that point at it, four attribute
 * values and, for one mob it builds, its goals, target goals, hurt sound and texture. loadMods has
 * to run first, because every later step reads registered entries.
 */
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod as Forge would, through the stand-in loader, and prints what the host got for each mob.
 */
public class AmazingApeModExample {

	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		EntityRendererManager renderers = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(renderers);
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			System.out.println(type.getRegistryName() + ": " + type.func_220339_d() + ", " + type.func_220333_h() + " by " + type.func_220345_k());
			// Every item is scanned for each type, and items that are not eggs are skipped, so a
			// type with no egg simply gets no egg line.
			for (Item item : ForgeRegistries.ITEMS.getValues())
				if (item instanceof SpawnEggItem && ((SpawnEggItem) item).func_208076_b(null) == type)
					System.out.println("  spawn egg " + item.getRegistryName() + ", colours " + ((SpawnEggItem) item).func_195983_a(0) + " and "
							+ ((SpawnEggItem) item).func_195983_a(1));
			// A type never put in GlobalEntityTypeAttributes gives null here, and the print below
			// then throws NullPointerException.
			AttributeModifierMap attributes = GlobalEntityTypeAttributes.func_233835_a_(type);
			System.out.println("  movement speed " + attributes.func_233804_a_(Attributes.field_233821_d_) + ", max health "
					+ attributes.func_233804_a_(Attributes.field_233818_a_) + ", armor " + attributes.func_233804_a_(Attributes.field_233826_i_)
					+ ", attack damage " + attributes.func_233804_a_(Attributes.field_233823_f_));
			// A world built with false is not a client's, so the mob registers its goals; the cast
			// assumes that each registered type builds a MobEntity.
			MobEntity mob = (MobEntity) type.func_200721_a(new World(false));
			// The raw EntityRenderer cast lets func_110775_a take the mob, whatever type argument
			// the stored renderer has.
			System.out.println("  in a server world: goals" + goals(mob.field_70714_bg) + ", target goals" + goals(mob.field_70715_bh) + ", hurt sound "
					+ mob.func_184601_bQ(null).getRegistryName() + ", texture " + ((EntityRenderer) renderers.field_78729_o.get(type)).func_110775_a(mob));
		}
	}

	/**
	 * Each goal is written as its priority, then its class name, in the selector's insertion order
	 * with a leading space, e.g. " 1 RandomWalkingGoal 2 LookRandomlyGoal".
	 */
	private static String goals(GoalSelector selector) {
		StringBuilder goals = new StringBuilder();
		selector.field_220892_d.forEach((goal, priority) -> goals.append(" ").append(priority).append(" ").append(goal.getClass().getSimpleName()));
		return goals.toString();
	}
}
