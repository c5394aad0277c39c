package io.micronaut.context.python.scope;

import io.micronaut.context.annotation.Executable;
import io.micronaut.context.annotation.Prototype;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a type as an executable, prototype-scoped context-pooled bean.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
@Executable
@Prototype
public @interface ContextPooled {
}
