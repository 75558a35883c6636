// Stand-in for Brigadier.
package com.mojang.brigadier.arguments;

import java.util.Map;
import java.util.function.Function;

public class FloatArgumentType {
	public static Function<String, Object> floatArg(float min, float max) {
		return word -> {
			float value = Float.parseFloat(word);
			// Out-of-range values throw IllegalArgumentException here, whereas Brigadier throws
			// CommandSyntaxException.
			if (!(value >= min && value <= max)) {
				throw new IllegalArgumentException(word + " is out of range");
			}
			return value;
		};
	}

	public static float getFloat(Map<String, Object> context, String name) {
		return (Float) context.get(name);
	}
}
