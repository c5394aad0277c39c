package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Handler;

import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.SandboxPolicy;
import org.graalvm.polyglot.io.MessageTransport;

/**
 * Bean Definition records for POJO configured based on {@link io.micronaut.context.annotation.ConfigurationProperties} .
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class  $GraalPyEngineFactory$GraalPyEngineConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<GraalPyEngineFactory.GraalPyEngineConfiguration> {
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO;
    private static final Throwable FAILURE;
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.ConfigurationProperties",Map.of("value","graalpy.engine"), "io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","graalpy.engine", "prefixCalculated",true)),Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","graalpy.engine"), "jakarta.inject.Scope",Map.of(), "jakarta.inject.Singleton",Map.of()),Map.of("io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","graalpy.engine"), "jakarta.inject.Scope",Map.of(), "jakarta.inject.Singleton",Map.of()),Map.of("io.micronaut.context.annotation.ConfigurationProperties",Map.of("value","graalpy.engine"), "io.micronaut.context.annotation.ConfigurationReader",Map.of("prefix","graalpy.engine", "prefixCalculated",true)),Map.of("io.micronaut.context.annotation.ConfigurationReader",List.of("io.micronaut.context.annotation.ConfigurationProperties"), "jakarta.inject.Scope",List.of("jakarta.inject.Singleton"), "jakarta.inject.Singleton",List.of("io.micronaut.context.annotation.ConfigurationProperties")),false,false);

    private static Set<Class> EXPOSED_TYPES;

    static {
        AbstractInitializableBeanDefinition.MethodReference constructor;
        Throwable failure;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(GraalPyEngineFactory.GraalPyEngineConfiguration.class, "<init>",  null, null) ;
            failure = null;
        } catch (Throwable e) {
            constructor = null;
            failure = e;
        }
        CONSTRUCTOR = constructor;
        FAILURE = failure;
        INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
        try {
            EXPOSED_TYPES = Set.of(GraalPyEngineFactory.GraalPyEngineConfiguration.class);
        } catch (Throwable e) {
            EXPOSED_TYPES = Set.of();
        }

    }

    @Override
    public BeanDefinition<GraalPyEngineFactory.GraalPyEngineConfiguration> load() {
        return new $GraalPyEngineFactory$GraalPyEngineConfiguration$Definition();
    }

    @Override
    public boolean isEnabled(BeanContext context) {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    @Override
    public GraalPyEngineFactory.GraalPyEngineConfiguration instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        GraalPyEngineFactory.GraalPyEngineConfiguration instance = new GraalPyEngineFactory.GraalPyEngineConfiguration();
        if (resolutionContext.shouldInitializeBean(this, instance)) {
            this.inject(resolutionContext, context, instance);
            return instance;
        }
        return instance;
    }

    @Override
    public GraalPyEngineFactory.GraalPyEngineConfiguration inject(BeanResolutionContext resolutionContext, BeanContext context, GraalPyEngineFactory.GraalPyEngineConfiguration bean) {
        if (containsProperties(resolutionContext, context)) {
            boolean hasMapProp = containsPropertiesValue(resolutionContext, context,"graalpy.engine.options");
            if (hasMapProp) {
                bean.setOptions((Map) getPropertyValueForSetter(resolutionContext, context,"setOptions",Argument.of(Map.class, "options", new DefaultAnnotationMetadata(Map.of("io.micronaut.core.convert.format.MapFormat",Map.of("keyFormat","RAW", "transformation","FLAT"), "jakarta.annotation.Nullable",Map.of()),Map.of(),Map.of(),Map.of("io.micronaut.core.convert.format.MapFormat",Map.of("keyFormat","RAW", "transformation","FLAT"), "jakarta.annotation.Nullable",Map.of()),Map.of(),false,false), Argument.of(String.class, "K"), Argument.of(String.class, "V")),"graalpy.engine.options",null));
            }
            Engine.Builder builder = bean.builder;
            Optional result = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowExperimentalOptions"), "graalpy.engine.allow-experimental-options");
            if (result.isPresent()) {
                try {
                    builder.allowExperimentalOptions(((Boolean) result.get()));
                } catch(NoSuchMethodError ne) {
                    // ignore
                }
            }
            result = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "useSystemProperties"), "graalpy.engine.use-system-properties");
            if (result.isPresent()) {
                try {
                    builder.useSystemProperties(((Boolean) result.get()));
                } catch(NoSuchMethodError ne) {
                    // ignore
                }
            }
            result = getValueForPath(resolutionContext, context, Argument.of(SandboxPolicy.class, "sandbox"), "graalpy.engine.sandbox");
            if (result.isPresent()) {
                try {
                    builder.sandbox(((SandboxPolicy) result.get()));
                } catch(NoSuchMethodError ne) {
                    // ignore
                }
            }
            result = getValueForPath(resolutionContext, context, Argument.of(Map.class, "options", null, new Argument[] {Argument.of(String.class, "K"), Argument.of(String.class, "V")}), "graalpy.engine.options");
            if (result.isPresent()) {
                try {
                    builder.options(((Map<String,String>) result.get()));
                } catch(NoSuchMethodError ne) {
                    // ignore
                }
            }
            result = getValueForPath(resolutionContext, context, Argument.of(MessageTransport.class, "serverTransport"), "graalpy.engine.server-transport");
            if (result.isPresent()) {
                try {
                    builder.serverTransport(((MessageTransport) result.get()));
                } catch(NoSuchMethodError ne) {
                    // ignore
                }
            }
            result = getValueForPath(resolutionContext, context, Argument.of(Handler.class, "logHandler"), "graalpy.engine.log-handler");
            if (result.isPresent()) {
                try {
                    builder.logHandler(((Handler) result.get()));
                } catch(NoSuchMethodError ne) {
                    // ignore
                }
            }
            result = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "spawnIsolate"), "graalpy.engine.spawn-isolate");
            if (result.isPresent()) {
                try {
                    builder.spawnIsolate(((Boolean) result.get()));
                } catch(NoSuchMethodError ne) {
                    // ignore
                }
            }
        }
        return bean;
    }

    @Override
    public Set getExposedTypes() {
        return EXPOSED_TYPES;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(GraalPyEngineFactory.GraalPyEngineConfiguration.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $GraalPyEngineFactory$GraalPyEngineConfiguration$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
    }

    public $GraalPyEngineFactory$GraalPyEngineConfiguration$Definition() {
        this(GraalPyEngineFactory.GraalPyEngineConfiguration.class, CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }
}
