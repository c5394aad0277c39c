/*
 * Static holder of the asyncio settings: an enabled flag, a limit on contexts given a loop, the
 * event loop providers and two executor sources, all written through package-private setters and
 * read by Python through the public static methods. currentLoop asks the providers in order and
 * admits the calling Python context against the limit, recording admitted contexts in a set that
 * releaseLoopContexts empties. The fields are volatile so that values set on one thread are seen
 * by Python code running on others.
 */
package io.micronaut.context.python;

import io.micronaut.context.BeanProvider;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.graalvm.polyglot.Context;
import org.jspecify.annotations.Nullable;

/**
 * The asyncio state of the running application, published by {@link PythonAsyncioRuntimeConfigurer}.
 * Python code reaches it through host class lookup.
 */
public final class PythonAsyncioRuntime {

    /**
     * Defaults to true, so loops and executors are handed out before any setter runs.
     */
    private static volatile boolean enabled = true;
    /**
     * Zero by default, which admit treats as no limit.
     */
    private static volatile int maxEventLoops;
    /**
     * Replaced as a whole by an immutable copy, so the loop in currentLoop never sees the list
     * change under it.
     */
    private static volatile List<PythonEventLoopProvider> eventLoopProviders = List.of();
    private static volatile @Nullable ExecutorService executorService;
    private static volatile @Nullable BeanProvider<ExecutorService> executorServiceProvider;

    /** The contexts that have been given a host loop, counted against {@link #maxEventLoops}. */
    private static final Set<Context> LOOP_CONTEXTS = new HashSet<>();

    private PythonAsyncioRuntime() {
    }

    /**
     * The host loop for the calling code: the first provider's current loop, while asyncio is
     * enabled. Once as many contexts as the limit allows hold a loop, another context gets none.
     *
     * @return the current loop, or null
     */
    public static @Nullable PythonEventLoop currentLoop() {
        if (!enabled) {
            return null;
        }
        // The first provider with a non-null loop decides; providers that return null let the next
        // one try.
        for (PythonEventLoopProvider provider : eventLoopProviders) {
            PythonEventLoop loop = provider.currentLoop();
            if (loop != null) {
                // If admission fails, null is returned at once and later providers are not asked.
                return admit() ? loop : null;
            }
        }
        return null;
    }

    /**
     * The executor for blocking work, while asyncio is enabled: the one set directly, else the one
     * resolved from the provider.
     *
     * @return the executor, or null
     */
    public static @Nullable ExecutorService executor() {
        if (!enabled) {
            return null;
        }
        ExecutorService direct = executorService;
        if (direct != null) {
            return direct;
        }
        BeanProvider<ExecutorService> provider = executorServiceProvider;
        return provider != null && provider.isPresent() ? provider.get() : null;
    }

    private static boolean admit() {
        // Example with a limit of 2: contexts A and B are admitted, A asking again is admitted
        // because it is already held, and a third context C gets false until the set is cleared.
        int max = maxEventLoops;
        if (max <= 0) {
            return true;
        }
        Context context;
        try {
            context = Context.getCurrent();
        } catch (IllegalStateException notInPython) {
            // Java code outside any Python context takes no context slot.
            return true;
        }
        synchronized (LOOP_CONTEXTS) {
            // Checking and adding under one lock keeps two contexts from both taking the last
            // slot; contexts stay in the set until releaseLoopContexts runs, even after they
            // close.
            if (LOOP_CONTEXTS.contains(context) || LOOP_CONTEXTS.size() < max) {
                LOOP_CONTEXTS.add(context);
                return true;
            }
            return false;
        }
    }

    static void setEnabled(boolean enabled) {
        PythonAsyncioRuntime.enabled = enabled;
    }

    static void setMaxEventLoops(int maxEventLoops) {
        PythonAsyncioRuntime.maxEventLoops = maxEventLoops;
    }

    static void setEventLoopProviders(Collection<PythonEventLoopProvider> eventLoopProviders) {
        // List.copyOf throws NullPointerException for a null collection or a null provider in it.
        PythonAsyncioRuntime.eventLoopProviders = List.copyOf(eventLoopProviders);
    }

    static void setExecutorService(@Nullable ExecutorService executorService) {
        // When set, this executor takes priority over the provider in executor().
        PythonAsyncioRuntime.executorService = executorService;
    }

    static void setExecutorServiceProvider(@Nullable BeanProvider<ExecutorService> executorServiceProvider) {
        PythonAsyncioRuntime.executorServiceProvider = executorServiceProvider;
    }

    /**
     * Forgets the contexts that were given a loop, so that none of them stays reachable.
     */
    static void releaseLoopContexts() {
        synchronized (LOOP_CONTEXTS) {
            LOOP_CONTEXTS.clear();
        }
    }
}
