// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.util.text;

// A text shown by its translation key (there are no language files in the stand-in)
public class TranslationTextComponent implements ITextComponent {
	private final String key;

	public TranslationTextComponent(String key) {
		this.key = key;
	}

	@Override
	public String toString() {
		return key;
	}
}
