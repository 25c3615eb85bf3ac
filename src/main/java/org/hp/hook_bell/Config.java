/*
 * Reads two bell search settings from a config file, writing a default file first if none exists.
 * load() passes the file's lines to readInt once per key and stores the results in public static
 * fields that other code reads directly. Any I/O or runtime error resets both fields to their
 * defaults.
 */
package org.hp.hook_bell;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;

public final class Config {
	private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve(Hook_bell.MODID + "-common.toml");

	public static final int DEFAULT_MAX_SEARCH_RANGE = 128;
	public static final int DEFAULT_SEARCH_PER_TICK = 4;

	public static int maxSearchRange = DEFAULT_MAX_SEARCH_RANGE;
	public static int searchPerTick = DEFAULT_SEARCH_PER_TICK;

	private Config() {
	}

	public static void load() {
		try {
			Files.createDirectories(CONFIG_PATH.getParent());
			if (Files.notExists(CONFIG_PATH)) {
				Files.writeString(
						CONFIG_PATH,
						"# 召集之钟配置\n" +
								"maxSearchRange = 128\n" +
								"searchPerTick = 4\n",
						StandardCharsets.UTF_8
				);
			}

			List<String> lines = Files.readAllLines(CONFIG_PATH, StandardCharsets.UTF_8);
			// The value must be between 1 and 1024; a value outside that range, such as 2000,
			// gives 128 instead of being clamped to 1024.
			maxSearchRange = readInt(lines, "maxSearchRange", DEFAULT_MAX_SEARCH_RANGE, 1, 1024);
			searchPerTick = readInt(lines, "searchPerTick", DEFAULT_SEARCH_PER_TICK, 1, 64);
		} catch (IOException | RuntimeException ignored) {
			// This reset also discards a maxSearchRange value that was already parsed before a
			// later failure.
			maxSearchRange = DEFAULT_MAX_SEARCH_RANGE;
			searchPerTick = DEFAULT_SEARCH_PER_TICK;
		}
	}

	private static int readInt(List<String> lines, String key, int fallback, int minimum, int maximum) {
		// Matches whole lines like "searchPerTick = 8 # note". Only the first matching line
		// counts. A number too large for an int, such as 9999999999, goes to the catch and returns
		// the fallback.
		Pattern pattern = Pattern.compile("^\\s*" + Pattern.quote(key) + "\\s*=\\s*(-?\\d+)\\s*(?:#.*)?$");
		for (String line : lines) {
			Matcher matcher = pattern.matcher(line);
			if (!matcher.matches()) {
				continue;
			}

			try {
				int value = Integer.parseInt(matcher.group(1));
				return value < minimum || value > maximum ? fallback : value;
			} catch (NumberFormatException ignored) {
				return fallback;
			}
		}

		return fallback;
	}
}
