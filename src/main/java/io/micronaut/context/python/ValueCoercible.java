package io.micronaut.context.python;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;

/**
 * An argument that can be materialized as a {@link Value} of a given {@link Context}, so that it can
 * be passed to Python code running there.
 *
 * @see PooledValueCoercible
 */
@FunctionalInterface
public interface ValueCoercible {

    /**
     * Materializes this argument as a value of the supplied context.
     *
     * @param context The context to bind the value to
     * @return The polyglot value
     */
    Value asPolyglotValue(Context context);
}
