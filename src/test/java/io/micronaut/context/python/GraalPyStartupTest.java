/*
 * Starts Micronaut application contexts and checks the GraalPy beans they provide: the
 * python-named context, engine and host access, evaluation, and closing on shutdown. Further tests
 * check the enabled switch and how context settings, engine settings and context customizers reach
 * the context. python() is the shared lookup of the named context and is also used by
 * PythonAsyncioTest.
 */
package io.micronaut.context.python;

import io.micronaut.context.ApplicationContext;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.HostAccess;
import org.graalvm.polyglot.PolyglotException;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GraalPyStartupTest {

    static Context python(ApplicationContext app) {
        return app.getBean(Context.class, Qualifiers.byName("python"));
    }

    @Test
    void startsEvaluatesAndClosesTheSharedBeans() {
        Context context;
        Engine engine;
        try (ApplicationContext app = ApplicationContext.run()) {
            context = python(app);
            engine = app.getBean(Engine.class, Qualifiers.byName("python"));
            assertTrue(app.containsBean(HostAccess.class, Qualifiers.byName("python")));
            // sum(range(10)) adds 0 through 9, giving 45.
            assertEquals(45, context.eval("python", "sum(range(10))").asInt());
            // Definitions persist in the context between evaluations, so the next eval can call
            // twice.
            context.eval("python", "def twice(x):\n    return 2 * x\n");
            assertEquals(42, context.eval("python", "twice(21)").asInt());
        }
        // Closing the application closes the context, so eval throws; the engine is closed too, so
        // building a new context on it also throws.
        assertThrows(IllegalStateException.class, () -> context.eval("python", "1"));
        assertThrows(IllegalStateException.class, () -> Context.newBuilder("python").engine(engine).build());
    }

    @Test
    void enabledFalseSwitchesTheModuleOffAndAnyOtherValueLeavesItOn() {
        // The exact value false removes the named context, the engine, the executor and the
        // context configuration.
        try (ApplicationContext app = ApplicationContext.run(Map.of("micronaut.python.enabled", "false"))) {
            assertFalse(app.containsBean(Context.class, Qualifiers.byName("python")));
            assertFalse(app.containsBean(Engine.class));
            assertFalse(app.containsBean(PythonContextExecutor.class));
            assertFalse(app.containsBean(GraalPyContextConfiguration.class));
        }
        // The value off is not read as false here, so the module stays on and evaluates.
        try (ApplicationContext app = ApplicationContext.run(Map.of("micronaut.python.enabled", "off"))) {
            assertTrue(app.containsBean(PythonContextExecutor.class));
            assertEquals(2, python(app).eval("python", "1 + 1").asInt());
        }
    }

    @Test
    void contextSettingsAndCustomizersReachTheContext() {
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                records.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        // The assertion that ORDER reads late relies on this customizer, with order 10, being
        // applied after the lambda one.
        GraalPyContextCustomizer late = new GraalPyContextCustomizer() {
            @Override
            public void customize(Context.Builder builder) {
                builder.environment("ORDER", "late").logHandler(handler);
            }

            @Override
            public int getOrder() {
                return 10;
            }

            @Override
            public Set<String> getAdditionalLanguages() {
                return Set.of("python");
            }
        };
        GraalPyContextCustomizer early = builder -> builder.environment("ORDER", "early");
        // Context options, environment and a host class lookup list holding only ArrayList, plus a
        // root log level of DEBUG.
        Map<String, Object> settings = Map.of(
                "graalpy.context.options.python.IntMaxStrDigits", "700",
                "graalpy.context.environment.GREETING", "hello",
                "graalpy.context.host-class-lookup", List.of("java.util.ArrayList"),
                "logger.levels.root", "DEBUG");
        try (ApplicationContext app = ApplicationContext.builder(settings).singletons(late, early).start()) {
            Context context = python(app);
            // The context option sets the digit limit that Python's sys.get_int_max_str_digits
            // reports, here 700.
            assertEquals(700, context.eval("python", "import sys; sys.get_int_max_str_digits()").asInt());
            assertEquals("hello", context.eval("python", "import os; os.environ['GREETING']").asString());
            assertEquals("late", context.eval("python", "os.environ['ORDER']").asString());
            assertEquals(0, context.eval("python", "import java; java.type('java.util.ArrayList')().size()").asInt());
            // HashMap is not in the lookup list, so looking it up from Python fails with a
            // PolyglotException.
            assertThrows(PolyglotException.class, () -> context.eval("python", "java.type('java.util.HashMap')"));
            // With the root level at DEBUG, records at FINE or below reach the handler installed
            // by the late customizer.
            assertTrue(records.stream().anyMatch(r -> r.getLevel().intValue() <= Level.FINE.intValue()));
        }
    }

    @Test
    void engineSettingsReachTheSharedEngine() {
        // An engine option reaches contexts built on the shared engine, so the named context
        // reports 640.
        try (ApplicationContext app = ApplicationContext.run(Map.of("graalpy.engine.options.python.IntMaxStrDigits", "640"))) {
            assertEquals(640, python(app).eval("python", "import sys; sys.get_int_max_str_digits()").asInt());
        }
    }
}
