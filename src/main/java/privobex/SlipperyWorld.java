/*
 * Sets up the mod at startup: builds an item key in the mod's namespace, registers one
 * single-stack SlipperyWorldItem through registerItem, and adds it to a creative tab through a
 * Fabric event. It also holds a static on/off flag that the item's use action writes through
 * setGlobalSlippery and that the block mixin and the item tooltip read.
 */
package privobex;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import privobex.item.SlipperyWorldItem;

public class SlipperyWorld implements ModInitializer {
	public static final String MOD_ID = "slippery-world-uxwshfrw";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * Null until onInitialize assigns it; the creative-tab listener reads it only when the event
	 * fires, which is after registration.
	 */
	public static class_1792 SlipperyWorld_ITEM;
	/**
	 * Kept in memory only, so it starts false on each launch, and one value is shared by every
	 * item stack.
	 */
	private static boolean globalSlipperyActive = false;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Slippery World Mod!");

		// Create item ID and register the item
		class_2960 itemId = class_2960.method_60655(MOD_ID, "privobex");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);

		SlipperyWorld_ITEM = registerItem(
				itemKey,
				settings -> new SlipperyWorldItem(settings.method_7889(1)),
				new class_1792.class_1793()
						.method_63686(itemKey)
						.method_7889(1)
		);

		// Add item to creative tab
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
			entries.method_45421(SlipperyWorld_ITEM);
		});
	}

	/**
	 * Registers an item under the given key.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
		// The key is applied to the settings before the factory runs, so the item is built with
		// settings that already carry its key; the registered item is returned so the caller can
		// store it.
		class_1792.class_1793 idSettings = settings.method_63686(key);
		T item = factory.apply(idSettings);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}

	// Static method to control global slippery state
	public static void setGlobalSlippery(boolean active) {
		globalSlipperyActive = active;
		LOGGER.info("Global slippery mode " + (active ? "activated" : "deactivated"));
	}

	// Static method to check if global slippery is active
	public static boolean isGlobalSlipperyActive() {
		return globalSlipperyActive;
	}
}
