/*
 * Builds the one named polyglot Engine from options bound under graalpy.engine and closes it when
 * that bean is destroyed. The nested configuration holds an Engine.Builder that setOptions fills
 * in; pythonEngine takes the configuration as an argument, so the binding is done before the
 * engine is built.
 */
package io.micronaut.context.python;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.event.BeanDestroyedEvent;
import io.micronaut.context.event.BeanDestroyedEventListener;
import io.micronaut.core.convert.format.MapFormat;
import io.micronaut.core.naming.conventions.StringConvention;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import java.util.Map;

import org.graalvm.polyglot.Engine;
import org.jspecify.annotations.Nullable;

/**
 * Creates the shared polyglot {@link Engine} that every Python context of the application runs on.
 */
@Factory
public class GraalPyEngineFactory implements BeanDestroyedEventListener<Engine> {

    /**
     * Builds the shared engine from the configured builder.
     *
     * @param engineConfiguration the engine configuration
     * @return the shared engine
     */
    @Singleton
    @Named("python")
    Engine pythonEngine(GraalPyEngineConfiguration engineConfiguration) {
        // The builder field is read directly; every call would build a new Engine from it, and the
        // Singleton scope keeps this to one.
        return engineConfiguration.builder.build();
    }

    /**
     * Closes the engine once its bean is destroyed, so that its resources do not outlive the
     * application context.
     */
    @Override
    public void onDestroyed(BeanDestroyedEvent<Engine> event) {
        event.getBean().close();
    }

    /**
     * Engine builder settings bound from {@code graalpy.engine}.
     */
    @ConfigurationProperties("graalpy.engine")
    public static class GraalPyEngineConfiguration {

        /** The builder that the bound settings are applied to. */
        final Engine.Builder builder = Engine.newBuilder();

        /**
         * Engine options, keyed by their full option name.
         *
         * @param options the options
         */
        public void setOptions(@MapFormat(keyFormat = StringConvention.RAW, transformation = MapFormat.MapTransformation.FLAT) @Nullable Map<String, String> options) {
            // A missing option map leaves the builder unchanged; RAW keeps each key as written and
            // FLAT flattens nested keys into dotted option names.
            if (options != null) {
                builder.options(options);
            }
        }
    }
}
