// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

// Every combination of the owner's property values, one state object each
public class StateContainer<O, S> {
	private final List<IProperty<?>> properties;
	private final Map<Map<IProperty<?>, Comparable<?>>, S> states = new HashMap<>();
	private final List<S> validStates = new ArrayList<>();

	private StateContainer(O owner, List<IProperty<?>> properties, BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
		this.properties = properties;
		List<Map<IProperty<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combination : combinations)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<>(combination);
					values.put(property, value);
					next.add(values);
				}
			combinations = next;
		}
		for (Map<IProperty<?>, Comparable<?>> values : combinations) {
			S state = factory.apply(owner, values);
			states.put(values, state);
			validStates.add(state);
		}
	}

	// the state with these values
	public S lookup(Map<IProperty<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public S func_177621_b() {
		return validStates.get(0);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<IProperty<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Properties are appended as given, with no check here; the game's builder throws for a
		 * property whose name it already holds or that has fewer than two values.
		 */
		public Builder<O, S> func_206894_a(IProperty<?>... added) {
			for (IProperty<?> property : added)
				properties.add(property);
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, Map<IProperty<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(owner, properties, factory);
		}
	}
}
