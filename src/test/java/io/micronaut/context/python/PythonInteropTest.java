/*
 * Exercises how Python values cross into Java: registered target-type mappings and
 * functional-interface entries decide what Value.as returns, PythonInterop.fn wraps Python
 * callables as Java interfaces, pooled values turn each kind of Java argument into a Python one,
 * and lists and dicts come back as views that write through to the Python objects. The bean-based
 * tests take the Python Context from GraalPyStartupTest.python, while the callable test builds its
 * own Context. POINTS is public so the proxy tests can register the same mapping.
 */
package io.micronaut.context.python;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.python.app.PackagePrivateCalls;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.IntBinaryOperator;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Value;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

public class PythonInteropTest {

    public interface Shape {
        String name();
    }

    public record Point(int x, int y) implements Shape {
        @Override
        public String name() {
            return "point";
        }
    }

    /** A user's interface that Python lambdas may implement. */
    public interface Scorer {
        int score(String word, int bonus);

        default int doubled(String word) {
            return 2 * score(word, 0);
        }
    }

    /** A void interface. */
    public interface Sink {
        void accept(Object value);
    }

    /**
     * Turns a two-element Python sequence into a Point by reading elements 0 and 1 as ints, so (3,
     * 4) gives Point(3, 4); listing Shape as an assignable type lets a request for Shape land here
     * too, so [5, 6] as Shape gives Point(5, 6).
     */
    public static final TargetTypeMapping<Point> POINTS = new TargetTypeMapping<>() {
        @Override
        public Class<Point> targetType() {
            return Point.class;
        }

        @Override
        public Class<?>[] assignableTargetTypes() {
            return new Class<?>[] {Shape.class};
        }

        @Override
        public Point convert(Value value) {
            return new Point(value.getArrayElement(0).asInt(), value.getArrayElement(1).asInt());
        }
    };

    /**
     * Registers Scorer so that a Python callable can be coerced to it with Value.as, as the first
     * test does.
     */
    static final PythonFunctionalInterfaceProvider SCORERS =
            () -> List.of(new PythonFunctionalInterfaceProvider.Entry(Scorer.class.getName(), 2, true));

