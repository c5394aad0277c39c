/*
 * Adds Micronaut's propagated context to a Reactor context that callers pass around as a plain
 * Object, using ReactorPropagation.
 */
package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.async.propagation.ReactorPropagation;
import io.micronaut.core.propagation.PropagatedContext;

import reactor.util.context.Context;

/**
 * Reactor helpers for Python publishers.
 */
@Internal
final class PythonPublishers {

    private PythonPublishers() {
    }

    /**
     * @param reactorContext    a Reactor {@link Context}
     * @param propagatedContext the Micronaut propagated context
     * @return the Reactor context with the propagated context added
     */
    static Object withPropagatedContext(Object reactorContext, PropagatedContext propagatedContext) {
        // Anything other than a Reactor Context fails the cast with a ClassCastException.
        return ReactorPropagation.addPropagatedContext((Context) reactorContext, propagatedContext);
    }
}
