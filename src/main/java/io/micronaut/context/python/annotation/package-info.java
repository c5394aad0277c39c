/**
 * JSpecify treats type usages in this package as non-null unless marked nullable.
 */
@NullMarked
package io.micronaut.context.python.annotation;

import org.jspecify.annotations.NullMarked;
