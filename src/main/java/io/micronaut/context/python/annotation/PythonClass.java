/*
 * Type annotation kept at runtime that records a Python class's package, root name, display name
 * and cache key. Because it is @Inherited, subclasses of an annotated class report it too.
 */
package io.micronaut.context.python.annotation;

import io.micronaut.core.annotation.Internal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Metadata for a Python class.
 */
@Documented
@Inherited
@Internal
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PythonClass {
    String packageName();
    String rootName();
    /**
     * The only optional element; it defaults to an empty array.
     */
    String[] nestedMemberNames() default {};
    String displayName();
    String cacheKey();
}
