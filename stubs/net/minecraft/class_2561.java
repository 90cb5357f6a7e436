// Stand-in for Minecraft's Text: plain text, keys through the loaded language.
package net.minecraft;

import standin.Launch;

public class class_2561 {
	private String text;

	private class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(Launch.LANGUAGE.getOrDefault(key, key));
	}

	/**
	 * Formatting is dropped here; Minecraft's MutableText applies it to the style.
	 */
	public class_2561 method_27692(class_124 formatting) {
		return this;
	}

	public class_2561 method_27695(class_124... formattings) {
		return this;
	}

	public class_2561 method_10852(class_2561 sibling) {
		text += sibling.text;
		return this;
	}

	@Override
	public String toString() {
		return text;
	}
}
