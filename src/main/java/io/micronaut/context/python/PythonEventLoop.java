package io.micronaut.context.python;

import io.micronaut.core.annotation.Internal;

import java.util.Objects;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.graalvm.polyglot.Value;

/**
 * Minimal host-side event loop contract used when Python code needs loop-bound callbacks.
 */
@Internal
public interface PythonEventLoop {

    /**
     * @return true when the caller is already executing on this loop
     */
    boolean inEventLoop();

    /**
     * Execute work on the loop.
     *
     * @param runnable the work to execute
     */
    void execute(Runnable runnable);

    /**
     * Schedule work on the loop.
     *
     * @param runnable the work to execute
     * @param delay the delay value
     * @param unit the delay unit
     * @return a future representing the scheduled work
     */
    ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit);

    /**
     * Execute a Python callback on the event loop.
     *
     * @param callback the Python callback
     */
    default void executeCallback(Value callback) {
        // Fails on the calling thread rather than later on the loop, where a null would surface
        // far from its cause.
        Objects.requireNonNull(callback);
        // The callback runs with no arguments and its result is discarded.
        execute(() -> callback.executeVoid());
    }

    /**
     * Schedule a Python callback on the event loop.
     *
     * @param callback the Python callback
     * @param delay the delay value
     * @param unit the delay unit
     * @return a future representing the scheduled callback
     */
    default ScheduledFuture<?> scheduleCallback(Value callback, long delay, TimeUnit unit) {
        // Checked before scheduling, so a null never becomes a scheduled task that fails only when
        // it fires.
        Objects.requireNonNull(callback);
        // Delay and unit pass straight to schedule; the returned future can cancel the callback
        // before it runs.
        return schedule(() -> callback.executeVoid(), delay, unit);
    }

    /**
     * @return the loop clock in fractional seconds
     */
    double time();
}
