// Stand-in for Forge's mod list: scan data from ClassGraph.
package net.minecraftforge.fml;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.objectweb.asm.Type;

import io.github.classgraph.AnnotationInfo;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.ClassInfo;
import io.github.classgraph.ScanResult;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Unlike Forge, which scans each mod file during loading, this scans the whole classpath with
 * ClassGraph on first call and caches one entry holding every class annotation.
 */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private List<ModFileScanData> scanData;

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		if (scanData == null) {
			Set<ModFileScanData.AnnotationData> annotations = new LinkedHashSet<>();
			try (ScanResult result = new ClassGraph().enableAnnotationInfo().scan()) {
				for (ClassInfo classInfo : result.getAllClasses())
					for (AnnotationInfo annotation : classInfo.getAnnotationInfo()) {
						Map<String, Object> values = new HashMap<>();
						annotation.getParameterValues().forEach(value -> values.put(value.getName(), value.getValue()));
						annotations.add(new ModFileScanData.AnnotationData(Type.getObjectType(annotation.getName().replace('.', '/')),
								Type.getObjectType(classInfo.getName().replace('.', '/')), values));
					}
			}
			scanData = Collections.singletonList(new ModFileScanData(annotations));
		}
		return scanData;
	}
}
