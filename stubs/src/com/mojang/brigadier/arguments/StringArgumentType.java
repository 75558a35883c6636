// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import java.util.Map;
import java.util.function.Function;

public class StringArgumentType {
	public static Function<String, Object> word() {
		// Takes any word, whereas Brigadier allows only unquoted characters.
		return word -> word;
	}

	public static String getString(Map<String, Object> context, String name) {
		return (String) context.get(name);
	}
}
