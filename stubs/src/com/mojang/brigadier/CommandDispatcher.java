// Stand-in for Brigadier: the dispatcher is also the command node.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.*;

public class CommandDispatcher {
	final String name;
	final Function<String, Object> parse;
	final List<CommandDispatcher> children = new ArrayList<>();
	ToIntFunction<Map<String, Object>> command;

	public CommandDispatcher() {
		this(null, null);
	}

	public CommandDispatcher(String name, Function<String, Object> parse) {
		this.name = name;
		this.parse = parse;
	}

	public CommandDispatcher then(CommandDispatcher child) {
		children.add(child);
		return this;
	}

	public CommandDispatcher executes(ToIntFunction<Map<String, Object>> command) {
		this.command = command;
		return this;
	}

	public void register(CommandDispatcher command) {
		then(command);
	}

	/**
	 * Unknown words, rejected arguments and incomplete commands throw IllegalArgumentException
	 * here, whereas Brigadier throws its checked CommandSyntaxException.
	 */
	public int execute(String input) {
		CommandDispatcher node = this;
		Map<String, Object> context = new HashMap<>();
		for (String word : input.split(" +")) {
			node = node.children.stream().filter(child -> child.parse != null || word.equals(child.name)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("Unknown or extra word: " + word));
			if (node.parse != null) {
				context.put(node.name, node.parse.apply(word));
			}
		}
		if (node.command == null) {
			throw new IllegalArgumentException("Incomplete command");
		}
		return node.command.applyAsInt(context);
	}
}
