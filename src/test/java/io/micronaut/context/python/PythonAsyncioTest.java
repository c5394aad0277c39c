/*
 * Tests the asyncio host-loop integration: a single-thread scheduled executor serves as the
 * PythonEventLoop, supplied through a PythonEventLoopProvider singleton, and Python reaches it
 * through PythonAsyncioRuntime, made visible by host class lookup. The tests check that callbacks
 * run on that loop, that the io executor is exposed, that static state is cleared on shutdown,
 * that asyncio can be switched off, and that loop slots are capped by max-event-loop-contexts.
 * Others check how PythonReactiveContext merges Reactor and propagated contexts, how the executor
 * selector resolves names and thread selections, and that @ContextPooled classes are prototype
 * beans.
 */
package io.micronaut.context.python;

import io.micronaut.context.ApplicationContext;
import io.micronaut.core.propagation.PropagatedContext;
import io.micronaut.core.propagation.PropagatedContextElement;
import io.micronaut.core.async.propagation.ReactorPropagation;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.scheduling.executor.ExecutorSelector;
import io.micronaut.scheduling.executor.ThreadSelection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PythonAsyncioTest {

    /**
     * One thread is shared by every test and stopped in stopLoop after all have run.
     */
    private static final ScheduledExecutorService LOOP_THREAD = Executors.newSingleThreadScheduledExecutor();

    /** A small host loop on one thread. */
    static final PythonEventLoop LOOP = new PythonEventLoop() {
        @Override
        public boolean inEventLoop() {
            // Always reports that the caller is off the loop thread.
            return false;
        }

        @Override
        public void execute(Runnable runnable) {
            LOOP_THREAD.execute(runnable);
        }

        @Override
        public ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
            return LOOP_THREAD.schedule(runnable, delay, unit);
        }

        @Override
        public double time() {
            // Seconds from the monotonic nanosecond clock.
            return System.nanoTime() / 1e9;
        }
    };

    static final PythonEventLoopProvider PROVIDER = () -> Optional.of(LOOP);

    /**
     * Python prelude that binds runtime to the host class; it works only because start() adds that
     * class to the host class lookup.
     */
    static final String RUNTIME = "import java\nruntime = java.type('io.micronaut.context.python.PythonAsyncioRuntime')\n";

    record Element(String name) implements PropagatedContextElement {
    }

    @AfterAll
    static void stopLoop() {
        LOOP_THREAD.shutdown();
    }

    private static ApplicationContext start(Map<String, Object> settings) {
        // Copied because the callers pass immutable Map.of settings; the host class lookup is then
        // set to the two classes the scripts use.
        Map<String, Object> all = new HashMap<>(settings);
        all.put("graalpy.context.host-class-lookup", List.of(PythonAsyncioRuntime.class.getName(), TimeUnit.class.getName()));
        return ApplicationContext.builder(all).singletons(PROVIDER).start();
    }

    @Test
    void pythonRunsCallbacksOnTheHostLoop() throws Exception {
        try (ApplicationContext app = start(Map.of())) {
            Context context = GraalPyStartupTest.python(app);
            // Count 2: one for the immediate callback and one for the callback scheduled after 20
            // ms.
            CountDownLatch done = new CountDownLatch(2);
            context.getBindings("python").putMember("done", done);
            context.eval("python", RUNTIME
                    + "loop = runtime.currentLoop()\n"
                    + "loop.executeCallback(lambda: done.countDown())\n"
                    + "loop.scheduleCallback(lambda: done.countDown(), 20, java.type('java.util.concurrent.TimeUnit').MILLISECONDS)\n");
            assertTrue(done.await(10, TimeUnit.SECONDS));
            // The runtime's executor is the io-named executor bean.
            assertSame(app.getBean(ExecutorService.class, Qualifiers.byName("io")), context.eval("python", "runtime.executor()").asHostObject());
            assertThrows(NullPointerException.class, () -> LOOP.executeCallback(null));
            assertThrows(NullPointerException.class, () -> LOOP.scheduleCallback(null, 1, TimeUnit.SECONDS));
        }
        // Once the application has closed, both static accessors are back to null.
        assertNull(PythonAsyncioRuntime.currentLoop());
        assertNull(PythonAsyncioRuntime.executor());
    }

    @Test
    void disabledAsyncioGivesNoLoop() {
        try (ApplicationContext app = start(Map.of("micronaut.python.asyncio.enabled", "false"))) {
            Context context = GraalPyStartupTest.python(app);
            assertTrue(context.eval("python", RUNTIME + "runtime.currentLoop() is None and runtime.executor() is None").asBoolean());
        }
    }

    @Test
    void onlyTheConfiguredNumberOfContextsGetALoopAndShutdownReleasesThem() {
        // At most one context may get a loop, and the pool holds one context.
        Map<String, Object> settings = Map.of("micronaut.python.pool.max-event-loop-contexts", "1", "micronaut.python.pool.size", "1");
        // Runs twice so the second run shows that shutdown freed the loop slot; otherwise its
        // primary context would not get a loop.
        for (int run = 0; run < 2; run++) {
            try (ApplicationContext app = start(settings)) {
                Context primary = GraalPyStartupTest.python(app);
                Value hasLoop = primary.eval("python", RUNTIME + "lambda: runtime.currentLoop() is not None");
                assertTrue(hasLoop.execute().asBoolean(), "the first context of run " + run + " gets a loop");
                // A second call in the same context still sees the loop.
                assertTrue(hasLoop.execute().asBoolean());
                boolean pooledHasLoop = app.getBean(PythonContextExecutor.class).withContext(context ->
                        context.eval("python", RUNTIME + "runtime.currentLoop() is not None").asBoolean());
                // The single loop slot went to the primary context, so the pooled context gets
                // none.
                assertFalse(pooledHasLoop);
            }
        }
    }

    @Test
    void reactiveContextInheritsTheEnclosingReactorContext() {
        PropagatedContext propagated = PropagatedContext.empty().plus(new Element("inner"));
        PythonReactiveContext empty = new PythonReactiveContext(null, propagated);
        PythonReactiveContext enclosing = new PythonReactiveContext(reactor.util.context.Context.of("key", "value"), PropagatedContext.empty());

        // A context with no Reactor context of its own takes the enclosing one and adds its own
        // propagated context to it.
        PythonReactiveContext inherited = empty.inheriting(enclosing);
        reactor.util.context.Context reactorContext = assertInstanceOf(reactor.util.context.Context.class, inherited.reactorContext());
        assertEquals("value", reactorContext.get("key"));
        assertSame(propagated, ReactorPropagation.findPropagatedContext(reactorContext).orElseThrow());
        assertSame(propagated, inherited.propagatedContext());

        PythonReactiveContext own = new PythonReactiveContext(reactor.util.context.Context.of("own", 1), propagated);
        // A context that has its own Reactor context is returned as it is, as is one whose
        // enclosing context has no Reactor context.
        assertSame(own, own.inheriting(enclosing));
        assertSame(empty, empty.inheriting(new PythonReactiveContext(null, PropagatedContext.empty())));

        Element[] seen = new Element[1];
        // run installs the propagated context only for the duration of the call; afterwards the
        // element is absent again.
        empty.run(() -> seen[0] = PropagatedContext.get().find(Element.class).orElseThrow());
        assertEquals(new Element("inner"), seen[0]);
        assertFalse(PropagatedContext.getOrEmpty().find(Element.class).isPresent());
    }

    @Test
    void executorSelectorSelectsByNameAndThreadSelection() {
        try (ApplicationContext app = ApplicationContext.run()) {
            ExecutorSelector selector = app.getBean(ExecutorSelector.class);
            assertInstanceOf(PythonExecutorSelector.class, selector);
            ExecutorService io = app.getBean(ExecutorService.class, Qualifiers.byName("io"));
            ExecutorService blocking = app.getBean(ExecutorService.class, Qualifiers.byName("blocking"));
            assertSame(io, selector.select("io").orElseThrow());
            assertSame(blocking, selector.select("blocking").orElseThrow());
            assertSame(io, selector.select(null, ThreadSelection.IO).orElseThrow());
            assertSame(blocking, selector.select(null, ThreadSelection.BLOCKING).orElseThrow());
            // MANUAL selection yields no executor.
            assertTrue(selector.select(null, ThreadSelection.MANUAL).isEmpty());
        }
    }

    @Test
    void contextPooledClassesArePrototypeBeansWithExecutableMethods() {
        try (ApplicationContext app = ApplicationContext.run()) {
            PooledGreeter first = app.getBean(PooledGreeter.class);
            // Two lookups give different instances, as a prototype bean should.
            assertNotSame(first, app.getBean(PooledGreeter.class));
            assertFalse(app.getBeanDefinition(PooledGreeter.class).getExecutableMethods().isEmpty());
        }
    }
}
