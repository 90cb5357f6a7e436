/*
 * Loads the mod through Launch and drives its first tab item, checking that server-side use
 * toggles a world-wide slipperiness and gives glint to the stack that was used, that client-side
 * use changes nothing, and that tooltips resolve language keys and report the state. The toggle is
 * set through a static setter, so it is switched off before each test.
 */
package privobex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import standin.Launch;

public class SlipperyWorldTest {
	private static class_1792 item;
	private final class_1657 player = new class_1657();

	@BeforeClass
	public static void load() throws Exception {
		Launch.load();
		item = Launch.TAB.get(0);
	}

	@Before
	public void reset() {
		SlipperyWorld.setGlobalSlippery(false);
	}

	private void use(boolean client) {
		item.method_7836(new class_1937(client), player, class_1268.field_5808);
	}

	private float stone() {
		// Stone's base 0.6 goes through the mixins' RETURN injectors, so a result of 0.98 shows
		// the toggle is on.
		return new class_2248(0.6F).method_9499();
	}

	private List<String> tooltip(boolean advanced) {
		List<String> lines = new ArrayList<>();
		item.method_67187(player.stack, null, null, line -> lines.add(line.toString()), new class_1836(advanced));
		return lines;
	}

	@Test
	public void loadPutsTheRegisteredItemInTheTab() {
		assertEquals(List.of(class_7923.field_41178.get(class_2960.method_60655("slippery-world-uxwshfrw", "privobex"))), Launch.TAB);
	}

	@Test
	public void serverUseTogglesTheWorld() {
		class_1799 first = player.stack;
		use(false);
		assertTrue(item.method_7886(first));
		assertEquals(0.98F, stone(), 0);
		// A fresh stack shows that the glint stays on the stack that was used, not on the item.
		player.stack = new class_1799();
		assertFalse(item.method_7886(player.stack));
		player.stack = first;
		use(false);
		assertEquals(0.6F, stone(), 0);
	}

	@Test
	public void clientUseChangesNothing() {
		use(true);
		assertFalse(item.method_7886(player.stack));
		assertEquals(0.6F, stone(), 0);
	}

	@Test
	public void tooltipFollowsLanguageAndState() {
		List<String> plain = tooltip(false);
		use(false);
		List<String> advanced = tooltip(true);
		// Neither list may contain a raw language key such as item.
		assertFalse((plain + "" + advanced).contains("item."));
		assertNotEquals(plain.get(0), advanced.get(0));
		assertEquals(plain.size() + 3, advanced.size());
		assertTrue(advanced.containsAll(List.of("Slipperiness: 0.98 (Ice Level)", "Global Effect: Active")));
	}
}
