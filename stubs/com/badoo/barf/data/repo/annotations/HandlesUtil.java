// Stand-in for Badoo Barf (com.badoo.barf, not served): repositories, use cases and MVP presenters as this project calls them; not the real library.
package com.badoo.barf.data.repo.annotations;

import com.badoo.barf.data.repo.DelegatingRepository;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import rx.Observable;

public final class HandlesUtil {

    private HandlesUtil() {
    }

    /**
     * Registers with the repository every method of the data source's class, superclasses and
     * interfaces that carries {@link Handles}, each as the handler of its query class; the methods
     * run on the given data source.
     */
    public static void registerHandlersFromAnnotations(DelegatingRepository<?> repository, final Object dataSource) {
        Deque<Class<?>> types = new ArrayDeque<>();
        Set<Class<?>> seen = new HashSet<>();
        types.add(dataSource.getClass());
        while (!types.isEmpty()) {
            Class<?> type = types.poll();
            if (!seen.add(type)) {
                continue;
            }
            for (final Method method : type.getDeclaredMethods()) {
                Handles handles = method.getAnnotation(Handles.class);
                if (handles != null) {
                    method.setAccessible(true);
                    repository.registerHandler(handles.value(), query -> invoke(method, dataSource, query));
                }
            }
            if (type.getSuperclass() != null) {
                types.add(type.getSuperclass());
            }
            for (Class<?> anInterface : type.getInterfaces()) {
                types.add(anInterface);
            }
        }
    }

    private static Observable<?> invoke(Method method, Object dataSource, Object query) {
        try {
            return (Observable<?>) method.invoke(dataSource, query);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
