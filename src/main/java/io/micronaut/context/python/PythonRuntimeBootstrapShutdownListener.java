/*
 * On the application's shutdown event, calls PythonAsyncioRuntime.releaseLoopContexts so that
 * static state recording which contexts were given a host loop does not carry into a later
 * application in the same JVM.
 */
package io.micronaut.context.python;

import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.ShutdownEvent;
import io.micronaut.core.annotation.Internal;

import jakarta.inject.Singleton;

/**
 * Releases, on shutdown, the static Python runtime state that the running application set up and
 * that would otherwise outlive it. The asyncio settings are reset by
 * {@link PythonAsyncioRuntimeConfigurer} when it is destroyed; this listener releases the contexts
 * that were given a host loop.
 */
@Internal
@Singleton
public final class PythonRuntimeBootstrapShutdownListener implements ApplicationEventListener<ShutdownEvent> {

    @Override
    public void onApplicationEvent(ShutdownEvent event) {
        // Without this call a second application in the same JVM would find its loop slots already
        // taken.
        PythonAsyncioRuntime.releaseLoopContexts();
    }
}
