package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;

/**
 * Internal marker for collection views backed by a Python value.
 */
@Internal
sealed interface PythonCollectionView permits PythonListView, PythonMapView {

    Value pythonValue();

    /**
     * True only when the backing Python value belongs to the given context; views from another
     * context must not be used directly there.
     */
    default boolean isIn(Context context) {
        return context.equals(pythonValue().getContext());
    }
}
