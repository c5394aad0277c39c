/*
 * Type annotation kept at runtime that names a Python module and its package; neither element has
 * a default, so each use must give both.
 */
package io.micronaut.context.python.annotation;

import io.micronaut.core.annotation.Internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadata for a Python module.
 */
@Documented
@Internal
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PythonModule {
    String moduleName();
    String packageName();
}
