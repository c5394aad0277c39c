package io.micronaut.context.python;

import org.graalvm.polyglot.Value;

/**
 * Small bridge helpers for exposing Python callables through Java-native interface shapes.
 */
public final class PythonInterop {

    /**
     * Static helpers only, so no instances.
     */
    private PythonInterop() {
    }

    /**
     * Treat a Python callable as the requested SAM target.
     *
     * @param type The requested interface type
     * @param callable The Python callable value
     * @param <T> The target interface type
     * @return A Java proxy implementing the requested interface
     */
    public static <T> T fn(Class<T> type, Value callable) {
        // Delegates to PythonCallables with the arguments in reverse order; the proxy is backed by
        // the callable's Python context.
        return PythonCallables.proxy(callable, type);
    }
}
