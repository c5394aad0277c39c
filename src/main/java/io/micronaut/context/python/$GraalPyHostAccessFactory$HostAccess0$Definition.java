package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.graalvm.polyglot.HostAccess;

/**
 * Bean definition for the {@link HostAccess} produced by the GraalPy host access factory.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $GraalPyHostAccessFactory$HostAccess0$Definition extends AbstractInitializableBeanDefinitionAndReference<HostAccess> {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Set<Class> $exposedTypes;

    static {
        AnnotationMetadata factoryMetadata = new DefaultAnnotationMetadata(
                // declared annotations
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("io.micronaut.context.annotation.Factory", Collections.emptyMap());
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // declared stereotypes
                new LinkedHashMap<String, Map<CharSequence, Object>>(1) {{
                    put("io.micronaut.context.annotation.DefaultScope", new LinkedHashMap<CharSequence, Object>(1) {{
                        put("value",singletonAnnotationClassValue());
                    }});
                }},
                // all stereotypes
                new LinkedHashMap<String, Map<CharSequence, Object>>(1) {{
                    put("io.micronaut.context.annotation.DefaultScope", new LinkedHashMap<CharSequence, Object>(1) {{
                        put("value",singletonAnnotationClassValue());
                    }});
                }},
                // all annotations
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("io.micronaut.context.annotation.Factory", Collections.emptyMap());
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // annotations by stereotype
                new LinkedHashMap<String, List<String>>(1) {{
                    put("io.micronaut.context.annotation.DefaultScope", Arrays.asList("io.micronaut.context.annotation.Factory"));
                }},
                // property expressions
                false,
                // evaluated expressions
                false
        );

        AnnotationMetadata methodMetadata = new DefaultAnnotationMetadata(
                // declared annotations
                new LinkedHashMap<String, Map<CharSequence, Object>>(4) {{
                    put("jakarta.annotation.Nonnull", Collections.emptyMap());
                    put("jakarta.inject.Named", new LinkedHashMap<CharSequence, Object>(1) {{
                        put("value","python");
                    }});
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // declared stereotypes
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("jakarta.inject.Qualifier", Collections.emptyMap());
                    put("jakarta.inject.Scope", Collections.emptyMap());
                }},
                // all stereotypes
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("jakarta.inject.Qualifier", Collections.emptyMap());
                    put("jakarta.inject.Scope", Collections.emptyMap());
                }},
                // all annotations
                new LinkedHashMap<String, Map<CharSequence, Object>>(3) {{
                    put("jakarta.annotation.Nonnull", Collections.emptyMap());
                    put("jakarta.inject.Named", new LinkedHashMap<CharSequence, Object>(1) {{
                        put("value","python");
                    }});
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // annotations by stereotype
                new LinkedHashMap<String, List<String>>(2) {{
                    put("jakarta.inject.Qualifier", Arrays.asList("jakarta.inject.Named"));
                    put("jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"));
                }},
                // property expressions
                false,
                // evaluated expressions
                false
        );

        $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
                factoryMetadata,
                methodMetadata);

    }

    static {
        Throwable failure = null;
        AbstractInitializableBeanDefinition.MethodOrFieldReference methodOrFieldReference = null;
        try {
            methodOrFieldReference = new AbstractInitializableBeanDefinition.MethodReference(
                    /* DECLARING CLASS */ GraalPyHostAccessFactory.class,
                    /* METHOD NAME */ "hostAccess",
                    /* ARGUMENT TYPES */ new Argument[] {
                            Argument.of(Collection.class,"mappings",null,new Argument[] {Argument.of(TargetTypeMapping.class,"E",null,new Argument[] {Argument.ofWildcard(Object.class,"T",null,new Argument[0],null,null)})}),
                            Argument.of(Collection.class,"functionalInterfaceProviders",null,new Argument[] {Argument.of(PythonFunctionalInterfaceProvider.class,"E")}),
                            Argument.of(BeanContext.class, "beanContext")
                    },
                    /* ANNOTATION METADATA */ new DefaultAnnotationMetadata(
                            // declared annotations
                            new LinkedHashMap<String, Map<CharSequence, Object>>(4) {{
                                put("io.micronaut.context.annotation.Factory", Collections.emptyMap());
                                put("jakarta.annotation.Nonnull", Collections.emptyMap());
                                put("jakarta.inject.Named", new LinkedHashMap<CharSequence, Object>(1) {{
                                    put("value","python");
                                }});
                                put("jakarta.inject.Singleton", Collections.emptyMap());
                            }},
                            // declared stereotypes
                            new LinkedHashMap<String, Map<CharSequence, Object>>(3) {{
                                put("io.micronaut.context.annotation.DefaultScope", new LinkedHashMap<CharSequence, Object>(1) {{
                                    put("value",singletonAnnotationClassValue());
                                }});
                                put("jakarta.inject.Qualifier", Collections.emptyMap());
                                put("jakarta.inject.Scope", Collections.emptyMap());
                            }},
                            // all stereotypes
                            new LinkedHashMap<String, Map<CharSequence, Object>>(3) {{
                                put("io.micronaut.context.annotation.DefaultScope", new LinkedHashMap<CharSequence, Object>(1) {{
                                    put("value",singletonAnnotationClassValue());
                                }});
                                put("jakarta.inject.Qualifier", Collections.emptyMap());
                                put("jakarta.inject.Scope", Collections.emptyMap());
                            }},
                            // all annotations
                            new LinkedHashMap<String, Map<CharSequence, Object>>(4) {{
                                put("io.micronaut.context.annotation.Factory", Collections.emptyMap());
                                put("jakarta.annotation.Nonnull", Collections.emptyMap());
                                put("jakarta.inject.Named", new LinkedHashMap<CharSequence, Object>(1) {{
                                    put("value","python");
                                }});
                                put("jakarta.inject.Singleton", Collections.emptyMap());
                            }},
                            // annotations by stereotype
                            new LinkedHashMap<String, List<String>>(3) {{
                                put("io.micronaut.context.annotation.DefaultScope", Arrays.asList("io.micronaut.context.annotation.Factory"));
                                put("jakarta.inject.Qualifier", Arrays.asList("jakarta.inject.Named"));
                                put("jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"));
                            }},
                            // property expressions
                            false,
                            // evaluated expressions
                            false
                    )
            );
        } catch (Throwable e) { failure = e; }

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
                    HostAccess.class
            );
        } catch (Throwable e) {
            $exposedTypes = Collections.emptySet();
        }
    }

    @Override
    public BeanDefinition load() {
        return new $GraalPyHostAccessFactory$HostAccess0$Definition();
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
    public HostAccess instantiate(
        BeanResolutionContext resolutionContext,
        BeanContext context
    ) {
        AbstractInitializableBeanDefinition.MethodReference constructor = (AbstractInitializableBeanDefinition.MethodReference) $CONSTRUCTOR;
        GraalPyHostAccessFactory factoryBean = resolutionContext.getBean(GraalPyHostAccessFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return factoryBean.hostAccess(
            (Collection) super.getBeansOfTypeForConstructorArgumentObject(resolutionContext, context, 0, constructor.arguments[0].getTypeParameters()[0], null),
            (Collection) super.getBeansOfTypeForConstructorArgumentObject(resolutionContext, context, 1, constructor.arguments[1].getTypeParameters()[0], null),
            context
        );
    }

    @Override
    public Set getExposedTypes() {
        return $exposedTypes;
    }

    @Override
    public boolean isCandidateBean(Argument argument) {
        return argument.getType().isAssignableFrom(HostAccess.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $GraalPyHostAccessFactory$HostAccess0$Definition(
            Class<HostAccess> beanType,
            AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(
                beanType,
                constructor,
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

    public $GraalPyHostAccessFactory$HostAccess0$Definition() {
        this(HostAccess.class, $CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    // Falls back to the class name when the Singleton class cannot be loaded
    private static final AnnotationClassValue singletonAnnotationClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

}
