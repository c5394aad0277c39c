package io.micronaut.context.python;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.core.bind.annotation.Bindable;

/**
 * Bound from micronaut.python.asyncio; enabled stays true unless set to false.
 */
@ConfigurationProperties(PythonAsyncioConfiguration.PREFIX)
/**
 * Configuration used to enable or disable GraalPy asyncio integration.
 */
public record PythonAsyncioConfiguration(@Bindable(defaultValue = "true") boolean enabled) {
    /** Configuration prefix for Python asyncio settings. */
    public static final String PREFIX = "micronaut.python.asyncio";
    /** Enabled configuration property. */
    public static final String ENABLED_PROPERTY = PREFIX + ".enabled";
}
