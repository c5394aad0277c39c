package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanLocator;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultReplacesDefinition;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.scheduling.executor.DefaultExecutorSelector;
import io.micronaut.scheduling.executor.ExecutorSelector;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Dependency Injection metadata for {@link io.micronaut.context.python.PythonExecutorSelector}. This class is
 * not intended to be used directly, but is a part of Micronaut's bean definition API.
 *
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $PythonExecutorSelector$Definition extends AbstractInitializableBeanDefinitionAndReference<PythonExecutorSelector> {
    public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
        Map.of(
        "io.micronaut.context.annotation.Replaces", Map.of(
            "bean",
            defaultExecutorSelectorAnnotationClassValue(),
            "value",
            defaultExecutorSelectorAnnotationClassValue()
        ),
        "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
        "jakarta.inject.Scope", Map.of()
        ),
        Map.of(
        "jakarta.inject.Scope", Map.of()
        ),
        Map.of(
        "io.micronaut.context.annotation.Replaces", Map.of(
            "bean",
            defaultExecutorSelectorAnnotationClassValue(),
            "value",
            defaultExecutorSelectorAnnotationClassValue()
        ),
        "jakarta.inject.Singleton", Map.of()
        ),
        Map.of(
        "jakarta.inject.Scope", List.of("jakarta.inject.Singleton")
        ),
        false,
        false
    );

    private static Throwable $FAILURE;

    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Set<Class> $EXPOSED_TYPES;

    private static ReplacesDefinition REPLACES;

    public BeanDefinition load() {
        return new $PythonExecutorSelector$Definition();
    }

    public boolean isEnabled(BeanContext context) {
        return true;
    }

    public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
        return true;
    }

    public PythonExecutorSelector instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return new PythonExecutorSelector(
            (BeanLocator) super.getBeanForConstructorArgument(resolutionContext, context, 0 ,null),
            (BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("io")),
            (BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 2, Qualifiers.byName("blocking"))
        );
    }

    public Set getExposedTypes() {
        return $EXPOSED_TYPES;
    }

    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(PythonExecutorSelector.class);
    }

    public ReplacesDefinition getReplacesDefinition() {
        return REPLACES;
    }

    static {
        try {
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                PythonExecutorSelector.class,
                "<init>",
                new Argument[] {
                    Argument.of(BeanLocator.class, "beanLocator"),
                    Argument.of(BeanProvider.class, "ioExecutor", new DefaultAnnotationMetadata(
                        Map.of(
                        "jakarta.inject.Named", Map.of("value", "io")
                        ),
                        Map.of(
                        "jakarta.inject.Qualifier", Map.of()
                        ),
                        Map.of(
                        "jakarta.inject.Qualifier", Map.of()
                        ),
                        Map.of(
                        "jakarta.inject.Named", Map.of("value", "io")
                        ),
                        Map.of(
                        "jakarta.inject.Qualifier", List.of("jakarta.inject.Named")
                        ),
                        false,
                        false
                    ), new Argument[] {
                    Argument.of(ExecutorService.class, "T"),
                    }),
                    Argument.of(BeanProvider.class, "blockingExecutor", new DefaultAnnotationMetadata(
                        Map.of(
                        "jakarta.inject.Named", Map.of("value", "blocking")
                        ),
                        Map.of(
                        "jakarta.inject.Qualifier", Map.of()
                        ),
                        Map.of(
                        "jakarta.inject.Qualifier", Map.of()
                        ),
                        Map.of(
                        "jakarta.inject.Named", Map.of("value", "blocking")
                        ),
                        Map.of(
                        "jakarta.inject.Qualifier", List.of("jakarta.inject.Named")
                        ),
                        false,
                        false
                    ), new Argument[] {
                    Argument.of(ExecutorService.class, "T"),
                    })
                },
                new DefaultAnnotationMetadata(
                    Map.of(
                    "jakarta.inject.Inject", Map.of()
                    ),
                    Map.of(

                    ),
                    Map.of(

                    ),
                    Map.of(
                    "jakarta.inject.Inject", Map.of()
                    ),
                    Map.of(

                    ),
                    false,
                    false
                )
            );
        } catch (Throwable e) {
            $FAILURE = e;
        }
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            $EXPOSED_TYPES = Set.of(PythonExecutorSelector.class, DefaultExecutorSelector.class, ExecutorSelector.class);
        } catch (Throwable e) {
            $EXPOSED_TYPES = Set.of();
        }
        try {
            REPLACES = new DefaultReplacesDefinition(
                PythonExecutorSelector.class,
                DefaultExecutorSelector.class,
                null,
                null
            );
        } catch (Throwable e) {
            REPLACES = null;
        }
    }

    protected $PythonExecutorSelector$Definition(Class type,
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

    public $PythonExecutorSelector$Definition() {
        this(PythonExecutorSelector.class, $CONSTRUCTOR);
    }

    @Override

    public boolean isParallel() {
        return false;
    }

    private static final AnnotationClassValue defaultExecutorSelectorAnnotationClassValue(
    
    ) {
        try {
            return new AnnotationClassValue(DefaultExecutorSelector.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.scheduling.executor.DefaultExecutorSelector");
        }
    }
}
