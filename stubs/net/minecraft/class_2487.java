// Stand-in of Minecraft's NbtCompound: named values; an absent one reads as false or 0.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
	private final Map<String, Object> values = new HashMap<>();

	public void method_10556(String key, boolean value) {
		values.put(key, value);
	}

	public void method_10569(String key, int value) {
		values.put(key, value);
	}

	public boolean method_10577(String key) {
		return values.get(key) instanceof Boolean value && value;
	}

	public int method_10550(String key) {
		return values.get(key) instanceof Integer value ? value : 0;
	}

	public void method_10551(String key) {
		values.remove(key);
	}
}
