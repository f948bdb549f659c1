// Stand-in for Minecraft.
package net.minecraft;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import java.util.*;
import java.util.function.ToIntFunction;
import net.minecraft.server.MinecraftServer;

public class class_2170 {
	private final Map<String, Node> commands = new HashMap<>();

	public static Node method_9247(String literal) {
		return new Node(literal, null, null, null);
	}

	public static Node method_9244(String name, DoubleArgumentType type) {
		return new Node(name, type, null, null);
	}

	public void register(Node node) {
		commands.put(node.name(), node);
	}

	public void execute(String line, MinecraftServer source) {
		String[] words = line.split(" ");
		Node node = commands.get(words[0]);
		double value = 0;
		// Reads one argument level and ignores further words, unlike Brigadier.
		if (node != null && words.length > 1 && (node = node.child()) != null) {
			value = Double.parseDouble(words[1]);
			// Only the minimum is checked; Brigadier also rejects values above the maximum.
			if (value < node.type().min()) {
				throw new IllegalArgumentException(value + " is below " + node.type().min());
			}
		}
		if (node == null || node.command() == null) {
			throw new IllegalArgumentException("Unknown command: " + line);
		}
		node.command().applyAsInt(new Context(source, value));
	}

	public record Context(MinecraftServer getSource, double value) {
	}

	public record Node(String name, DoubleArgumentType type, Node child, ToIntFunction<Context> command) {
		public Node then(Node child) {
			return new Node(name, type, child, command);
		}

		public Node executes(ToIntFunction<Context> command) {
			return new Node(name, type, child, command);
		}
	}
}
