package io.micronaut.context.python;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.core.bind.annotation.Bindable;

/**
 * Configuration used to enable or disable Python support at startup.
 *
 * <p>Bound from micronaut.python; the package-level requirement disables every bean here when enabled
 * is false.</p>
 */
@ConfigurationProperties(PythonConfiguration.PREFIX)
public record PythonConfiguration(@Bindable(defaultValue = "true") boolean enabled) {
    /** Configuration prefix for Python features. */
    public static final String PREFIX = "micronaut.python";
    /** Enabled configuration property. */
    public static final String ENABLED_PROPERTY = PREFIX + ".enabled";
}
