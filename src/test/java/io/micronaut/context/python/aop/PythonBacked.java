/*
 * Marks an interface for introduction advice whose proxy is built at runtime by
 * PythonProxyCreator, and lets each method name the Python expression PythonBackedInterceptor
 * evaluates for it.
 */
package io.micronaut.context.python.aop;

import io.micronaut.aop.Introduction;
import io.micronaut.aop.runtime.RuntimeProxy;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A user's introduction: interfaces marked with it are implemented by Python expressions.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Introduction
@RuntimeProxy(PythonProxyCreator.class)
public @interface PythonBacked {

    /**
     * The Python expression a method evaluates; {@code args} holds the call's arguments.
     */
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface Eval {
        /**
         * Read by the interceptor on each call; an intercepted method without it makes the
         * interceptor throw.
         */
        String value();
    }
}
