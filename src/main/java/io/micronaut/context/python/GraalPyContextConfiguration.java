/*
 * Collects the graalpy.context settings on one polyglot Context.Builder that is created with the
 * object and changed in place by each bound setter and by the injected root-log-level hook.
 * Nothing is built here; whoever calls getBuilder sees every setting applied so far. The root log
 * level is turned into a java.util.logging level name before it becomes the log.level option.
 */
package io.micronaut.context.python;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.Property;
import io.micronaut.core.convert.format.MapFormat;
import io.micronaut.core.naming.conventions.StringConvention;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.graalvm.polyglot.Context;
import org.jspecify.annotations.Nullable;

/**
 * Python context builder settings bound from {@code graalpy.context}. The primary context and every
 * pooled context are built from the one builder held here.
 */
@ConfigurationProperties("graalpy.context")
public class GraalPyContextConfiguration {

    /** Polyglot option that sets the level of the context's root logger. */
    private static final String LOG_LEVEL_OPTION = "log.level";

    private final Context.Builder builder = Context.newBuilder();

    /**
     * @return the builder that bound settings and customizers are applied to
     */
    public Context.Builder getBuilder() {
        return builder;
    }

    /**
     * Context options, keyed by their full option name.
     *
     * @param options the options
     */
    public void setOptions(@MapFormat(keyFormat = StringConvention.RAW, transformation = MapFormat.MapTransformation.FLAT) @Nullable Map<String, String> options) {
        if (options != null) {
            builder.options(options);
        }
    }

    /**
     * Makes the listed host classes, and no others, visible to Python.
     *
     * @param hostClassLookup fully qualified class names
     */
    public void setHostClassLookup(@Nullable List<String> hostClassLookup) {
        // Set.copyOf takes a snapshot, so later changes to the bound list do not reach the
        // predicate; duplicates are dropped, and a null list gives an empty set, so no host class
        // can be looked up.
        Set<String> classNames = hostClassLookup == null ? Set.of() : Set.copyOf(hostClassLookup);
        // The predicate is the set's contains, so a lookup must match the fully qualified name
        // exactly.
        builder.allowHostClassLookup(classNames::contains);
    }

    /**
     * Environment variables of the context.
     *
     * @param env the variables
     */
    public void setEnvironment(@MapFormat(keyFormat = StringConvention.RAW, transformation = MapFormat.MapTransformation.FLAT) @Nullable Map<String, String> env) {
        if (env != null) {
            builder.environment(env);
        }
    }

    /**
     * Applies the application's root log level to the context's own logging.
     *
     * @param rootLogLevel the value of {@code logger.levels.root}; nothing changes when absent
     */
    @Inject
    void configureRootLogLevel(@Property(name = "logger.levels.root") @Nullable String rootLogLevel) {
        if (rootLogLevel != null) {
            // Example: a root level of "warn" sets log.level to "WARNING".
            builder.option(LOG_LEVEL_OPTION, toJavaLoggingLevel(rootLogLevel));
        }
    }

    /**
     * Translates a Micronaut log level name to the java.util.logging level that polyglot logging
     * understands; names that are already java.util.logging levels pass through.
     */
    private static String toJavaLoggingLevel(String level) {
        // Locale.ROOT keeps the upper-casing the same under every default locale; for example "
        // debug " becomes "DEBUG" and then "FINE".
        String upper = level.trim().toUpperCase(Locale.ROOT);
        return switch (upper) {
            case "TRACE" -> "FINEST";
            case "DEBUG" -> "FINE";
            case "WARN" -> "WARNING";
            case "ERROR" -> "SEVERE";
            // INFO, OFF, ALL and any unknown name come back upper-cased but otherwise unchanged.
            default -> upper;
        };
    }
}
