// Stand-in for Minecraft's NbtComponent: an unchanging compound, copied to read or change.
package net.minecraft;

import java.util.function.Consumer;

public record class_9279(class_2487 nbt) {
	public static final class_9279 field_49302 = new class_9279(new class_2487());

	public class_2487 method_57463() {
		return (class_2487) nbt.clone();
	}

	public class_9279 method_57451(Consumer<class_2487> change) {
		class_2487 copy = method_57463();
		change.accept(copy);
		return new class_9279(copy);
	}
}
