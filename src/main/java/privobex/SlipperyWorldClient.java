/*
 * Client entry point with an empty initializer, so it registers nothing of its own.
 */
package privobex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SlipperyWorldClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
