package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import java.util.Optional;

import org.jspecify.annotations.Nullable;

/**
 * Resolves the current host-side event loop when Python code runs inside Micronaut-managed
 * asynchronous execution.
 */
@Internal
public interface PythonEventLoopProvider {

    /**
     * Returns the current loop without wrapping it in an {@link Optional}.
     *
     * @return the current loop, or {@code null} when no provider applies
     */
    default @Nullable PythonEventLoop currentLoop() {
        // Empty becomes null, matching the Nullable return, for callers that avoid Optional.
        return current().orElse(null);
    }

    /**
     * Returns the event loop that should be bound during Python execution, when available.
     *
     * @return the current loop when one is available
     */
    Optional<PythonEventLoop> current();
}