    @Test
    void mappingsAndFunctionalInterfacesConvertPythonValues() {
        try (ApplicationContext app = ApplicationContext.builder().singletons(POINTS, SCORERS).start()) {
            Context context = GraalPyStartupTest.python(app);
            assertEquals(new Point(3, 4), context.eval("python", "(3, 4)").as(Point.class));
            Shape shape = context.eval("python", "[5, 6]").as(Shape.class);
            assertEquals(new Point(5, 6), shape);
            // The lambda becomes a Scorer through SCORERS: score("hello", 2) is len 5 plus 2 = 7,
            // and doubled runs as the Java default method, calling score("hello", 0) = 5 and
            // doubling it to 10.
            Scorer scorer = context.eval("python", "lambda word, bonus: len(word) + bonus").as(Scorer.class);
            assertEquals(7, scorer.score("hello", 2));
            assertEquals(10, scorer.doubled("hello"));
            // toString is answered in Java, in Object's class-name@hex-identity-hash form, not by
            // Python.
            assertEquals(scorer.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(scorer)), scorer.toString());
        }
    }

    @Test
    void callablesImplementJavaInterfaces() {
        try (Context context = Context.newBuilder("python").option("engine.WarnInterpreterOnly", "false").build()) {
            IntBinaryOperator multiply = PythonInterop.fn(IntBinaryOperator.class, context.eval("python", "lambda a, b: a * b"));
            assertEquals(42, multiply.applyAsInt(6, 7));
            // Binding seen as a global makes this Value and the later seen.append callable refer
            // to one list, so the append made through Sink shows here.
            Value seen = context.eval("python", "seen = []\nseen");
            Sink sink = PythonInterop.fn(Sink.class, context.eval("python", "seen.append"));
            sink.accept("x");
            assertEquals(1, seen.getArraySize());
            assertEquals("x", seen.getArrayElement(0).asString());
            // Wrappers have identity semantics: a wrapper equals itself, a second wrapper of an
            // identical lambda is unequal, and hashCode is the identity hash.
            Function<Object, Object> identity = PythonInterop.fn(Function.class, context.eval("python", "lambda x: x"));
            assertEquals(identity, identity);
            assertNotEquals(identity, PythonInterop.fn(Function.class, context.eval("python", "lambda x: x")));
            assertEquals(System.identityHashCode(identity), identity.hashCode());
            assertTrue(identity.toString().startsWith(identity.getClass().getName() + "@"));
            // andThen is Function's default method and runs in Java: the Python identity returns
            // "a", then the Java lambda appends "b".
            assertEquals("ab", identity.andThen(s -> s + "b").apply("a"));
            // Halves is package-private in another package; its Python half() returns 21 and its
            // default whole() doubles it to 42.
            assertEquals(42, PackagePrivateCalls.wholeOfCallable(context.eval("python", "lambda: 21")));
        }
    }

    @Test
    void pooledValuesCoerceEachKindOfArgument() {
        // With a single pooled context, every withContext call below runs in that one context, so
        // values made in one lease belong to describe's context in the next.
        try (ApplicationContext app = ApplicationContext.run(Map.of("micronaut.python.pool.size", "1"))) {
            PythonContextExecutor executor = app.getBean(PythonContextExecutor.class);
            // Evaluates describe inside a lease; it prints each argument's Python type name and
            // its length, or the value itself when it has no length.
            PooledValue describe = new PooledValue() {
                @Override
                public <T> T withValue(Function<Value, T> function) {
                    return executor.withContext(context -> function.apply(context.eval("python",
                            "def describe(*args):\n"
                            + "    return ','.join(type(a).__name__ + ':' + str(len(a) if hasattr(a, '__len__') else a) for a in args)\n"
                            + "describe")));
                }
            };
            Value sameContextValue = executor.withContext(context -> context.eval("python", "7"));
            List<Object> sameContextList = executor.withContext(context -> context.eval("python", "[1, 2]").as(List.class));
            Map<Object, Object> sameContextDict = executor.withContext(context -> context.eval("python", "{'a': 1}").as(Map.class));
            Context primary = GraalPyStartupTest.python(app);
            List<Object> otherContextList = primary.eval("python", "[1, 2, 3]").as(List.class);
            Map<Object, Object> otherContextDict = primary.eval("python", "{'a': 1, 'b': 2}").as(Map.class);
            PooledValueCoercible pooled = context -> context.eval("python", "'pooled'");
            ValueCoercible coercible = context -> context.eval("python", "b'xyz'");

            // Traced: 5 stays int 5, "ok" is a str of length 2, the PooledValueCoercible is
            // evaluated in the lease to 'pooled' (length 6), the ValueCoercible to b'xyz' (length
            // 3), and the same-context Value 7 passes through as int.
            assertEquals("int:5,str:2,str:6,bytes:3,int:7", describe.executeAsString(5, "ok", pooled, coercible, sameContextValue));
            assertEquals("list:2,dict:1", describe.executeAsString(sameContextList, sameContextDict));
            // Collections from the primary context keep their sizes 3 and 2, but their type names
            // are not pinned; the next assertion only requires that the list does not arrive as a
            // Python list.
            assertTrue(describe.executeAsString(otherContextList, otherContextDict).matches("\\w+:3,\\w+:2"));
            assertFalse(describe.executeAsString(otherContextList).startsWith("list:"));
            assertEquals("int:1", describe.execute(1).asString());

            PooledValue isEven = new PooledValue() {
                @Override
                public <T> T withValue(Function<Value, T> function) {
                    return executor.withContext(context -> function.apply(context.eval("python", "lambda n: n % 2 == 0 if n >= 0 else n")));
                }
            };
            assertTrue(isEven.executeAsBoolean(4));
            assertFalse(isEven.executeAsBoolean(3));
            // For n >= 0 the lambda returns a bool, but -3 gives back the int -3, which
            // executeAsBoolean refuses with ClassCastException.
            assertThrows(ClassCastException.class, () -> isEven.executeAsBoolean(-3));
        }
    }

    @Test
    void listsAndDictsComeBackAsLiveViews() {
        try (ApplicationContext app = ApplicationContext.run()) {
            Context context = GraalPyStartupTest.python(app);
            Value pythonList = context.eval("python", "items = [1, 2, 3]\nitems");
            List<Object> list = pythonList.as(List.class);
            PythonListView view = assertInstanceOf(PythonListView.class, list);
            assertSame(pythonList.getContext(), view.pythonValue().getContext());
            assertEquals(3, list.size());
            assertEquals(2, list.get(1));
            // set returns the old element 2; add(4) appends, add(0, 0) inserts at the front, and
            // remove(0) takes that 0 back out, leaving Python's items as [1, 20, 3, 4].
            assertEquals(2, list.set(1, 20));
            list.add(4);
            list.add(0, 0);
            assertEquals(0, list.remove(0));
            assertEquals("[1, 20, 3, 4]", context.eval("python", "str(items)").asString());
            assertEquals(List.of(1, 20, 3, 4), new ArrayList<>(list));
            // indexOf(99) is -1 and remove(-1) throws instead of using Python's negative indexing
            // to drop the last element; add accepts indexes 0 through size (4 here) only, so -1
            // and 5 both throw, and the next check shows the list unchanged.
            assertThrows(IndexOutOfBoundsException.class, () -> list.remove(list.indexOf(99)));
            assertThrows(IndexOutOfBoundsException.class, () -> list.add(-1, 5));
            assertThrows(IndexOutOfBoundsException.class, () -> list.add(5, 5));
            assertEquals("[1, 20, 3, 4]", context.eval("python", "str(items)").asString());

            Map<Object, Object> map = context.eval("python", "table = {'a': 1}\ntable").as(Map.class);
            assertInstanceOf(PythonMapView.class, map);
            assertEquals(1, map.get("a"));
            assertEquals(null, map.put("b", 2));
            assertEquals(1, map.put("a", 10));
            // setValue writes through to the dict: a goes from 10 to 11 and b from 2 to 3, which
            // is why remove("b") then returns 3.
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                entry.setValue(((Integer) entry.getValue()) + 1);
            }
            assertEquals(2, map.size());
            assertEquals(3, map.remove("b"));
            assertFalse(map.containsKey("b"));
            assertEquals("{'a': 11}", context.eval("python", "str(table)").asString());
            map.put("b", 2);
            assertTrue(map.keySet().remove("a"));
            map.put("c", 3);
            map.clear();
            assertEquals("{}", context.eval("python", "str(table)").asString());
        }
    }
}
