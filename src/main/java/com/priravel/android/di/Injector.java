/*
 * Keeps a static map from classes to Configuration objects. inject hands an object to the
 * configuration registered for its exact runtime class, so register must run for that class first.
 */
package com.priravel.android.di;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class Injector {

    private static Map<Class<?>, Configuration<?>> sConfigurator = new HashMap<>();

    public static <T> void register(@NonNull Class<T> aClass,
                                    @NonNull Configuration<T> configuration) {
        // Registering the same class again replaces its earlier configuration.
        sConfigurator.put(aClass, configuration);
    }

    @SuppressWarnings("unchecked")
    public static <T> void inject(@NonNull T anObject) {
        // The lookup uses getClass(), so a subclass instance does not match a configuration
        // registered for its parent. With no match, inject throws a RuntimeException.
        Configuration<T> configuration = (Configuration<T>) sConfigurator.get(anObject.getClass());

        if (configuration == null) {
            throw new RuntimeException("No configuration specified for " +
                    anObject.getClass().getSimpleName());
        }

        configuration.inject(anObject);
    }

    public interface Configuration<T> {
        void inject(@NonNull T anObject);
    }
}
