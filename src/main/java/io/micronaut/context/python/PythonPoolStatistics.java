package io.micronaut.context.python;

/**
 * A snapshot of the Python context pool.
 *
 * @param pooled       true when a pool is reporting; false with all figures zero otherwise
 * @param size         the most contexts the pool may hold
 * @param created      contexts created so far
 * @param idle         contexts waiting to be lent
 * @param inUse        contexts lent out now
 * @param leases       times a context was lent
 * @param waits        times a caller had to wait for a context
 * @param waitMillis   total time callers waited, in milliseconds
 * @param closed       contexts closed so far
 * @param shutdown     true once the pool has stopped lending
 */
public record PythonPoolStatistics(boolean pooled,
                                   int size,
                                   int created,
                                   int idle,
                                   int inUse,
                                   long leases,
                                   long waits,
                                   long waitMillis,
                                   long closed,
                                   boolean shutdown) {
}
