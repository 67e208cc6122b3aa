// Stand-in for Forge's mod loading: constructs the mod that META-INF/mods.toml names and posts the loading events.
package net.minecraftforge.fml;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Forge, only the first modId in mods.toml is read, by regex, and registry events are
 * posted only for entity types and items, all synchronously on one bus.
 */
public class ModLoader {
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void loadMods() throws ReflectiveOperationException {
		Scanner modsToml = new Scanner(ModLoader.class.getResourceAsStream("/META-INF/mods.toml"), "UTF-8");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(modsToml.useDelimiter("\\A").next());
		modsToml.close();
		modId.find();
		String id = modId.group(1);
		Type mod = Type.getType(Mod.class);
		EventBus bus = FMLJavaModLoadingContext.activate(id).getModEventBus();
		for (ModFileScanData scanData : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
				if (annotation.getAnnotationType().equals(mod) && id.equals(annotation.getAnnotationData().get("value")))
					Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
		bus.post(new RegistryEvent.Register<>((Class) EntityType.class, ForgeRegistries.ENTITIES));
		bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
		bus.post(new ModelRegistryEvent());
		bus.post(new FMLCommonSetupEvent());
		DeferredWorkQueue.runTasks();
	}
}
