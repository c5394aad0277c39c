package io.micronaut.context.python;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.core.bind.annotation.Bindable;

import java.time.Duration;
import java.util.List;

import org.jspecify.annotations.Nullable;

/**
 * Bound from micronaut.python.pool: the pool of Python contexts behind {@link PythonContextExecutor}.
 *
 * @param enabled              false runs all work on the primary context, with no pooled contexts
 * @param size                 the most contexts the pool creates; 0 means one for each available processor
 * @param warnWait             a caller that waited longer than this for a context is logged as a warning
 * @param maxEventLoopContexts the most contexts that may be given a host event loop; 0 means no limit
 * @param ignoreDependencies   dependencies to ignore
 * @param prestart             how many contexts to create at startup; none means created on demand
 */
@ConfigurationProperties(PythonPoolConfiguration.PREFIX)
public record PythonPoolConfiguration(@Bindable(defaultValue = "true") boolean enabled,
                                      @Bindable(defaultValue = "0") int size,
                                      @Bindable(defaultValue = "2s") @Nullable Duration warnWait,
                                      @Bindable(defaultValue = "0") int maxEventLoopContexts,
                                      @Nullable List<String> ignoreDependencies,
                                      @Nullable Integer prestart) {
    /** Configuration prefix for the Python context pool. */
    public static final String PREFIX = "micronaut.python.pool";
}
