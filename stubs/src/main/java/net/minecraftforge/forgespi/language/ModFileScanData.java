// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.forgespi.language;

import java.util.LinkedHashSet;
import java.util.Set;

import org.objectweb.asm.Type;

// What the scan of a mod file found: each class-level annotation with the class that carries it
public class ModFileScanData {
	private final Set<AnnotationData> annotations = new LinkedHashSet<>();
	private final Set<String> classes = new LinkedHashSet<>();

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public Set<String> getClasses() {
		return classes;
	}

	public static class AnnotationData {
		/**
		 * Keeps no target kind, member name or values, unlike Forge.
		 */
		private final Type annotationType;
		private final Type classType;

		public AnnotationData(Type annotationType, Type classType) {
			this.annotationType = annotationType;
			this.classType = classType;
		}

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}
	}
}
