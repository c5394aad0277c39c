package io.micronaut.context.python;

import org.graalvm.polyglot.Value;
import org.jspecify.annotations.NonNull;

/**
 * Extension point for adding custom mappings from polyglot values to Java types.
 *
 * @param <T> The shared supertype of classes this mapping handles
 */
public interface TargetTypeMapping<T> {

    /**
     * @return The class that this mapping handles
     */
    @NonNull
    Class<T> targetType();

    /**
     * A list of abstract classes this one implements that also need to be
     * unboxed with the same mapping.
     *
     * @return An array of other classes to be treated as {@link #targetType()}
     */
    default @NonNull Class<?>[] assignableTargetTypes() {
        // A new empty array on every call, so callers may change it without affecting other calls.
        return new Class<?>[0];
    }

    /**
     * Converts the polyglot value into the target type.
     *
     * @param value The value to convert
     * @return The converted instance
     */
    @NonNull T convert(@NonNull Value value);
}
