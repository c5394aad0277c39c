package io.micronaut.context.python;

import io.micronaut.core.order.Ordered;

import java.util.Set;

import org.graalvm.polyglot.Context;

/**
 * SPI for customizing {@link Context.Builder} instances before they are used to create Python
 * contexts.
 */
@FunctionalInterface
public interface GraalPyContextCustomizer extends Ordered {

    /**
     * Customize the provided context builder.
     *
     * @param builder the builder to customize
     */
    void customize(Context.Builder builder);

    /**
     * @return additional GraalVM languages to make accessible to Python contexts.
     */
    default Set<String> getAdditionalLanguages() {
        // No extra languages by default, so Python contexts see only what the builder itself
        // permits.
        return Set.of();
    }

    /**
     * All customizers share order zero unless overridden, so their relative order is then not
     * fixed here.
     */
    @Override
    default int getOrder() {
        return 0;
    }
}
