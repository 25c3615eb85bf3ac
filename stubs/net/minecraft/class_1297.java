// Stand-in of Minecraft's Entity: a position in the world.
package net.minecraft;

public class class_1297 {
	public double x, y, z;
	public boolean alive = true;

	public class_1297(double x, double y, double z) {
		method_5859(x, y, z);
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public boolean method_5805() {
		return alive;
	}

	public double method_5858(class_1297 other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	/**
	 * Sets only the coordinates, unlike Minecraft's, which also moves the bounding box.
	 */
	public void method_5859(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
