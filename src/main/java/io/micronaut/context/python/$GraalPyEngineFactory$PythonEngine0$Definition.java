package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.event.BeanDestroyedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.graalvm.polyglot.Engine;

/**
 * Bean Definition that is generated based on bean factory. {@link io.micronaut.context.annotation.Factory}
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class  $GraalPyEngineFactory$PythonEngine0$Definition extends AbstractInitializableBeanDefinitionAndReference<Engine> {
    private static final AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO;
    private static final Throwable FAILURE;
    public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory",Map.of(), "jakarta.inject.Singleton",Map.of()),Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonAnnotationClassValue())),Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonAnnotationClassValue())),Map.of("io.micronaut.context.annotation.Factory",Map.of(), "io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",beanDestroyedEventListenerAnnotationClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton",Map.of()),Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory")),false,false), new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull",Map.of(), "jakarta.inject.Named",Map.of("value","python"), "jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Qualifier",Map.of(), "jakarta.inject.Scope",Map.of()),Map.of("jakarta.inject.Qualifier",Map.of(), "jakarta.inject.Scope",Map.of()),Map.of("jakarta.annotation.Nonnull",Map.of(), "jakarta.inject.Named",Map.of("value","python"), "jakarta.inject.Singleton",Map.of()),Map.of("jakarta.inject.Qualifier",List.of("jakarta.inject.Named"), "jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false));

    private static Set<Class> EXPOSED_TYPES;

    static {
        AbstractInitializableBeanDefinition.MethodReference constructor;
        Throwable failure;
        try {
            constructor = new AbstractInitializableBeanDefinition.MethodReference(GraalPyEngineFactory.class, "pythonEngine",  new Argument[] { Argument.of(GraalPyEngineFactory.GraalPyEngineConfiguration.class, "engineConfiguration") }, new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.Factory",Map.of(), "jakarta.annotation.Nonnull",Map.of(), "jakarta.inject.Named",Map.of("value","python"), "jakarta.inject.Singleton",Map.of()),Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonAnnotationClassValue()), "jakarta.inject.Qualifier",Map.of(), "jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.context.annotation.DefaultScope",Map.of("value",singletonAnnotationClassValue()), "jakarta.inject.Qualifier",Map.of(), "jakarta.inject.Scope",Map.of()),Map.of("io.micronaut.context.annotation.Factory",Map.of(), "io.micronaut.core.annotation.Indexes",Map.of("value",new AnnotationValue[] {new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value",beanDestroyedEventListenerAnnotationClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.annotation.Nonnull",Map.of(), "jakarta.inject.Named",Map.of("value","python"), "jakarta.inject.Singleton",Map.of()),Map.of("io.micronaut.context.annotation.DefaultScope",List.of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Qualifier",List.of("jakarta.inject.Named"), "jakarta.inject.Scope",List.of("jakarta.inject.Singleton")),false,false)) ;
            failure = null;
        } catch (Throwable e) {
            constructor = null;
            failure = e;
        }
        CONSTRUCTOR = constructor;
        FAILURE = failure;
        INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"), false, false, true, false, false, false, false, false);
        try {
            EXPOSED_TYPES = Set.of(Engine.class,AutoCloseable.class);
        } catch (Throwable e) {
            EXPOSED_TYPES = Set.of();
        }

    }

    @Override
    public BeanDefinition<Engine> load() {
        return new $GraalPyEngineFactory$PythonEngine0$Definition();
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
    public Engine instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        GraalPyEngineFactory $factoryBean = resolutionContext.getBean(GraalPyEngineFactory.class, null);
        resolutionContext.markDependentAsFactory();
        return $factoryBean.pythonEngine(((GraalPyEngineFactory.GraalPyEngineConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)));
    }

    @Override
    public Set getExposedTypes() {
        return EXPOSED_TYPES;
    }

    @Override
    public boolean isCandidateBean(Argument beanType) {
        return beanType.getType().isAssignableFrom(Engine.class);
    }

    @Override
    public ReplacesDefinition getReplacesDefinition() {
        return null;
    }

    protected $GraalPyEngineFactory$PythonEngine0$Definition(Class beanType, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(beanType, constructor, $ANNOTATION_METADATA, null, null, null, null, null, INFO, new Condition[0], new Condition[0], FAILURE);
    }

    public $GraalPyEngineFactory$PythonEngine0$Definition() {
        this(Engine.class, CONSTRUCTOR);
    }

    @Override
    public boolean isParallel() {
        return false;
    }

    private static final AnnotationClassValue singletonAnnotationClassValue() {
        try {
          return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
           return new AnnotationClassValue("jakarta.inject.Singleton");
        }
    }

    private static final AnnotationClassValue beanDestroyedEventListenerAnnotationClassValue() {
        try {
          return new AnnotationClassValue(BeanDestroyedEventListener.class);
        } catch (Throwable e) {
           return new AnnotationClassValue("io.micronaut.context.event.BeanDestroyedEventListener");
        }
    }
}
