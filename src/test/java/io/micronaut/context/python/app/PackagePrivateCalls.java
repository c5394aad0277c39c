/*
 * Gives tests in other packages a way to reach the package-private Halves interface, once as a
 * PythonBacked bean and once as a wrapped Python callable, both going through its default whole
 * method.
 */
package io.micronaut.context.python.app;

import io.micronaut.context.BeanContext;
import io.micronaut.context.python.PythonInterop;
import io.micronaut.context.python.aop.PythonBacked;

import org.graalvm.polyglot.Value;

/**
 * An application's package-private interface, outside the module's packages, and the calls of its
 * default method that the tests make from outside this package.
 */
public final class PackagePrivateCalls {

    private PackagePrivateCalls() {
    }

    @PythonBacked
    interface Halves {
        @PythonBacked.Eval("21")
        int half();

        /**
         * Doubles the Python half: 21 becomes 42.
         */
        default int whole() {
            return 2 * half();
        }
    }

    public static int wholeOfBean(BeanContext context) {
        return context.getBean(Halves.class).whole();
    }

    public static int wholeOfCallable(Value callable) {
        return PythonInterop.fn(Halves.class, callable).whole();
    }
}
