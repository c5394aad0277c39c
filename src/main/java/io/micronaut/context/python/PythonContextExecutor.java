package io.micronaut.context.python;

import java.util.function.Function;

import org.graalvm.polyglot.Context;
import org.jspecify.annotations.Nullable;

/**
 * Executor wrapper for running work within a Python context, pooled or scoped.
 */
@FunctionalInterface
public interface PythonContextExecutor {

    /**
     * Run work with a Python context.
     *
     * @param function the callback to run
     * @param <T>      the return type
     * @return the callback result
     */
    <T extends @Nullable Object> T withContext(Function<Context, T> function);

    /**
     * Retrieve pool statistics if available.
     *
     * @return the pool statistics
     */
    default PythonPoolStatistics statistics() {
        // Fallback for executors without a pool: the first flag is false and every counter is
        // zero, so callers can tell no pool is reporting.
        return new PythonPoolStatistics(false, 0, 0, 0, 0, 0L, 0L, 0L, 0L, false);
    }
}
