// Stand-in of Minecraft's Item; abstract, as the bell overrides both its methods.
package net.minecraft;

public abstract class class_1792 {
	public class_1792(class_1793 settings) {
	}

	public abstract class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand);

	public abstract void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected);

	public static class class_1793 {
		public int maxCount = 64;

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}
	}
}
