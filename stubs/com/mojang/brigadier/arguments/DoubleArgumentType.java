// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import net.minecraft.class_2170;

public record DoubleArgumentType(double min) {
	public static DoubleArgumentType doubleArg(double min) {
		return new DoubleArgumentType(min);
	}

	/**
	 * The name is ignored and the context's only value is returned, while Brigadier looks the
	 * argument up by name.
	 */
	public static double getDouble(class_2170.Context context, String name) {
		return context.value();
	}
}
