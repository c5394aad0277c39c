/*
 * Prepares each argument for a call in a given context according to its kind: pooled coercibles
 * rebuild their value in that context, coercibles supply their own polyglot value, collection
 * views pass their Python object when it already lives there and a copy when it does not, and all
 * else goes unchanged.
 */
package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.graalvm.polyglot.Context;
import org.jspecify.annotations.Nullable;

/**
 * Turns call arguments into what a target Python context can take.
 */
@Internal
final class PythonCoercion {

    private PythonCoercion() {
    }

    /**
     * Coerces each argument for the target context.
     *
     * @param context the context the call runs in
     * @param args    the arguments
     * @return the coerced arguments, in the same order
     */
    static @Nullable Object[] coerceArgumentsToContext(Context context, @Nullable Object... args) {
        // A null array would fail here at args.length; null elements pass through unchanged.
        @Nullable Object[] coerced = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            coerced[i] = coerce(context, args[i]);
        }
        return coerced;
    }

    private static @Nullable Object coerce(Context context, @Nullable Object arg) {
        // Checked before ValueCoercible, so an object that is both gets reconstructed.
        if (arg instanceof PooledValueCoercible pooled) {
            return pooled.reconstructPolyglotValue(context);
        }
        if (arg instanceof ValueCoercible coercible) {
            return coercible.asPolyglotValue(context);
        }
        if (arg instanceof PythonCollectionView view) {
            if (view.isIn(context)) {
                return view.pythonValue();
            }
            // A view of another context goes as a plain Java copy of its contents.
            return switch (view) {
                case PythonListView list -> new ArrayList<>(list);
                case PythonMapView map -> new LinkedHashMap<>(map);
            };
        }
        return arg;
    }
}
