// Stand-in for Minecraft's World: its side, and sounds printed.
package net.minecraft;

public class class_1937 {
	public final boolean field_9236;

	public class_1937(boolean client) {
		field_9236 = client;
	}

	public void method_43128(class_1657 except, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
		System.out.println("Sound " + sound.id + " at " + x + " " + y + " " + z + ", volume " + volume + ", pitch " + pitch);
	}
}
