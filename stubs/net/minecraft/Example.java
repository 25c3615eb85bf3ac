// The example start: does the game's part on the stand-ins, loading the mod and ringing its bell.
package net.minecraft;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public final class Example {
	public static void main(String[] args) throws Exception {
		String json = new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes());
		// Only one class is started here: the first quoted name after the last "main" key. Fabric
		// Loader instead parses the JSON and calls every main entrypoint listed.
		String main = json.replaceAll("(?s).*\"main\"[^\"]*\"([^\"]+)\".*", "$1");
		((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

		ItemGroupEvents.Entries tab = new ItemGroupEvents.Entries();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).forEach(listener -> listener.accept(tab));
		for (var entry : class_7923.field_41178.entries.entrySet()) {
			System.out.println("Registered " + entry.getKey() + ", in the tools tab: " + tab.contains(entry.getValue()));
		}
		class_1792 bell = tab.get(0);

		class_1937 world = new class_1937(false);
		class_1657 player = new class_1657(0, 64, 0, new class_1799());
		for (String arg : args) {
			String[] at = arg.split(",");
			world.entities.add(new class_3763(Double.parseDouble(at[0]), Double.parseDouble(at[1]), Double.parseDouble(at[2]), at.length < 4));
		}

		class_1799 stack = bell.method_7836(world, player, class_1268.field_5808).value();
		int ticks = 0;
		while (stack.method_7969().method_10577("SummoningBellActive")) {
			bell.method_7888(stack, world, player, 0, true);
			ticks++;
		}
		System.out.println("The search ended after " + ticks + " ticks");
		for (class_1297 entity : world.entities) {
			if (entity instanceof class_3763) {
				System.out.printf("Raider at %.1f, %.1f, %.1f: %.1f blocks from the player%n", entity.x, entity.y, entity.z, Math.sqrt(entity.method_5858(player)));
			}
		}
	}
}
