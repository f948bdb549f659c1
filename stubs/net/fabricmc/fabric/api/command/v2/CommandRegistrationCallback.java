// Stand-in for Fabric API.
package net.fabricmc.fabric.api.command.v2;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2170;

public interface CommandRegistrationCallback {
	/**
	 * Listeners sit in a plain list with no invoker, unlike Fabric API's event.
	 */
	Event<CommandRegistrationCallback> EVENT = new Event<>();

	void register(class_2170 dispatcher, Object registryAccess, Object environment);
}
