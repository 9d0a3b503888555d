// Part of the stand-in for Minecraft 1.15.2 and Forge 31 (no registry serves them).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// One bus: @SubscribeEvent methods of registered objects (or static ones of a registered class), called by event type
public class IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		Class<?> clazz = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Method method : clazz.getMethods()) {
			// Forge throws for a @SubscribeEvent method without exactly one parameter; this stub
			// skips it.
			if (!method.isAnnotationPresent(SubscribeEvent.class) || method.getParameterCount() != 1
					|| Modifier.isStatic(method.getModifiers()) != (target instanceof Class))
				continue;
			Type param = method.getGenericParameterTypes()[0];
			Class<?> filter = null;
			if (param instanceof ParameterizedType) {
				Type arg = ((ParameterizedType) param).getActualTypeArguments()[0];
				filter = (Class<?>) (arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg);
			}
			listeners.add(new Object[]{target instanceof Class ? null : target, method, method.getParameterTypes()[0], filter});
		}
	}

	/**
	 * Unlike Forge, there are no priorities or cancellation: listeners run in registration order.
	 */
	public void post(Event event) {
		for (Object[] listener : new ArrayList<>(listeners)) {
			if (!((Class<?>) listener[2]).isInstance(event))
				continue;
			if (listener[3] != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != listener[3]))
				continue;
			try {
				((Method) listener[1]).invoke(listener[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Listener failed for " + event.getClass().getName(), e.getCause() != null ? e.getCause() : e);
			}
		}
	}
}
