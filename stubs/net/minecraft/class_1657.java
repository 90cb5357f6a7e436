// Stand-in for Minecraft's PlayerEntity: one stack in hand, messages printed.
package net.minecraft;

public class class_1657 {
	public class_1799 stack = new class_1799();

	public class_1799 method_5998(class_1268 hand) {
		return stack;
	}

	public void method_7353(class_2561 message, boolean overlay) {
		System.out.println(message);
	}

	public double method_23317() {
		return 0;
	}

	public double method_23318() {
		return 64;
	}

	public double method_23321() {
		return 0;
	}
}
