// Stand-in for Minecraft.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 {
	public int field_6008;
	private float health = 20;

	public void method_64419(class_1282 source, float amount) {
		health -= amount;
		System.out.println("health " + health);
		// Always reports equal, unblocked damage, unlike the game.
		ServerLivingEntityEvents.AFTER_DAMAGE.forEach(listener -> listener.afterDamage(this, source, amount, amount, false));
	}

	public DamageSources method_48923() {
		return new DamageSources(new class_1282(null));
	}

	public record DamageSources(class_1282 method_48830) {
	}
}
