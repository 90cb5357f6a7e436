// Stand-in for Minecraft's Block: its slipperiness, through the mixins.
package net.minecraft;

import standin.Launch;

public class class_2248 {
	private final float slipperiness;

	public class_2248(float slipperiness) {
		this.slipperiness = slipperiness;
	}

	public float method_9499() {
		return Launch.returning("method_9499", slipperiness);
	}
}
