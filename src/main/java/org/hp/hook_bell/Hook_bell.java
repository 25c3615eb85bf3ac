/*
 * Registers the summoning bell item under the mod id when the class loads. On initialization,
 * loads Config and adds the bell to the entries of one item group through ItemGroupEvents.
 */
package org.hp.hook_bell;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.hp.hook_bell.item.SummoningBellItem;

public class Hook_bell implements ModInitializer {
	public static final String MODID = "hook_bell";

	public static final class_1792 SUMMONING_BELL = class_2378.method_10230(
			class_7923.field_41178,
			new class_2960(MODID, "summoning_bell"),
			new SummoningBellItem(new class_1792.class_1793().method_7889(1))
	);

	@Override
	public void onInitialize() {
		// Loads the settings before the bell can be used, so the search reads values from the file
		// and not just the defaults.
		Config.load();
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(SUMMONING_BELL));
	}
}
