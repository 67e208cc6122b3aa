/*
 * Scans every mod file's annotation data for @ModElement.Tag and builds each tagged class through
 * its one-argument constructor, passing this instance. It then sorts the elements by sortid and
 * calls initElements on each. AmazingApeMod later registers the entities and items lists and
 * forwards common setup to the elements list.
 */
package net.mcreator.amazingapemod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Constructs every class tagged @ModElement.Tag with this instance and inits them in sortid order.
 */
public class AmazingApeModModElements {

	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();

	public AmazingApeModModElements() {
		Type tag = Type.getType(ModElement.Tag.class);
		// Any reflective failure, such as an unknown class, no matching constructor or a
		// constructor that throws, aborts construction as an unchecked RuntimeException.
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations())
					if (annotationData.getAnnotationType().equals(tag))
						elements.add((ModElement) Class.forName(annotationData.getClassType().getClassName())
								.getConstructor(AmazingApeModModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// The sort comes before initElements, so every later pass over elements, including init at
		// common setup, runs in ascending sortid order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {

		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final AmazingApeModModElements elements;
		protected final int sortid;

		public ModElement(AmazingApeModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// A negative result puts this element first, e.g. sortid 1 against 3 gives -2. Equal
			// sortids give 0, and Collections.sort is stable, so ties keep the order of the scan.
			return sortid - other.sortid;
		}
	}
}
