/*
 * Holds the primary Python context and, optionally, a provider of the executor for pooled work.
 * The provider is handed over after construction through a package-private setter and resolved
 * only when pooledExecutorService is called, so it can be replaced or dropped at any time.
 */
package io.micronaut.context.python;

import io.micronaut.context.BeanProvider;
import io.micronaut.core.annotation.Internal;

import java.util.concurrent.ExecutorService;

import org.graalvm.polyglot.Context;
import org.jspecify.annotations.Nullable;

/**
 * The application's Python runtime over the primary {@link Context}, with the executor that pooled
 * work may be started on.
 */
@Internal
public final class PythonApplicationRuntime {

    private final Context context;

    /**
     * Volatile so a provider set on one thread is seen by readers on another.
     */
    private volatile @Nullable BeanProvider<ExecutorService> pooledExecutorServiceProvider;

    /**
     * @param context the primary context
     */
    PythonApplicationRuntime(Context context) {
        this.context = context;
    }

    /**
     * @return the primary context
     */
    public Context context() {
        return context;
    }

    /**
     * Hands over the provider of the executor that pooled contexts are started on.
     *
     * @param provider the provider, or null to drop the one held
     */
    void pooledExecutorServiceProvider(@Nullable BeanProvider<ExecutorService> provider) {
        this.pooledExecutorServiceProvider = provider;
    }

    /**
     * @return the pooled executor, or null when none was handed over or none is present
     */
    @Nullable ExecutorService pooledExecutorService() {
        // Read once into a local so the null check, isPresent and get all use the same provider
        // even if it is replaced meanwhile.
        BeanProvider<ExecutorService> provider = pooledExecutorServiceProvider;
        return provider != null && provider.isPresent() ? provider.get() : null;
    }
}
