// Stand-in for the game and Fabric Loader: loads the mod as fabric.mod.json says, then plays.
package standin;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_7706;

import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Launch {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	public static final ItemGroupEvents.Entries TAB = new ItemGroupEvents.Entries();
	private static final Map<String, List<Method>> INJECTORS = new HashMap<>();

	public static void load() throws Exception {
		JsonObject mod = read("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = read(config.getAsString());
			for (JsonElement mixin : mixins.getAsJsonArray("mixins")) {
				for (Method injector : Class.forName(mixins.get("package").getAsString() + "." + mixin.getAsString()).getDeclaredMethods()) {
					Inject inject = injector.getAnnotation(Inject.class);
					// Only RETURN injectors are registered; Mixin also applies other injection
					// points and a config's client and server lists.
					if (inject != null && inject.at()[0].value().equals("RETURN")) {
						injector.setAccessible(true);
						for (String method : inject.method()) {
							INJECTORS.computeIfAbsent(method, key -> new ArrayList<>()).add(injector);
						}
					}
				}
			}
		}
		read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
				.forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Client entrypoints always run after the main ones here; Fabric Loader skips them on a
		// dedicated server.
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
		}
		for (Consumer<ItemGroupEvents.Entries> listener : ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197)) {
			listener.accept(TAB);
		}
	}

	private static JsonObject read(String resource) {
		return JsonParser.parseReader(new InputStreamReader(Launch.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}

	public static <T> T returning(String method, T value) {
		for (Method injector : INJECTORS.getOrDefault(method, List.of())) {
			CallbackInfoReturnable<T> callback = new CallbackInfoReturnable<>(method, injector.getAnnotation(Inject.class).cancellable(), value);
			try {
				// Each call builds a fresh mixin instance and passes only the callback, whereas
				// Mixin runs the handler on the target object.
				injector.invoke(injector.getDeclaringClass().getConstructor().newInstance(), callback);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			value = callback.getReturnValue();
		}
		return value;
	}

	public static void main(String[] args) throws Exception {
		load();
		class_1792 item = TAB.get(0);
		class_1657 player = new class_1657();
		for (String action : args) {
			switch (action) {
				case "use", "client-use" -> item.method_7836(new class_1937(action.equals("client-use")), player, class_1268.field_5808);
				case "new-stack" -> player.stack = new class_1799();
				case "glint" -> System.out.println("glint " + item.method_7886(player.stack));
				case "tooltip", "advanced" -> item.method_67187(player.stack, null, null, System.out::println, new class_1836(action.equals("advanced")));
				case "blocks" -> System.out.println("stone " + new class_2248(0.6F).method_9499() + ", slime " + new class_2248(0.8F).method_9499());
			}
		}
	}
}
