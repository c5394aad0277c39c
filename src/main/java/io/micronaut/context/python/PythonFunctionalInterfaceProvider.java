package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import java.util.List;

/**
 * Extension contract that exposes generated Python functional-interface arities to the pooled runtime.
 */
@Internal
public interface PythonFunctionalInterfaceProvider {

    /**
     * @return generated functional-interface entries that this provider contributes
     */
    List<Entry> entries();

    /**
     * Describes one generated functional interface.
     *
     * @param typeName fully qualified generated type name
     * @param arity method arity
     * @param returnsValue whether the generated type returns a value
     */
    record Entry(
        String typeName,
        int arity,
        boolean returnsValue
    ) {
    }
}
