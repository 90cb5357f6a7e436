// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public enum class_3417 {
	field_15081("glass break"), field_14921("stone step");

	final String id;

	class_3417(String id) {
		this.id = id;
	}
}
