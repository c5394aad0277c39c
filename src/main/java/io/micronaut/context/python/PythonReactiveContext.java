package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;
import io.micronaut.core.propagation.PropagatedContext;

import org.jspecify.annotations.Nullable;

/**
 * Carries both propagation domains Python bridges at once: Reactor subscriber context and Micronaut propagated context.
 *
 * @param reactorContext A Reactor {@link reactor.util.context.Context}
 * @param propagatedContext Micronaut's {@link PropagatedContext}
 */
@Internal
public record PythonReactiveContext(@Nullable Object reactorContext, PropagatedContext propagatedContext) {

    /**
     * If this context is empty, inherit from the enclosing one.
     *
     * @param enclosing The enclosing python context
     * @return inherited Python context
     */
    public PythonReactiveContext inheriting(PythonReactiveContext enclosing) {
        // Inherits only when this reactor context is empty and the enclosing one is not; the
        // propagated context is always kept from this instance.
        if (reactorContext == null && enclosing.reactorContext() != null) {
            // The enclosing reactor context is merged with this propagated context, so Reactor
            // subscribers see this instance's propagation state.
            return new PythonReactiveContext(PythonPublishers.withPropagatedContext(enclosing.reactorContext(), propagatedContext), propagatedContext);
        } else {
            // Otherwise this instance is returned unchanged, even if both reactor contexts are
            // null.
            return this;
        }
    }

    /**
     * Runs the callback with this propagated context made current for its duration.
     */
    public void run(Runnable callback) {
        propagatedContext.propagate(callback);
    }
}
