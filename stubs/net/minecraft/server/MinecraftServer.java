// Stand-in for Minecraft.
package net.minecraft.server;

import java.io.*;
import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.*;

public record MinecraftServer(class_1937 overworld, class_3222 player) {
	/**
	 * Minecraft's MinecraftServer is abstract and has no main; here main runs the mod on commands
	 * read from standard input.
	 */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		// Takes the first quoted string after "main" without parsing the JSON, unlike Fabric
		// Loader.
		String entrypoint = new String(ClassLoader.getSystemResourceAsStream("fabric.mod.json").readAllBytes()).split("\"main\"")[1].split("\"")[1];
		((ModInitializer) Class.forName(entrypoint).getDeclaredConstructor().newInstance()).onInitialize();
		var dispatcher = new class_2170();
		CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
		var server = new MinecraftServer(new class_1937(), new class_3222());
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			String[] words = line.split(" ");
			try {
				switch (words[0]) {
					case "wait" -> {
						for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
							server.overworld.timeOfDay++;
							ServerTickEvents.END_SERVER_TICK.forEach(listener -> listener.accept(server));
						}
					}
					case "hit" -> server.player.method_64419(new class_1282(new class_1309()), Float.parseFloat(words[1]));
					default -> dispatcher.execute(line, server);
				}
			} catch (Exception e) {
				System.out.println("Error: " + e.getMessage());
			}
		});
	}

	public class_1937 method_3847(Object key) {
		return overworld;
	}

	public Players method_3760() {
		return new Players(List.of(player));
	}

	public MinecraftServer method_9211() {
		return this;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcast) {
		player.method_64398(feedback.get());
	}

	public record Players(List<class_3222> method_14571) {
	}
}
