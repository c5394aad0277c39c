/*
 * Replaces Micronaut's DefaultExecutorSelector through @Replaces, taking the io and blocking
 * executor providers by name and handing them to the parent unchanged, so selection itself is the
 * parent's.
 */
package io.micronaut.context.python;

import io.micronaut.context.BeanLocator;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.annotation.Replaces;
import io.micronaut.scheduling.executor.DefaultExecutorSelector;

import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.util.concurrent.ExecutorService;

/**
 * The application's executor selector, in place of {@link DefaultExecutorSelector}.
 */
@Singleton
@Replaces(DefaultExecutorSelector.class)
public class PythonExecutorSelector extends DefaultExecutorSelector {

    /**
     * @param beanLocator      the bean locator
     * @param ioExecutor       the IO executor
     * @param blockingExecutor the blocking executor
     */
    @Inject
    protected PythonExecutorSelector(BeanLocator beanLocator,
                                     @Named("io") BeanProvider<ExecutorService> ioExecutor,
                                     @Named("blocking") BeanProvider<ExecutorService> blockingExecutor) {
        // Providers are passed rather than executors, so neither executor is looked up until get
        // is called on it.
        super(beanLocator, ioExecutor, blockingExecutor);
    }
}
