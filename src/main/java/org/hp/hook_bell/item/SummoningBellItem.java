/*
 * Bell item that pulls raiders to its holder over several ticks. Using the bell stores an active
 * flag and a radius of 0 in the stack's tags. On each server tick afterwards, the radius grows by
 * Config.searchPerTick up to Config.maxSearchRange, and raiders in the newly covered shell are
 * teleported next to the player. All search state lives in those two tags and is removed when the
 * range is used up or the bell is neither selected nor the stack returned by method_6079.
 */
package org.hp.hook_bell.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_3763;

import org.hp.hook_bell.Config;

public class SummoningBellItem extends class_1792 {
	private static final String ACTIVE_TAG = "SummoningBellActive";
	private static final String RADIUS_TAG = "SummoningBellRadius";
	/**
	 * Number of random spots tried for each raider before it is placed on the player's exact
	 * position.
	 */
	private static final int TELEPORT_ATTEMPTS = 8;
	private static final double TELEPORT_RADIUS = 2.0D;

	public SummoningBellItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);

		// Tags are written only on the server. Resetting the radius to 0 restarts a
		// search already in progress.
		if (!world.field_9236) {
			class_2487 nbt = stack.method_7948();
			nbt.method_10556(ACTIVE_TAG, true);
			nbt.method_10569(RADIUS_TAG, 0);
		}

		// The second argument is world.field_9236, so the result differs between client and
		// server.
		return class_1271.method_29237(stack, world.field_9236);
	}

	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		if (world.field_9236 || !(entity instanceof class_1657 player)) {
			return;
		}

		class_2487 nbt = stack.method_7969();
		if (nbt == null || !nbt.method_10577(ACTIVE_TAG)) {
			return;
		}

		// Moving the bell out of that slot cancels the search and clears both tags.
		if (!selected && player.method_6079() != stack) {
			nbt.method_10551(ACTIVE_TAG);
			nbt.method_10551(RADIUS_TAG);
			return;
		}

		// The minimum of 1 covers cases where the public fields are set to 0 or below somewhere
		// other than load().
		int maxRange = Math.max(1, Config.maxSearchRange);
		int step = Math.max(1, Config.searchPerTick);
		int previousRadius = nbt.method_10550(RADIUS_TAG);
		// With the defaults of 128 and 4, the radius goes 0, 4, 8 and so on up to 128, so a full
		// search takes 32 ticks.
		int currentRadius = Math.min(maxRange, previousRadius + step);
		// This is true only when the stored radius is already at or beyond maxRange, for example
		// 100 after maxSearchRange is lowered to 64. The search then ends without pulling anyone.
		if (currentRadius <= previousRadius) {
			nbt.method_10551(ACTIVE_TAG);
			nbt.method_10551(RADIUS_TAG);
			return;
		}

		// Only raiders in the shell between the previous and the current radius are pulled this tick
		double innerDistanceSquared = (double) previousRadius * previousRadius;
		double outerDistanceSquared = (double) currentRadius * currentRadius;
		// The cube only narrows the lookup. The predicate keeps distances in the range (inner,
		// outer], so a raider at exactly radius 4 is taken on the first tick and not again.
		class_238 searchBox = new class_238(
				player.method_23317() - currentRadius,
				player.method_23318() - currentRadius,
				player.method_23321() - currentRadius,
				player.method_23317() + currentRadius,
				player.method_23318() + currentRadius,
				player.method_23321() + currentRadius
		);

		List<class_3763> raiders = world.method_8390(
				class_3763.class,
				searchBox,
				candidate -> {
					if (!candidate.method_5805() || !candidate.method_16482()) {
						return false;
					}

					double distanceSquared = candidate.method_5858(player);
					return distanceSquared > innerDistanceSquared && distanceSquared <= outerDistanceSquared;
				}
		);

		for (class_3763 raider : raiders) {
			boolean teleported = false;
			for (int attempt = 0; attempt < TELEPORT_ATTEMPTS; attempt++) {
				double angle = world.field_9229.method_43058() * Math.PI * 2.0D;
				// Gives a distance from 1 up to but not including TELEPORT_RADIUS, so the target
				// lies on a ring around the player.
				double distance = 1.0D + world.field_9229.method_43058() * (TELEPORT_RADIUS - 1.0D);
				double x = player.method_23317() + Math.cos(angle) * distance;
				double z = player.method_23321() + Math.sin(angle) * distance;
				// Uses the player's y with the ring x and z, and stops at the first attempt that
				// returns true.
				if (raider.method_6082(x, player.method_23318(), z, true)) {
					teleported = true;
					break;
				}
			}

			if (!teleported) {
				raider.method_5859(player.method_23317(), player.method_23318(), player.method_23321());
			}
		}

		// Reaching maxRange ends the search; otherwise the new radius becomes the inner bound on
		// the next tick.
		if (currentRadius >= maxRange) {
			nbt.method_10551(ACTIVE_TAG);
			nbt.method_10551(RADIUS_TAG);
		} else {
			nbt.method_10569(RADIUS_TAG, currentRadius);
		}
	}
}
