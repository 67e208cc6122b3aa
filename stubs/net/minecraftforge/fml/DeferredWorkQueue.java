// Stand-in for Forge's deferred work queue: keeps work until the loader runs it.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

public class DeferredWorkQueue {
	private static final List<Runnable> work = new ArrayList<>();

	/**
	 * Returns void; Forge's returns a CompletableFuture.
	 */
	public static void runLater(Runnable runnable) {
		work.add(runnable);
	}

	static void runTasks() {
		work.forEach(Runnable::run);
		work.clear();
	}
}
