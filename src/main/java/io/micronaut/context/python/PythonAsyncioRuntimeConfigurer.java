/*
 * Eagerly at startup (through @Context), copies the asyncio enabled flag, the pool's event-loop
 * limit, the event-loop providers and the optional "io" executor provider into static
 * PythonAsyncioRuntime state, and hands that provider to the application runtime; reset on
 * destruction puts those static values back.
 */
package io.micronaut.context.python;

import io.micronaut.context.BeanProvider;
import io.micronaut.context.annotation.Context;

import jakarta.annotation.PreDestroy;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.jspecify.annotations.Nullable;

/**
 * Publishes asyncio runtime configuration from {@link PythonAsyncioConfiguration} once during
 * application startup.
 */
@Context
@Singleton
final class PythonAsyncioRuntimeConfigurer {

    /**
     * Kept so reset clears the executor provider on the same runtime instance the constructor
     * configured.
     */
    private final PythonApplicationRuntime runtime;

    @Inject
    PythonAsyncioRuntimeConfigurer(PythonAsyncioConfiguration configuration,
                                   PythonPoolConfiguration poolConfiguration,
                                   PythonApplicationRuntime runtime,
                                   Collection<PythonEventLoopProvider> eventLoopProviders,
                                   @Named("io") @Nullable BeanProvider<ExecutorService> executorServiceProvider) {
        PythonAsyncioRuntime.setEnabled(configuration.enabled());
        PythonAsyncioRuntime.setMaxEventLoops(poolConfiguration.maxEventLoopContexts());
        PythonAsyncioRuntime.setEventLoopProviders(eventLoopProviders);
        // A directly set executor is cleared, so only the injected provider, which may be null, is
        // installed.
        PythonAsyncioRuntime.setExecutorService(null);
        PythonAsyncioRuntime.setExecutorServiceProvider(executorServiceProvider);
        this.runtime = runtime;
        runtime.pooledExecutorServiceProvider(executorServiceProvider);
    }

    /**
     * The static settings outlive this bean, so destruction restores enabled true, zero loops, no
     * providers and no executors.
     */
    @PreDestroy
    void reset() {
        PythonAsyncioRuntime.setEnabled(true);
        PythonAsyncioRuntime.setMaxEventLoops(0);
        PythonAsyncioRuntime.setEventLoopProviders(List.of());
        PythonAsyncioRuntime.setExecutorService(null);
        PythonAsyncioRuntime.setExecutorServiceProvider(null);
        runtime.pooledExecutorServiceProvider(null);
    }
}
