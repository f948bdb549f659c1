// Stand-in for Minecraft.
package net.minecraft;

public class class_1937 {
	public static final String field_25179 = "overworld";
	public long timeOfDay;

	public long method_8532() {
		return timeOfDay;
	}
}
