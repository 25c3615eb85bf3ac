// Stand-in of Minecraft's ItemStack: only its NBT, made on first need.
package net.minecraft;

public class class_1799 {
	private class_2487 nbt;

	public class_2487 method_7948() {
		if (nbt == null) {
			nbt = new class_2487();
		}
		return nbt;
	}

	public class_2487 method_7969() {
		return nbt;
	}
}
