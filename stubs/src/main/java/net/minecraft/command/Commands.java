// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.command;

// The server's commands; the stand-in knows "gamerule <rule> <value>" (permission level 2)
public class Commands {
	// Runs the command; the result is 1 when it succeeded, 0 when it failed
	public int func_197059_a(CommandSource source, String command) {
		String[] words = (command.startsWith("/") ? command.substring(1) : command).trim().split("\\s+");
		if (words.length == 3 && words[0].equals("gamerule") && source.func_197034_c(2))
			return source.func_197028_i().func_200252_aR().set(words[1], words[2]) ? 1 : 0;
		return 0;
	}
}
