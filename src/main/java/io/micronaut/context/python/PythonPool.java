/*
 * Lends GraalPy contexts to callers: the single primary context when pooling is off, else up to
 * size pooled contexts built on the shared engine. One ReentrantLock guards the idle deque and
 * every counter; contexts are built outside the lock after a slot is reserved through creating, so
 * open + creating never exceeds size. withContext acquires, runs the function and releases in a
 * finally block. Shutdown closes idle contexts at once and lent ones as they come back, completing
 * drained when none remain lent; prestart at startup and both shutdown hooks work on the same
 * guarded state.
 */
package io.micronaut.context.python;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.BeanDestroyedEvent;
import io.micronaut.context.event.BeanDestroyedEventListener;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.order.Ordered;
import io.micronaut.runtime.graceful.GracefulShutdownCapable;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.OptionalLong;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Function;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.HostAccess;
import org.jspecify.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lends pooled Python contexts to callers. Pooled contexts are built like the primary one: from the
 * configured builder, on the shared engine, with the Python host access.
 */
@io.micronaut.context.annotation.Context
@Internal
public final class PythonPool implements PythonContextExecutor, BeanDestroyedEventListener<Context>,
        GracefulShutdownCapable, ApplicationEventListener<StartupEvent>, Ordered {

    private static final Logger LOG = LoggerFactory.getLogger(PythonPool.class);

    private final Engine engine;
    private final HostAccess hostAccess;
    private final Context primaryContext;
    private final PythonApplicationRuntime runtime;
    private final GraalPyContextConfiguration contextConfiguration;
    private final PythonPoolConfiguration configuration;

    private final ReentrantLock lock = new ReentrantLock();
    /**
     * Signalled when a context returns to idle, when a failed build frees its slot, and on
     * shutdown; acquire waits on it.
     */
    private final Condition available = lock.newCondition();
    /**
     * Returned contexts are pushed on the front and taken from the front, so the most recently
     * used one is lent first; prestarted ones go to the back.
     */
    private final Deque<Context> idle = new ArrayDeque<>();
    /**
     * Completes once shutdown is set and inUse has reached zero.
     */
    private final CompletableFuture<Void> drained = new CompletableFuture<>();

    /**
     * size is fixed in init; open counts built contexts not yet closed; creating counts reserved
     * slots whose build is in progress; created, closed, leases and waits only grow.
     */
    private int size;
    private int open;
    private int creating;
    private int inUse;
    private int created;
    private long leases;
    private long waits;
    private long waitNanos;
    private long closed;
    private boolean shutdown;

    /**
     * @param engine               the shared engine
     * @param hostAccess           the Python host access
     * @param primaryContext       the primary context, used when pooling is disabled
     * @param runtime              the application's Python runtime
     * @param applicationContext   the application context
     * @param contextConfiguration the context configuration whose builder builds pooled contexts
     * @param configuration        the pool configuration
     */
    @Inject
    public PythonPool(@Named("python") Engine engine,
                      @Named("python") HostAccess hostAccess,
                      @Named("python") Context primaryContext,
                      PythonApplicationRuntime runtime,
                      ApplicationContext applicationContext,
                      GraalPyContextConfiguration contextConfiguration,
                      PythonPoolConfiguration configuration) {
        this.engine = engine;
        this.hostAccess = hostAccess;
        this.primaryContext = primaryContext;
        this.runtime = runtime;
        this.contextConfiguration = contextConfiguration;
        this.configuration = configuration;
    }

    /**
     * Fixes the pool size: the configured size, or one context for each available processor.
     */
    @PostConstruct
    void init() {
        // For example, size 0 on a machine with 8 available processors gives a pool of 8.
        size = configuration.size() > 0 ? configuration.size() : Runtime.getRuntime().availableProcessors();
    }

    @Override
    public <T extends @Nullable Object> T withContext(Function<Context, T> function) {
        // With pooling off every caller runs on the primary context directly, with no locking,
        // counting or waiting.
        if (!configuration.enabled()) {
            return function.apply(primaryContext);
        }
        Context context = acquire();
        try {
            return function.apply(context);
        } finally {
            // Released in finally so the context goes back even when the function throws.
            release(context);
        }
    }

    @Override
    public PythonPoolStatistics statistics() {
        if (!configuration.enabled()) {
            // Falls back to the interface's default report when there is no pool.
            return PythonContextExecutor.super.statistics();
        }
        lock.lock();
        try {
            // Taken under the lock so that all figures describe the same moment.
            return new PythonPoolStatistics(true, size, created, idle.size(), inUse, leases, waits,
                    TimeUnit.NANOSECONDS.toMillis(waitNanos), closed, shutdown);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Creates the configured number of contexts at startup, on the pooled executor when the runtime
     * was handed one, else on the calling thread.
     */
    @Override
    public void onApplicationEvent(StartupEvent event) {
        Integer prestart = configuration.prestart();
        if (!configuration.enabled() || prestart == null) {
            return;
        }
        // Each prestart task reserves its own slot, so a prestart above size stops at size:
        // prestart 5 with size 2 builds 2.
        ExecutorService executor = runtime.pooledExecutorService();
        for (int i = 0; i < prestart; i++) {
            if (executor != null) {
                executor.execute(this::prestartContext);
            } else {
                prestartContext();
            }
        }
    }

    /**
     * Stops lending and closes the pooled contexts when the primary context is destroyed.
     */
    @Override
    public void onDestroyed(BeanDestroyedEvent<Context> event) {
        // Identity check: only the destruction of the primary context bean stops the pool.
        if (event.getBean() == primaryContext) {
            shutdown();
        }
    }

    /**
     * Stops lending and closes the pooled contexts; the stage completes once every lent context is
     * back and closed.
     */
    @Override
    public CompletionStage<?> shutdownGracefully() {
        shutdown();
        // The stage may already be complete if nothing was lent at shutdown.
        return drained;
    }

    @Override
    public OptionalLong reportActiveTasks() {
        lock.lock();
        try {
            // Lent contexts are reported as the active tasks that graceful shutdown waits for.
            return OptionalLong.of(inUse);
        } finally {
            lock.unlock();
        }
    }

    private Context acquire() {
        // Taken before locking, so a reported wait includes time spent contending for the lock.
        long start = System.nanoTime();
        boolean waited = false;
        lock.lock();
        try {
            while (true) {
                if (shutdown) {
                    // Checked on every pass so that waiters woken by shutdown's signalAll fail
                    // instead of waiting again.
                    throw new IllegalStateException("The Python context pool is shut down");
                }
                Context context = idle.pollFirst();
                if (context != null) {
                    return lease(context, waited, start);
                }
                // Reserves a build slot; with size 2, open 1 and creating 1 no slot is free and
                // the caller waits.
                if (open + creating < size) {
                    creating++;
                    break;
                }
                waited = true;
                // Interrupts do not end the wait; the loop re-checks after every wake because
                // another caller may have taken the context first.
                available.awaitUninterruptibly();
            }
        } finally {
            lock.unlock();
        }
        // Built outside the lock so a slow build does not block other callers; if it throws,
        // createContext returns the slot and the exception reaches the caller.
        Context context = createContext();
        lock.lock();
        try {
            // A freshly built context goes straight to this caller and never passes through idle.
            return lease(context, waited, start);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Must be called with the lock held, as it changes the shared counters.
     */
    private Context lease(Context context, boolean waited, long start) {
        inUse++;
        leases++;
        if (waited) {
            long waitedNanos = System.nanoTime() - start;
            waits++;
            waitNanos += waitedNanos;
            Duration warnWait = configuration.warnWait();
            // For example, with warnWait 2s a caller that waited 2.5s is logged as having waited
            // 2500 ms.
            if (warnWait != null && waitedNanos > warnWait.toNanos()) {
                LOG.warn("Waited {} ms for a pooled Python context; all {} are in use", TimeUnit.NANOSECONDS.toMillis(waitedNanos), size);
            }
        }
        return context;
    }

    private void release(Context context) {
        lock.lock();
        try {
            inUse--;
            // Contexts lent before shutdown are closed as they return, and the last return
            // completes drained.
            if (shutdown) {
                closeContext(context);
                if (inUse == 0) {
                    drained.complete(null);
                }
            } else {
                idle.addFirst(context);
                // One returned context can serve one waiter, so signal rather than signalAll.
                available.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    private void prestartContext() {
        lock.lock();
        try {
            // Nothing is built when the pool is shut down or every slot is already open or being
            // built.
            if (shutdown || open + creating >= size) {
                return;
            }
            creating++;
        } finally {
            lock.unlock();
        }
        Context context = createContext();
        lock.lock();
        try {
            // A build that finishes after shutdown is closed at once instead of being left idle.
            if (shutdown) {
                closeContext(context);
            } else {
                idle.addLast(context);
                available.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Builds a context for a slot reserved through {@link #creating}, and registers it.
     */
    private Context createContext() {
        Context context;
        try {
            context = contextConfiguration.getBuilder().engine(engine).allowHostAccess(hostAccess).build();
        } catch (RuntimeException e) {
            lock.lock();
            try {
                creating--;
                // Freeing the slot wakes a waiter so it can try to reserve it again.
                available.signal();
            } finally {
                lock.unlock();
            }
            throw e;
        }
        lock.lock();
        try {
            // The slot moves from creating to open in one lock hold, so open + creating does not
            // change.
            creating--;
            created++;
            open++;
        } finally {
            lock.unlock();
        }
        return context;
    }

    private void shutdown() {
        lock.lock();
        try {
            // Both onDestroyed and shutdownGracefully can call this; only the first call acts.
            if (shutdown) {
                return;
            }
            shutdown = true;
            Context context;
            while ((context = idle.pollFirst()) != null) {
                closeContext(context);
            }
            if (inUse == 0) {
                drained.complete(null);
            }
            // All waiters are woken so each one sees shutdown and throws.
            available.signalAll();
        } finally {
            lock.unlock();
        }
    }

    private void closeContext(Context context) {
        // Callers hold the lock, so the counters change together with the close.
        open--;
        closed++;
        context.close();
    }
}
