package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.annotation.NonNull;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;

/**
 * Coercion target for an argument to {@link PooledValue#execute(Object...)} (and its typed variants)
 * that is materialized against a supplied {@link Context}.
 *
 * <p>The two hooks on this interface split the materialization work by intent:</p>
 * <ul>
 *   <li>{@link #asPolyglotValue(Context)} builds a value tied to the supplied context.</li>
 *   <li>{@link #reconstructPolyglotValue(Context)} re-resolves the value for the supplied context.
 *       The default implementation simply delegates to {@link #asPolyglotValue(Context)}.</li>
 * </ul>
 *
 * @see ValueCoercible
 */
@Internal
public interface PooledValueCoercible extends ValueCoercible {

    /**
     * Materializes this argument as a {@link Value} tied to the supplied {@link Context}.
     *
     * @param context The context to bind the value to
     * @return The materialized polyglot value
     */
    @NonNull
    Value asPolyglotValue(Context context);

    /**
     * Reconstructs this argument as a {@link Value} tied to the supplied {@link Context}.
     *
     * <p>The default implementation delegates to {@link #asPolyglotValue(Context)}; override it when
     * the instance carries a descriptor that should be re-derived in the target context.</p>
     *
     * @param context The context to bind the value to
     * @return The reconstructed polyglot value
     */
    @NonNull
    default Value reconstructPolyglotValue(Context context) {
        // Same result as asPolyglotValue unless overridden, so implementations without a
        // descriptor need only the one method.
        return asPolyglotValue(context);
    }
}
