package io.micronaut.context.python;

import java.util.function.Function;

import org.graalvm.polyglot.Value;

/**
 * A polyglot {@link Value} held inside a pooled Python context.
 *
 * <p>Callers never hold a raw {@link Value}. Instead they hand a function to
 * {@link #withValue(Function)}, which resolves the value and returns the resulting data.
 * {@link #execute(Object...)} and its typed variants are convenience shortcuts that coerce arguments
 * before invoking the underlying function.</p>
 *
 * @see PooledValueCoercible
 */
public interface PooledValue {

    /**
     * Resolves the underlying value, invokes {@code function} with it, and returns the result.
     *
     * <p>This is the only abstract method of the interface; the typed default methods below all
     * delegate to it. Do not retain the value passed to {@code function} beyond the call.</p>
     *
     * @param function Receives the {@link Value} and produces the desired data
     * @param <T>      The result type
     * @return The function's return value
     */
    <T> T withValue(Function<Value, T> function);

    /**
     * Invokes the value as an executable, coercing the arguments into the value's own context.
     *
     * @param args Arguments raw Java values, {@link ValueCoercible} instances (rebound in the target
     *             context), or already-materialized {@link Value} instances from the same context
     * @return The value returned by the underlying callable
     */
    default Value execute(Object... args) {
        // Arguments are coerced against the resolved value's own context, because a polyglot value
        // from another context cannot be passed in directly.
        return withValue(value -> value.execute(PythonCoercion.coerceArgumentsToContext(value.getContext(), args)));
    }

    /**
     * Convenience variant of {@link #execute(Object...)} that reads the return as a string.
     */
    default String executeAsString(Object... args) {
        // The result is read as a string inside withValue, so no raw Value escapes the pooled
        // context.
        return withValue(value -> value.execute(PythonCoercion.coerceArgumentsToContext(value.getContext(), args)).asString());
    }

    /**
     * Convenience variant of {@link #execute(Object...)} that reads the return as a boolean.
     */
    default boolean executeAsBoolean(Object... args) {
        // Reading the boolean inside the callback keeps the return from outliving the context
        // lease; a non-boolean result makes asBoolean throw.
        return withValue(value -> value.execute(PythonCoercion.coerceArgumentsToContext(value.getContext(), args)).asBoolean());
    }
}
