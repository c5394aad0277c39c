package io.micronaut.context.python.annotation;

import io.micronaut.core.annotation.Internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a Python application, given as inline code or as source locations.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Internal
public @interface PythonApplication {
    /**
     * Inline source; the empty default means no inline code was given.
     */
    String code() default "";
    /**
     * Defaults to one empty string rather than an empty array, so the array is never empty.
     */
    String[] src() default "";
}
