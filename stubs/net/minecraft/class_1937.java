// Stand-in of Minecraft's World: its side, random source and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	public final List<class_1297> entities = new ArrayList<>();

	public class_1937(boolean client) {
		field_9236 = client;
	}

	/**
	 * Tests each entity's position against the box, whereas Minecraft tests its bounding box.
	 */
	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> box.minX() <= e.x && e.x <= box.maxX() && box.minY() <= e.y && e.y <= box.maxY()
						&& box.minZ() <= e.z && e.z <= box.maxZ())
				.filter(predicate).toList();
	}
}
