// Stand-in of Minecraft's RaiderEntity: an entity that may belong to an active raid.
package net.minecraft;

public class class_3763 extends class_1297 {
	private final boolean inRaid;

	public class_3763(double x, double y, double z, boolean inRaid) {
		super(x, y, z);
		this.inRaid = inRaid;
	}

	public boolean method_16482() {
		return inRaid;
	}

	// Every place is free here, so a teleport always lands.
	public boolean method_6082(double x, double y, double z, boolean particles) {
		method_5859(x, y, z);
		return true;
	}
}
