/*
 * A @ContextPooled test class; tests check it becomes a prototype bean with executable methods.
 */
package io.micronaut.context.python;

import io.micronaut.context.python.scope.ContextPooled;

/**
 * A user's context-pooled class.
 */
@ContextPooled
public class PooledGreeter {

    public String greet(String name) {
        return "hello " + name;
    }
}
