package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanProvider;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.DisposableBeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Bean definition for {@link PythonAsyncioRuntimeConfigurer}, calling its reset method on disposal.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $PythonAsyncioRuntimeConfigurer$Definition extends AbstractInitializableBeanDefinitionAndReference<PythonAsyncioRuntimeConfigurer> implements DisposableBeanDefinition<PythonAsyncioRuntimeConfigurer> {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Set<Class> $exposedTypes;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
                // declared annotations
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("io.micronaut.context.annotation.Context", Collections.emptyMap());
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // declared stereotypes
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("jakarta.inject.Scope", Collections.emptyMap());
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // all stereotypes
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("jakarta.inject.Scope", Collections.emptyMap());
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // all annotations
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("io.micronaut.context.annotation.Context", Collections.emptyMap());
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // annotations by stereotype
                new LinkedHashMap<String, List<String>>(2) {{
                    put("jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"));
                    put("jakarta.inject.Singleton", Arrays.asList("io.micronaut.context.annotation.Context"));
                }},
                // property expressions
                false,
                // evaluated expressions
                false
        );

    }

    static {
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference methodOrFieldReference = null;
        try {
            methodOrFieldReference = new AbstractInitializableBeanDefinition.MethodReference(
                    /* DECLARING CLASS */ PythonAsyncioRuntimeConfigurer.class,
                    /* METHOD NAME */ "<init>",
                    /* ARGUMENT TYPES */ new Argument[] {
                            Argument.of(PythonAsyncioConfiguration.class, "configuration"),
                            Argument.of(PythonPoolConfiguration.class, "poolConfiguration"),
                            Argument.of(PythonApplicationRuntime.class, "runtime"),
                            Argument.of(Collection.class,"eventLoopProviders",null,new Argument[] {Argument.of(PythonEventLoopProvider.class,"E")}),
                            Argument.of(BeanProvider.class, "executorServiceProvider",new DefaultAnnotationMetadata(
                                    // declared annotations
                                    new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                                        put("jakarta.annotation.Nullable", Collections.emptyMap());
                                        put("jakarta.inject.Named", new LinkedHashMap<CharSequence, Object>(1) {{
                                            put("value","io");
                                        }});
                                    }},
                                    // declared stereotypes
                                    new LinkedHashMap<String, Map<CharSequence, Object>>(1) {{
                                        put("jakarta.inject.Qualifier", Collections.emptyMap());
                                    }},
                                    // all stereotypes
                                    new LinkedHashMap<String, Map<CharSequence, Object>>(1) {{
                                        put("jakarta.inject.Qualifier", Collections.emptyMap());
                                    }},
                                    // all annotations
                                    new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                                        put("jakarta.annotation.Nullable", Collections.emptyMap());
                                        put("jakarta.inject.Named", new LinkedHashMap<CharSequence, Object>(1) {{
                                            put("value","io");
                                        }});
                                    }},
                                    // annotations by stereotype
                                    new LinkedHashMap<String, List<String>>(1) {{
                                        put("jakarta.inject.Qualifier", Arrays.asList("jakarta.inject.Named"));
                                    }},
                                    // property expressions
                                    false,
                                    // evaluated expressions
                                    false
                            ),new Argument[] {Argument.of(ExecutorService.class,"T")})
                    },
                    /* ANNOTATION METADATA */ new DefaultAnnotationMetadata(
                            // declared annotations
                            new LinkedHashMap<String, Map<CharSequence, Object>>(1) {{
                                put("jakarta.inject.Inject", Collections.emptyMap());
                            }},
                            // declared stereotypes
                            new LinkedHashMap<String, Map<CharSequence, Object>>(0) {{
                            }},
                            // all stereotypes
                            new LinkedHashMap<String, Map<CharSequence, Object>>(0) {{
                            }},
                            // all annotations
                            new LinkedHashMap<String, Map<CharSequence, Object>>(1) {{
                                put("jakarta.inject.Inject", Collections.emptyMap());
                            }},
                            // annotations by stereotype
                            new LinkedHashMap<String, List<String>>(0) {{
                            }},
                            // property expressions
                            false,
                            // evaluated expressions
                            false
                    )
            );
        $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
           new AbstractInitializableBeanDefinition.MethodReference(
            /* DECLARING CLASS */ PythonAsyncioRuntimeConfigurer.class,
            /* METHOD NAME */ "reset",
            /* ARGUMENT TYPES */ null,
            /*ANNOTATION METADATA*/ new DefaultAnnotationMetadata(
                    // declared annotations
                    new LinkedHashMap<String, Map<CharSequence, Object>>(3) {{
                        put("io.micronaut.context.annotation.Context", Collections.emptyMap());
                        put("jakarta.annotation.PreDestroy", Collections.emptyMap());
                        put("jakarta.inject.Singleton", Collections.emptyMap());
                    }},
                    // declared stereotypes
                    new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                        put("jakarta.inject.Scope", Collections.emptyMap());
                        put("jakarta.inject.Singleton", Collections.emptyMap());
                    }},
                    // all stereotypes
                    new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                        put("jakarta.inject.Scope", Collections.emptyMap());
                        put("jakarta.inject.Singleton", Collections.emptyMap());
                    }},
                    // all annotations
                    new LinkedHashMap<String, Map<CharSequence, Object>>(3) {{
                        put("io.micronaut.context.annotation.Context", Collections.emptyMap());
                        put("jakarta.annotation.PreDestroy", Collections.emptyMap());
                        put("jakarta.inject.Singleton", Collections.emptyMap());
                    }},
                    // annotations by stereotype
                    new LinkedHashMap<String, List<String>>(2) {{
                        put("jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"));
                        put("jakarta.inject.Singleton", Arrays.asList("io.micronaut.context.annotation.Context"));
                    }},
                    false,
                    false
            ),
                false,
                true
           )
        };
        } catch (Throwable e) {
            failure = e;
            $INJECTION_METHODS = null;
        }

        $FAILURE = failure;
        $CONSTRUCTOR = methodOrFieldReference;
    }

    static {
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
                Optional.of("jakarta.inject.Singleton"),
                false,
                false,
                true,
                false,
                false,
                false,
                false,
                false
        );
    }

    static {
        try {
            $exposedTypes = Set.of(
                    PythonAsyncioRuntimeConfigurer.class
            );
        } catch (Throwable e) {
            $exposedTypes = Collections.emptySet();
        }
    }

    @Override
    public BeanDefinition load() {
        return new $PythonAsyncioRuntimeConfigurer$Definition();
    }

    @Override
    public boolean isContextScope() {
        return true;
    }

    @Override
    public boolean isEnabled(BeanContext beanContext) {
        return true;
    }

    @Override
    public boolean isEnabled(
        BeanContext context,
        BeanResolutionContext resolutionContext
    ) {
        return true;
    }

    @Override
    public PythonAsyncioRuntimeConfigurer instantiate(
        BeanResolutionContext resolutionContext,
        BeanContext context
    ) {
        AbstractInitializableBeanDefinition.MethodReference constructor = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
        return new PythonAsyncioRuntimeConfigurer(
            (PythonAsyncioConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null),
            (PythonPoolConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 1, null),
            (PythonApplicationRuntime) super.getBeanForConstructorArgument(resolutionContext, context, 2, null),
            (Collection) super.getBeansOfTypeForConstructorArgumentObject(resolutionContext, context, 3, constructor.arguments[3].getTypeParameters()[0], null),
            (BeanProvider) super.getBeanForConstructorArgument(resolutionContext, context, 4, Qualifiers.byName("io"))
        );
    }

    @Override
    public PythonAsyncioRuntimeConfigurer dispose(
        BeanResolutionContext resolutionContext,
        BeanContext context,
        PythonAsyncioRuntimeConfigurer bean
    ) {
        PythonAsyncioRuntimeConfigurer beanInstance = (PythonAsyncioRuntimeConfigurer) preDestroy(resolutionContext, context, bean);
        beanInstance.reset();
        return beanInstance;
    }

    @Override
    public Set getExposedTypes() {
        return $exposedTypes;
    }

    @Override
    public boolean isCandidateBean(Argument argument) {
        return argument.getType().isAssignableFrom(PythonAsyncioRuntimeConfigurer.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $PythonAsyncioRuntimeConfigurer$Definition(
            Class<PythonAsyncioRuntimeConfigurer> beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
                beanType,
                constructor,
                $ANNOTATION_METADATA,
                $INJECTION_METHODS,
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

    public $PythonAsyncioRuntimeConfigurer$Definition() {
        this(PythonAsyncioRuntimeConfigurer.class, $CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }

}
