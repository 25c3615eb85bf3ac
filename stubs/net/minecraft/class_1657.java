// Stand-in of Minecraft's PlayerEntity: an entity holding a stack in each hand.
package net.minecraft;

public class class_1657 extends class_1297 {
	private final class_1799 mainHand;
	public class_1799 offHand;

	public class_1657(double x, double y, double z, class_1799 mainHand) {
		super(x, y, z);
		this.mainHand = mainHand;
	}

	public class_1799 method_5998(class_1268 hand) {
		return mainHand;
	}

	public class_1799 method_6079() {
		return offHand;
	}
}
