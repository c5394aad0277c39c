/*
 * Creates the primary Python Context eagerly at startup, on the named shared engine and host
 * access, and wraps it in a PythonApplicationRuntime bean. The configured builder is first handed
 * to every customizer bean in order, and the languages the customizers ask for become eval rights
 * from Python. The created context is kept in a volatile field so that graceful shutdown can close
 * it, and any Context bean that is destroyed is closed as well.
 */
package io.micronaut.context.python;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.event.BeanDestroyedEvent;
import io.micronaut.context.event.BeanDestroyedEventListener;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.annotation.Order;
import io.micronaut.core.order.OrderUtil;
import io.micronaut.core.order.Ordered;
import io.micronaut.runtime.graceful.GracefulShutdownCapable;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.HostAccess;
import org.graalvm.polyglot.PolyglotAccess;
import org.jspecify.annotations.Nullable;

/**
 * Creates the application's primary Python {@link Context} and the runtime over it.
 */
@Factory
public class GraalPyContextFactory implements BeanDestroyedEventListener<Context>, GracefulShutdownCapable, Ordered {

    private static final String PYTHON = "python";

    private final ApplicationContext applicationContext;

    /** The primary context, once created. */
    private volatile @Nullable Context context;

    /**
     * @param applicationContext the application context, where the customizers are found
     */
    public GraalPyContextFactory(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Builds the primary Python context on the shared engine, after every
     * {@link GraalPyContextCustomizer} has been applied to the configured builder in order.
     *
     * @param hostAccess           the Python host access
     * @param engine               the shared engine
     * @param contextConfiguration the context configuration
     * @return the primary context
     */
    @io.micronaut.context.annotation.Context
    @Singleton
    @Named(PYTHON)
    @Order(Ordered.HIGHEST_PRECEDENCE)
    Context graalPyContext(@Named(PYTHON) HostAccess hostAccess,
                           @Named(PYTHON) Engine engine,
                           GraalPyContextConfiguration contextConfiguration) {
        // This is the configuration's shared builder, so customizers change it on top of the bound
        // settings, not a copy.
        Context.Builder builder = contextConfiguration.getBuilder();
        List<GraalPyContextCustomizer> customizers = new ArrayList<>(applicationContext.getBeansOfType(GraalPyContextCustomizer.class));
        // Sorted by Ordered or @Order, so customizers of higher precedence run first and later
        // ones can override what earlier ones set.
        OrderUtil.sort(customizers);
        // LinkedHashSet drops a language asked for by several customizers while keeping the order
        // first seen.
        Set<String> additionalLanguages = new LinkedHashSet<>();
        for (GraalPyContextCustomizer customizer : customizers) {
            customizer.customize(builder);
            additionalLanguages.addAll(customizer.getAdditionalLanguages());
        }
        // Polyglot access is set only when some customizer asked for a language; for example
        // ["js"] and ["js", "ruby"] give allowEval for python to js and to ruby, once each.
        if (!additionalLanguages.isEmpty()) {
            PolyglotAccess.Builder access = PolyglotAccess.newBuilder();
            for (String language : additionalLanguages) {
                access.allowEval(PYTHON, language);
            }
            builder.allowPolyglotAccess(access.build());
        }
        // Engine and host access are set after the customizers, so these always win over any
        // engine or host access a customizer set.
        Context created = builder.engine(engine).allowHostAccess(hostAccess).build();
        // Stored before returning so shutdownGracefully can reach it; the field is volatile so the
        // shutdown thread sees the write.
        this.context = created;
        return created;
    }

    /**
     * @param context the primary context
     * @return the application's Python runtime
     */
    @Singleton
    @Internal
    PythonApplicationRuntime pythonRuntime(@Named(PYTHON) Context context) {
        return new PythonApplicationRuntime(context);
    }

    /**
     * Closes a context whose bean is destroyed.
     */
    @Override
    public void onDestroyed(BeanDestroyedEvent<Context> event) {
        event.getBean().close();
    }

    /**
     * Closes the primary context.
     */
    @Override
    public CompletionStage<?> shutdownGracefully() {
        // Read once into a local so the null check and the close use the same reference; if no
        // context was ever created, nothing is closed.
        Context created = context;
        if (created != null) {
            created.close();
        }
        // Closing happens synchronously above, so the stage returned is always already complete.
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Runs after other listeners, such as the pool, so that they see the context before it closes.
     */
    @Override
    public int getOrder() {
        return Ordered.LOWEST_PRECEDENCE;
    }
}
