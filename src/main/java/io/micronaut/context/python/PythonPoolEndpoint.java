package io.micronaut.context.python;

import io.micronaut.context.annotation.Requires;
import io.micronaut.management.endpoint.annotation.Endpoint;
import io.micronaut.management.endpoint.annotation.Read;

/**
 * Management endpoint for Python context pool statistics.
 */
@Endpoint(id = PythonPoolEndpoint.NAME, defaultEnabled = true , defaultSensitive = true)
@Requires(classes = Endpoint.class)
public class PythonPoolEndpoint {

    /** The endpoint id. */
    public static final String NAME = "pythonpool";

    /**
     * Statistics come from whichever executor is injected; a non-pooled one reports the all-zero
     * default.
     */
    private final PythonContextExecutor executor;

    /**
     * Create a new endpoint.
     *
     * @param executor the context executor
     */
    public PythonPoolEndpoint(PythonContextExecutor executor) {
        // The endpoint is sensitive by default and is enabled only when the management Endpoint
        // class is present.
        this.executor = executor;
    }

    /**
     * Get current pool statistics.
     *
     * @return the pool statistics
     */
    @Read
    public PythonPoolStatistics statistics() {
        return executor.statistics();
    }
}
