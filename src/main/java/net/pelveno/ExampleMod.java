/*
 * Runs a mob-damage challenge: a command records the current overworld day and starts it, a
 * per-tick handler turns elapsed days into a damage multiplier and announces each new day to every
 * online player, and a damage handler adds extra damage when a non-player living attacker hurts a
 * player. All three share these static fields, so nothing happens until damagestart has set
 * started.
 */
package net.pelveno;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ExampleMod implements ModInitializer {

	// Challenge state
	private static boolean started = false;
	private static long startDay = 0;       // day number when challenge started
	private static long currentDay = 0;     // how many days since start
	/**
	 * Starts at -1 so the first tick after starting treats day 0 as new and announces it.
	 */
	private static long lastNotifiedDay = -1;

	// Damage scaling
	private static double dailyIncrement = 0.5; // starting additive increment per day
	private static double currentMultiplier = 1.0; // updated daily

	@Override
	public void onInitialize() {
		// Tick event: check for new in-game day every server tick
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			if (!started) return;

			// Get overworld time
			var overworld = server.method_3847(class_1937.field_25179);
			if (overworld == null) return;

			long timeOfDay = overworld.method_8532(); // ticks since dayTime 0
			// Integer division by the 24000-tick day, so time 50000 gives day 2.
			long daysSinceEpoch = timeOfDay / 24000L;

			// If the challenge began at time 30000 (startDay 1), time 50000 gives currentDay 1.
			currentDay = daysSinceEpoch - startDay; // subtract starting day

			// Check if we moved to a new day
			if (currentDay > lastNotifiedDay) {
				// With the default increment 0.5, day 3 gives 1 + 0.5 × 3 = 2.5; a value set by
				// the multiplier command is replaced here when the next day begins.
				lastNotifiedDay = currentDay;

				// Update multiplier
				currentMultiplier = 1.0 + (dailyIncrement * currentDay);

				// Notify all players
				for (class_3222 player : server.method_3760().method_14571()) {
					player.method_64398(
							class_2561.method_43470("Day " + currentDay + " has begun! Mobs now deal ×" + currentMultiplier + " damage!")
					);
				}
			}
		});

		// Damage event: apply multiplier to mob damage
		ServerLivingEntityEvents.AFTER_DAMAGE.register(new ServerLivingEntityEvents.AfterDamage() {
			@Override
			public void afterDamage(class_1309 entity, class_1282 source, float baseDamageTaken, float damageTaken, boolean blocked) {
				if (!started) return;

				if (entity instanceof class_1657 player) {
					// Mob attacking player
					var attackerEntity = source.method_5529();
					// A null attacker fails the instanceof test, so no extra damage is added.
					if (attackerEntity instanceof class_1309 && !(attackerEntity instanceof class_1657)) {
						// Only scale non-player attackers
						float extra = (float)(damageTaken * (currentMultiplier - 1.0));
						// Only the surplus is added: 4 damage at ×2.5 gives 6 extra, 10 in all; a
						// multiplier of 1 or below adds nothing, so damage is never lowered.
						if (extra > 0) {
							// Cleared right before the extra amount is dealt as a separate damage
							// call on the player.
							player.field_6008 = 0;
							player.method_64419(player.method_48923().method_48830(), extra);
						}
					}
				}
			}
		});

		// Command registration v2
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			dispatcher.register(class_2170.method_9247("damagestart")
					.executes(ctx -> {
						var server = ctx.getSource().method_9211();
						var overworld = server.method_3847(class_1937.field_25179);
						if (overworld != null) {
							// Resets all challenge state so rerunning the command restarts the
							// count from today; dailyIncrement is kept.
							startDay = overworld.method_8532() / 24000L;
							currentDay = 0;
							lastNotifiedDay = -1;
							currentMultiplier = 1.0;
							started = true;
							ctx.getSource().method_9226(() -> class_2561.method_43470("Mob damage challenge started! Day 0"), false);
						}
						// Returns 1 even when the overworld is missing and nothing was started.
						return 1;
					})
			);

			dispatcher.register(class_2170.method_9247("multiplier")
					.then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
							.executes(ctx -> {
								// Applies from the next hit until the next new day recomputes the
								// multiplier.
								currentMultiplier = DoubleArgumentType.getDouble(ctx, "value");
								ctx.getSource().method_9226(() -> class_2561.method_43470("Current mob damage multiplier set to ×" + currentMultiplier), false);
								return 1;
							})
					)
			);

			dispatcher.register(class_2170.method_9247("dailyincrement")
					.then(class_2170.method_9244("value", DoubleArgumentType.doubleArg(0))
							.executes(ctx -> {
								// Used only when the next new day recomputes the multiplier.
								dailyIncrement = DoubleArgumentType.getDouble(ctx, "value");
								ctx.getSource().method_9226(() -> class_2561.method_43470("Daily multiplier increment set to " + dailyIncrement), false);
								return 1;
							})
					)
			);
		});
	}
}
