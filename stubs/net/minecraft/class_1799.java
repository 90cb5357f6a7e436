// Stand-in for Minecraft's ItemStack: its own components.
package net.minecraft;

import java.util.HashMap;
import java.util.function.UnaryOperator;

/**
 * Holds components only, with no item or count.
 */
public class class_1799 extends HashMap<class_9331<?>, Object> {
	@SuppressWarnings("unchecked")
	public <T> T method_58695(class_9331<? extends T> type, T fallback) {
		return (T) getOrDefault(type, fallback);
	}

	public <T> void method_57368(class_9331<T> type, T fallback, UnaryOperator<T> change) {
		put(type, change.apply(method_58695(type, fallback)));
	}
}
