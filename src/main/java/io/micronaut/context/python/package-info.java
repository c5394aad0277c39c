/**
 * Beans here load unless micronaut.python.enabled equals "false"; when it is unset, they load.
 */
@Requires(property = "micronaut.python.enabled", notEquals = "false")
@NullMarked
@Configuration
package io.micronaut.context.python;

import io.micronaut.context.annotation.Configuration;
import io.micronaut.context.annotation.Requires;

import org.jspecify.annotations.NullMarked;
