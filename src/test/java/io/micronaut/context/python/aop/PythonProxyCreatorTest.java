/*
 * Checks that PythonBacked interfaces become runtime proxies whose abstract methods return Python
 * results as Java types, using the POINTS mapping for Point and Shape, while default methods,
 * package-private interfaces and Object's methods behave as plain Java.
 */
package io.micronaut.context.python.aop;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.python.PythonInteropTest;
import io.micronaut.context.python.app.PackagePrivateCalls;

import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PythonProxyCreatorTest {

    @Test
    void introducedInterfaceReturnsPythonResultsAsJavaTypes() {
        // POINTS is registered so (1, 2) and [3, 4] convert to Point, the second through its Shape
        // assignable type.
        try (ApplicationContext app = ApplicationContext.builder().singletons(PythonInteropTest.POINTS).start()) {
            Calculator calculator = app.getBean(Calculator.class);
            assertEquals(42, calculator.answer());
            assertEquals(5, calculator.add(2, 3));
            assertEquals("python", calculator.name());
            assertEquals(new PythonInteropTest.Point(1, 2), calculator.origin());
            assertEquals(new PythonInteropTest.Point(3, 4), calculator.shape());
        }
    }

    @Test
    void returnConversionFallsBackToTheValueAndJavaMethodsBehaveAsJava() {
        try (ApplicationContext app = ApplicationContext.run()) {
            Calculator calculator = app.getBean(Calculator.class);
            // With no mapping, a Python list returned as Object still equals List.of(5, 6), and
            // the void method discards None.
            assertEquals(List.of(5, 6), calculator.list());
            calculator.nothing();
            assertTrue(java.lang.reflect.Proxy.isProxyClass(calculator.getClass()));
            assertEquals(84, calculator.answerTwice());
            assertEquals(42, PackagePrivateCalls.wholeOfBean(app));
            // equals, hashCode and toString are identity-based, as on Object.
            assertEquals(calculator, calculator);
            assertNotEquals(calculator, new Object());
            assertEquals(System.identityHashCode(calculator), calculator.hashCode());
            assertTrue(calculator.toString().startsWith(calculator.getClass().getName()));
        }
    }
}
