package io.micronaut.context.python;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.core.bind.annotation.Bindable;

/**
 * Configuration used to enable or disable GraalPy asyncio integration.
 *
 * <p>Bound from micronaut.python.asyncio; enabled stays true unless set to false.</p>
 */
@ConfigurationProperties(PythonAsyncioConfiguration.PREFIX)
public record PythonAsyncioConfiguration(@Bindable(defaultValue = "true") boolean enabled) {
    /** Configuration prefix for Python asyncio settings. */
    public static final String PREFIX = "micronaut.python.asyncio";
    /** Enabled configuration property. */
    public static final String ENABLED_PROPERTY = PREFIX + ".enabled";
}
