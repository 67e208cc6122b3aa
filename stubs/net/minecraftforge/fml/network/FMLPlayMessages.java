// Stand-in for Forge's play messages: the spawn packet carries the entity's type.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;

/**
 * SpawnEntity keeps only the entity type, whereas Forge's message also carries id, UUID, position
 * and motion.
 */
public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;

		SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
		}

		public EntityType<?> getType() {
			return type;
		}
	}
}
