/*
 * Turns an executable Python Value into a JDK dynamic proxy of a Java interface. The proxy's
 * handler sends Object's methods to objectMethod, default methods to defaultMethod, and every
 * other call to the Python callable, converting its result to the method's return type.
 */
package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

import org.graalvm.polyglot.Value;

/**
 * Implements Java interfaces with Python callables.
 */
@Internal
public final class PythonCallables {

    private PythonCallables() {
    }

    /**
     * Implements {@code type} with a Python callable: the interface's abstract method executes the
     * callable with the call's arguments, in the callable's own context, and returns the result as the
     * method's return type.
     *
     * @param callable the Python callable
     * @param type     the interface to implement
     * @param <T>      the interface type
     * @return the implementation
     */
    static <T> T proxy(Value callable, Class<T> type) {
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return objectMethod(proxy, method, args);
            }
            if (method.isDefault()) {
                return defaultMethod(proxy, method, args);
            }
            // Proxy passes null args for a method without parameters, replaced here by an empty
            // array; every abstract method runs the same callable whatever its name.
            Value result = callable.execute(args == null ? new Object[0] : args);
            // A void method drops the result; for other methods Value.as converts it, so a Python
            // 3 returned from a method declared to return int comes back as Integer 3 and is
            // unboxed by the proxy.
            return method.getReturnType() == void.class ? null : result.as(method.getReturnType());
        };
        // The proxy class is defined in the interface's own class loader, where the interface is
        // sure to be visible.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    /**
     * Calls a default method of a proxied interface on the proxy: a non-public interface's through a
     * lookup in that interface, which has access to it where this class has none.
     *
     * @param proxy  the proxy the method was called on
     * @param method the default method
     * @param args   the call's arguments
     * @return the method's result
     * @throws Throwable what the method throws
     */
    public static Object defaultMethod(Object proxy, Method method, Object[] args) throws Throwable {
        Class<?> type = method.getDeclaringClass();
        if (Modifier.isPublic(type.getModifiers())) {
            // InvocationHandler.invokeDefault runs the interface's own default body on the proxy.
            return InvocationHandler.invokeDefault(proxy, method, args);
        }
        // privateLookupIn needs the interface's package to be open to this class's module;
        // unreflectSpecial targets the interface's body, bindTo supplies the proxy as receiver,
        // and the remaining arguments follow.
        return MethodHandles.privateLookupIn(type, MethodHandles.lookup()).unreflectSpecial(method, type)
                .bindTo(proxy).invokeWithArguments(args == null ? new Object[0] : args);
    }

    /**
     * Answers {@code equals}, {@code hashCode} and {@code toString} as Java's {@link Object} does.
     *
     * @param proxy  the proxy the method was called on
     * @param method one of {@link Object}'s methods
     * @param args   the call's arguments
     * @return the method's result
     */
    public static Object objectMethod(Object proxy, Method method, Object[] args) {
        return switch (method.getName()) {
            // Equality is identity, so two proxies of the same callable are never equal.
            case "equals" -> proxy == args[0];
            // The identity hash agrees with identity equality.
            case "hashCode" -> System.identityHashCode(proxy);
            // Every other Object method reaching here, toString included, gets the class name, "@"
            // and the hex identity hash.
            default -> proxy.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        };
    }
}
