package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import org.graalvm.polyglot.Value;

/**
 * Converter function that can materialize a polyglot value as a specific type.
 *
 * @param <T> The target type
 */
@Internal
@FunctionalInterface
public interface PolyglotValueConverter<T> {

    /**
     * Converts the provided value into the target type.
     *
     * @param value The value to convert
     * @return The converted instance
     */
    T convert(Value value);
}
