/*
 * Item that flips an on/off flag stored on its own stack when used on the server side, copies the
 * new value into SlipperyWorld's static flag, and answers with a message and a sound. The flag
 * lives in a stack data component under ACTIVE_KEY; the glint and the tooltip read it back. The
 * stack flag and the global flag can differ, because another stack or a restart changes one
 * without the other.
 */
package privobex.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import privobex.SlipperyWorld;

public class SlipperyWorldItem extends class_1792 {
	private static final String ACTIVE_KEY = "SlipperyActive";

	public SlipperyWorldItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		// The stack comes from the hand that was used, so only that stack's flag changes.
		class_1799 stack = user.method_5998(hand);

		// Runs only when field_9236 is false; the other side skips the toggle but still returns
		// the same result.
		if (!world.field_9236) { // Server-side
			// Example: a stack with no stored flag reads false, so the first use stores true,
			// turns the global flag on, and sends the activation message and sound.
			boolean isActive = isSlipperyActive(stack);

			// Toggle the state
			setSlipperyActive(stack, !isActive);

			// Set global slippery state
			SlipperyWorld.setGlobalSlippery(!isActive);

			// Send feedback to player
			if (!isActive) {
				// Activating
				user.method_7353(class_2561.method_43470("Slippery World Activated! All blocks are now slippery like ice!")
						.method_27692(class_124.field_1060), true);
				// Activation and deactivation sounds differ in the event and in the last value,
				// 1.2 against 0.8.
				world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
						class_3417.field_15081, class_3419.field_15248, 0.8F, 1.2F);
			} else {
				// Deactivating
				user.method_7353(class_2561.method_43470("Slippery World Deactivated! Blocks return to normal.")
						.method_27692(class_124.field_1061), true);
				world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
						class_3417.field_14921, class_3419.field_15248, 0.8F, 0.8F);
			}
		}

		return class_1269.field_5812;
	}

	private boolean isSlipperyActive(class_1799 stack) {
		// When the stack has no such component, field_49302 is used instead, and a missing key
		// falls back to false through orElse.
		class_9279 nbtComponent = stack.method_58695(class_9334.field_49628, class_9279.field_49302);
		return nbtComponent.method_57463().method_10577(ACTIVE_KEY).orElse(false);
	}

	/**
	 * Writes to the same component and key that isSlipperyActive reads, starting from field_49302
	 * when the stack has none yet.
	 */
	private void setSlipperyActive(class_1799 stack, boolean active) {
		stack.method_57368(class_9334.field_49628, class_9279.field_49302,
				nbt -> nbt.method_57451(data -> data.method_10556(ACTIVE_KEY, active)));
	}

	/**
	 * Follows the stack flag, not the global one, so a stack can glow while the global flag is
	 * off, for example after a restart or after another stack was toggled.
	 */
	@Override
	public boolean method_7886(class_1799 stack) {
		// Make the item glow when active
		return isSlipperyActive(stack);
	}

	@Override
	public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
							 Consumer<class_2561> tooltipConsumer, class_1836 type) {
		// The superclass lines come first, and the lines below are appended after them.
		super.method_67187(stack, context, displayComponent, tooltipConsumer, type);

		boolean isActive = isSlipperyActive(stack);

		// Status indicator
		if (isActive) {
			tooltipConsumer.accept(class_2561.method_43471("item.slippery-world-uxwshfrw.privobex.tooltip.status.active")
					.method_27695(class_124.field_1060, class_124.field_1067));
			tooltipConsumer.accept(class_2561.method_43471("item.slippery-world-uxwshfrw.privobex.tooltip.effect.active")
					.method_27692(class_124.field_1054));
		} else {
			tooltipConsumer.accept(class_2561.method_43471("item.slippery-world-uxwshfrw.privobex.tooltip.status.inactive")
					.method_27692(class_124.field_1061));
			tooltipConsumer.accept(class_2561.method_43471("item.slippery-world-uxwshfrw.privobex.tooltip.usage")
					.method_27692(class_124.field_1080));
		}

		// An empty literal line separates the status lines from the description.
		tooltipConsumer.accept(class_2561.method_43470(""));

		// Description
		tooltipConsumer.accept(class_2561.method_43471("item.slippery-world-uxwshfrw.privobex.tooltip.description")
				.method_27692(class_124.field_1075));

		tooltipConsumer.accept(class_2561.method_43471("item.slippery-world-uxwshfrw.privobex.tooltip.detail1")
				.method_27692(class_124.field_1063));
		tooltipConsumer.accept(class_2561.method_43471("item.slippery-world-uxwshfrw.privobex.tooltip.detail2")
				.method_27692(class_124.field_1063));
		tooltipConsumer.accept(class_2561.method_43471("item.slippery-world-uxwshfrw.privobex.tooltip.detail3")
				.method_27692(class_124.field_1063));

		// These lines are added only when method_8035 returns true; the first reports this stack's
		// flag and the second the static global flag, so the two can disagree.
		if (type.method_8035()) {
			tooltipConsumer.accept(class_2561.method_43470(""));
			tooltipConsumer.accept(class_2561.method_43470("Slipperiness: ").method_27692(class_124.field_1064)
					.method_10852(class_2561.method_43470(isActive ? "0.98 (Ice Level)" : "Default")
							.method_27692(class_124.field_1076)));
			tooltipConsumer.accept(class_2561.method_43470("Global Effect: ").method_27692(class_124.field_1064)
					.method_10852(class_2561.method_43470(SlipperyWorld.isGlobalSlipperyActive() ? "Active" : "Inactive")
							.method_27692(class_124.field_1076)));
		}
	}
}
