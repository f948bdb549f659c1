// Stand-in for Minecraft.
package net.minecraft;

public class class_3222 extends class_1657 {
	public void method_64398(class_2561 text) {
		System.out.println(text.string());
	}
}
