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

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Bean definition for {@link PythonAsyncioConfiguration}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $PythonAsyncioConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<PythonAsyncioConfiguration> {
    public static final AnnotationMetadata $ANNOTATION_METADATA;

    private static final Throwable $FAILURE;

    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

    private static Set<Class> $exposedTypes;

    static {
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
                // declared annotations
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("io.micronaut.context.annotation.ConfigurationProperties", new LinkedHashMap<CharSequence, Object>(1) {{
                        put("value","micronaut.python.asyncio");
                    }});
                    put("io.micronaut.context.annotation.ConfigurationReader", new LinkedHashMap<CharSequence, Object>(2) {{
                        put("prefix","micronaut.python.asyncio");
                        put("prefixCalculated",true);
                    }});
                }},
                // declared stereotypes
                new LinkedHashMap<String, Map<CharSequence, Object>>(3) {{
                    put("io.micronaut.context.annotation.ConfigurationReader", new LinkedHashMap<CharSequence, Object>(1) {{
                        put("prefix","micronaut.python.asyncio");
                    }});
                    put("jakarta.inject.Scope", Collections.emptyMap());
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // all stereotypes
                new LinkedHashMap<String, Map<CharSequence, Object>>(3) {{
                    put("io.micronaut.context.annotation.ConfigurationReader", new LinkedHashMap<CharSequence, Object>(1) {{
                        put("prefix","micronaut.python.asyncio");
                    }});
                    put("jakarta.inject.Scope", Collections.emptyMap());
                    put("jakarta.inject.Singleton", Collections.emptyMap());
                }},
                // all annotations
                new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                    put("io.micronaut.context.annotation.ConfigurationProperties", new LinkedHashMap<CharSequence, Object>(1) {{
                        put("value","micronaut.python.asyncio");
                    }});
                    put("io.micronaut.context.annotation.ConfigurationReader", new LinkedHashMap<CharSequence, Object>(2) {{
                        put("prefix","micronaut.python.asyncio");
                        put("prefixCalculated",true);
                    }});
                }},
                // annotations by stereotype
                new LinkedHashMap<String, List<String>>(3) {{
                    put("io.micronaut.context.annotation.ConfigurationReader", Arrays.asList("io.micronaut.context.annotation.ConfigurationProperties"));
                    put("jakarta.inject.Scope", Arrays.asList("jakarta.inject.Singleton"));
                    put("jakarta.inject.Singleton", Arrays.asList("io.micronaut.context.annotation.ConfigurationProperties"));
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
                    /* DECLARING CLASS */ PythonAsyncioConfiguration.class,
                    /* METHOD NAME */ "<init>",
                    /* ARGUMENT TYPES */ new Argument[] {
                            Argument.of(boolean.class, "enabled",new DefaultAnnotationMetadata(
                                    // declared annotations
                                    new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                                        put("io.micronaut.context.annotation.PropertySource", new LinkedHashMap<CharSequence, Object>(1) {{
                                            put("value",new AnnotationValue[] {
                                                    new AnnotationValue("io.micronaut.context.annotation.Property",new LinkedHashMap<CharSequence, Object>(1) {{
                                                        put("name","micronaut.python.asyncio.enabled");
                                                    }}, AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                            });
                                        }});
                                        put("io.micronaut.core.bind.annotation.Bindable", new LinkedHashMap<CharSequence, Object>(1) {{
                                            put("defaultValue","true");
                                        }});
                                    }},
                                    // declared stereotypes
                                    new LinkedHashMap<String, Map<CharSequence, Object>>(0) {{
                                    }},
                                    // all stereotypes
                                    new LinkedHashMap<String, Map<CharSequence, Object>>(0) {{
                                    }},
                                    // all annotations
                                    new LinkedHashMap<String, Map<CharSequence, Object>>(2) {{
                                        put("io.micronaut.context.annotation.PropertySource", new LinkedHashMap<CharSequence, Object>(1) {{
                                            put("value",new AnnotationValue[] {
                                                    new AnnotationValue("io.micronaut.context.annotation.Property",new LinkedHashMap<CharSequence, Object>(1) {{
                                                        put("name","micronaut.python.asyncio.enabled");
                                                    }}, AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                                            });
                                        }});
                                        put("io.micronaut.core.bind.annotation.Bindable", new LinkedHashMap<CharSequence, Object>(1) {{
                                            put("defaultValue","true");
                                        }});
                                    }},
                                    // annotations by stereotype
                                    new LinkedHashMap<String, List<String>>(0) {{
                                    }},
                                    // property expressions
                                    false,
                                    // evaluated expressions
                                    false
                            ), null)
                    },
                    /* ANNOTATION METADATA */ null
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
                true,
                false,
                false,
                false
        );
    }

    static {
        try {
            $exposedTypes = Set.of(
                    PythonAsyncioConfiguration.class,
                    Record.class
            );
        } catch (Throwable e) {
            $exposedTypes = Collections.emptySet();
        }
    }

    @Override
    public BeanDefinition load() {
        return new $PythonAsyncioConfiguration$Definition();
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
    public PythonAsyncioConfiguration instantiate(
        BeanResolutionContext resolutionContext,
        BeanContext context
    ) {
        return new PythonAsyncioConfiguration(
            (Boolean) super.getPropertyValueForConstructorArgument(resolutionContext, context, 0, "micronaut.python.asyncio.enabled", null)
        );
    }

    @Override
    public Set getExposedTypes() {
        return $exposedTypes;
    }

    @Override
    public boolean isCandidateBean(Argument argument) {
        return argument.getType().isAssignableFrom(PythonAsyncioConfiguration.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $PythonAsyncioConfiguration$Definition(
            Class<PythonAsyncioConfiguration> beanType,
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

    public $PythonAsyncioConfiguration$Definition() {
        this(PythonAsyncioConfiguration.class, $CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }

}
