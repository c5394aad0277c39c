/*
 * Drives PythonPool through PythonContextExecutor and checks its limits and counters: concurrent
 * work spreads over at most size contexts, a disabled pool falls back to the primary context,
 * exceptions still return the lease, shutdown closes every pooled context and refuses new work,
 * graceful shutdown waits for lent contexts, and prestart creates contexts before any lease.
 */
package io.micronaut.context.python;

import io.micronaut.context.ApplicationContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.graalvm.polyglot.Context;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PythonPoolTest {

    @Test
    void concurrentWorkRunsInAtMostSizeContexts() throws Exception {
        try (ApplicationContext app = ApplicationContext.run(Map.of("micronaut.python.pool.size", "2"))) {
            PythonContextExecutor executor = app.getBean(PythonContextExecutor.class);
            Set<Context> used = ConcurrentHashMap.newKeySet();
            // Four threads compete for two contexts and each task sleeps 0.2 s inside its lease,
            // so some tasks must wait; that is what makes waits and waitMillis positive.
            ExecutorService threads = Executors.newFixedThreadPool(4);
            List<Future<Integer>> results = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                // n is copied into an effectively final local so the lambda can capture it; task n
                // returns n * 10.
                int n = i;
                results.add(threads.submit(() -> executor.withContext(context -> {
                    used.add(context);
                    return context.eval("python", "import time; time.sleep(0.2); " + n + " * 10").asInt();
                })));
            }
            for (int i = 0; i < 6; i++) {
                assertEquals(i * 10, results.get(i).get(60, TimeUnit.SECONDS));
            }
            threads.shutdown();
            assertEquals(2, used.size());
            // Pooled contexts are separate from the primary context that GraalPyStartupTest.python
            // returns.
            assertFalse(used.contains(GraalPyStartupTest.python(app)));
            PythonPoolStatistics statistics = executor.statistics();
            assertTrue(statistics.pooled());
            assertEquals(2, statistics.size());
            assertEquals(2, statistics.created());
            assertEquals(2, statistics.idle());
            assertEquals(0, statistics.inUse());
            assertEquals(6, statistics.leases());
            assertTrue(statistics.waits() > 0);
            assertTrue(statistics.waitMillis() > 0);
        }
    }

    @Test
    void disabledPoolRunsOnThePrimaryContext() {
        try (ApplicationContext app = ApplicationContext.run(Map.of("micronaut.python.pool.enabled", "false"))) {
            PythonContextExecutor executor = app.getBean(PythonContextExecutor.class);
            assertSame(GraalPyStartupTest.python(app), executor.withContext(context -> context));
            // With pooling off, every counter is zero and both pooled and shutdown are false.
            assertEquals(new PythonPoolStatistics(false, 0, 0, 0, 0, 0L, 0L, 0L, 0L, false), executor.statistics());
        }
    }

    @Test
    void throwingWorkGivesItsContextBackAndShutdownClosesThePool() {
        PythonPool pool;
        Context pooled;
        try (ApplicationContext app = ApplicationContext.run(Map.of("micronaut.python.pool.size", "1"))) {
            pool = app.getBean(PythonPool.class);
            // The work's own exception reaches the caller unchanged, and the context is already
            // back, so inUse is 0.
            assertThrows(IllegalArgumentException.class, () -> pool.withContext(context -> {
                throw new IllegalArgumentException("boom");
            }));
            assertEquals(0, pool.statistics().inUse());
            // Keeps the pooled context past its lease so it can be checked after shutdown.
            pooled = pool.withContext(context -> context);
            assertEquals(1, pool.statistics().created());
            assertEquals(0L, pool.reportActiveTasks().getAsLong());
        }
        // Closing the ApplicationContext shut the pool down: its one context was closed, nothing
        // is idle, the held context rejects eval, and new leases are refused.
        PythonPoolStatistics statistics = pool.statistics();
        assertTrue(statistics.shutdown());
        assertEquals(1L, statistics.closed());
        assertEquals(0, statistics.idle());
        assertThrows(IllegalStateException.class, () -> pooled.eval("python", "1"));
        assertThrows(IllegalStateException.class, () -> pool.withContext(context -> context));
    }

    @Test
    void gracefulShutdownWaitsForLentContexts() throws Exception {
        try (ApplicationContext app = ApplicationContext.run(Map.of("micronaut.python.pool.size", "1"))) {
            PythonPool pool = app.getBean(PythonPool.class);
            pool.withContext(context -> {
                // Called while this lease is open, the drain future cannot finish and the pool
                // reports one active task; returning it from withContext and then waiting shows it
                // completes once the lease ends.
                var drained = pool.shutdownGracefully().toCompletableFuture();
                assertFalse(drained.isDone());
                assertEquals(1L, pool.reportActiveTasks().getAsLong());
                return drained;
            }).get(10, TimeUnit.SECONDS);
            assertEquals(1L, pool.statistics().closed());
        }
    }

    @Test
    void prestartCreatesContextsAtStartup() throws Exception {
        try (ApplicationContext app = ApplicationContext.run(Map.of("micronaut.python.pool.size", "3", "micronaut.python.pool.prestart", "2"))) {
            PythonContextExecutor executor = app.getBean(PythonContextExecutor.class);
            // Prestart happens in the background, so the test polls idle for up to 30 s before
            // checking that exactly 2 of the 3 slots were filled and no lease was counted.
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
            while (executor.statistics().idle() < 2 && System.nanoTime() < deadline) {
                Thread.sleep(50);
            }
            assertEquals(2, executor.statistics().created());
            assertEquals(2, executor.statistics().idle());
            assertEquals(0L, executor.statistics().leases());
        }
    }
}
