/*
 * Assembles one named HostAccess that starts from HostAccess.ALL and adds target type mappings for
 * converting Python values. Mappings come from TargetTypeMapping beans, from functional interfaces
 * that providers name and that are loaded by name and implemented by proxies, and finally from
 * Python lists and dicts, which become live views.
 */
package io.micronaut.context.python;

import io.micronaut.context.BeanContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.exceptions.ConfigurationException;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.graalvm.polyglot.HostAccess;
import org.graalvm.polyglot.Value;

/**
 * Creates the {@link HostAccess} that Python contexts use to reach Java, and to convert Python
 * values to Java types.
 */
@Factory
public class GraalPyHostAccessFactory {

    /**
     * Builds the Python host access: every {@link TargetTypeMapping} converts to its target and
     * assignable types, every {@link PythonFunctionalInterfaceProvider} entry lets an executable value
     * become its interface, and Python lists and dicts come back as live views.
     *
     * @param mappings                     the target type mappings
     * @param functionalInterfaceProviders the functional interface providers
     * @param beanContext                  the bean context, whose class loader loads the interfaces
     * @return the host access
     */
    @Singleton
    @Named("python")
    HostAccess hostAccess(Collection<TargetTypeMapping<?>> mappings,
                          Collection<PythonFunctionalInterfaceProvider> functionalInterfaceProviders,
                          BeanContext beanContext) {
        // Starting from ALL keeps every public Java member reachable; the mappings below only add
        // conversions.
        HostAccess.Builder builder = HostAccess.newBuilder(HostAccess.ALL);
        for (TargetTypeMapping<?> mapping : mappings) {
            addMapping(builder, mapping.targetType(), mapping);
            // The same converter is registered for each assignable type as well, so a Java target
            // of any of those types converts through this mapping too.
            for (Class<?> assignableType : mapping.assignableTargetTypes()) {
                addMapping(builder, assignableType, mapping);
            }
        }
        for (PythonFunctionalInterfaceProvider provider : functionalInterfaceProviders) {
            for (PythonFunctionalInterfaceProvider.Entry entry : provider.entries()) {
                // Loaded without running static initializers, through the bean context's class
                // loader; a missing class stops host access creation with a
                // ConfigurationException.
                Class<?> type = loadType(beanContext, entry.typeName());
                addCallableMapping(builder, type);
            }
        }
        // These accept only values with array elements or hash entries, and wrap them as views
        // instead of copying.
        builder.targetTypeMapping(Value.class, List.class, Value::hasArrayElements, PythonListView::new);
        builder.targetTypeMapping(Value.class, Map.class, Value::hasHashEntries, PythonMapView::new);
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private static <T> void addMapping(HostAccess.Builder builder, Class<T> type, TargetTypeMapping<?> mapping) {
        // A null predicate accepts every value; the cast is unchecked, so convert must return an
        // instance of the registered type.
        builder.targetTypeMapping(Value.class, type, null, value -> (T) mapping.convert(value));
    }

    private static <T> void addCallableMapping(HostAccess.Builder builder, Class<T> type) {
        // Only executable values match, and each conversion makes a new proxy around the value.
        builder.targetTypeMapping(Value.class, type, Value::canExecute, value -> PythonCallables.proxy(value, type));
    }

    private static Class<?> loadType(BeanContext beanContext, String typeName) {
        try {
            return Class.forName(typeName, false, beanContext.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new ConfigurationException("Python functional interface not found: " + typeName, e);
        }
    }
}
