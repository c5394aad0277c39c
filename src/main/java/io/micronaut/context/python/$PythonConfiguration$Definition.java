package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Dependency Injection metadata for {@link io.micronaut.context.python.PythonConfiguration}. This class is
 * not intended to be used directly, but is a part of Micronaut's bean definition API.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $PythonConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<PythonConfiguration> {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
        "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.python"),
        "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.python", "prefixCalculated", true)
        ),
        Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.python"),
        "jakarta.inject.Scope", Map.of(),
        "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.python"),
        "jakarta.inject.Scope", Map.of(),
        "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
        "io.micronaut.context.annotation.ConfigurationProperties", Map.of("value", "micronaut.python"),
        "io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "micronaut.python", "prefixCalculated", true)
        ),
        Map.of(
        "io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.context.annotation.ConfigurationProperties"),
        "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
        "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.ConfigurationProperties")
        ),
        false,
        false
    );

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Set<Class> $EXPOSED_TYPES;

    public BeanDefinition load() {
        return new $PythonConfiguration$Definition();
    }

    public boolean isEnabled(BeanContext context) {
        return true;
    }

    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    public PythonConfiguration instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new PythonConfiguration(
            (boolean) super.getPropertyValueForConstructorArgument(resolutionContext, context, 0, "micronaut.python.enabled" ,null)
        );
    }

    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(PythonConfiguration.class);
    }

    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                PythonConfiguration.class,
                "<init>",
                new Argument[] {
                    Argument.of(boolean.class, "enabled", new DefaultAnnotationMetadata(
                        Map.of(
                        "io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {
                            new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.python.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                        }
                        ),
                        "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "true")
                        ),
                        Map.of(

                        ),
                        Map.of(

                        ),
                        Map.of(
                        "io.micronaut.context.annotation.PropertySource", Map.of("value", new AnnotationValue[] {
                            new AnnotationValue("io.micronaut.context.annotation.Property", Map.of("name", "micronaut.python.enabled"), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                        }
                        ),
                        "io.micronaut.core.bind.annotation.Bindable", Map.of("defaultValue", "true")
                        ),
                        Map.of(

                        ),
                        false,
                        false
                    ), null),
                },
                null
            );
        } catch (Throwable e) {
            $FAILURE = e;
        }
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, true, false, false, false);
        try {
            $EXPOSED_TYPES = Set.of(PythonConfiguration.class, Record.class);
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
    }

    protected $PythonConfiguration$Definition(Class type,
                                            AbstractInitializableBeanDefinition.MethodOrFieldReference constructorInjectionPoint) {
        super(
            type,
            constructorInjectionPoint,
            $ANNOTATION_METADATA,
            null,
            null,
            null,
            null,
            null,
            $INFO,
            new Condition[0],
            new Condition[0],
            $FAILURE
        );
    }

    /**
     * Default constructor.
     */

    public $PythonConfiguration$Definition() {
        this(PythonConfiguration.class, $CONSTRUCTOR);
    }

    @Override

    public boolean isParallel() {
        return false;
    }
}
