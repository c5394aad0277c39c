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
import io.micronaut.inject.qualifiers.Qualifiers;

import jakarta.inject.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.graalvm.polyglot.Context;

/**
 * Bean definition for the {@link PythonApplicationRuntime} produced by {@link GraalPyContextFactory}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $GraalPyContextFactory$PythonRuntime1$Definition extends AbstractInitializableBeanDefinitionAndReference<PythonApplicationRuntime> {

  public static final AnnotationMetadata $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(
    new AnnotationMetadata[] {
      new DefaultAnnotationMetadata(
        Map.of("io.micronaut.context.annotation.Factory", Map.<CharSequence, Object>of(),
          "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.<CharSequence, Object>of("value", singletonAnnotationClassValue())),
        Map.of("io.micronaut.context.annotation.DefaultScope", Map.<CharSequence, Object>of("value", singletonAnnotationClassValue())),
        Map.of("io.micronaut.context.annotation.Factory", Map.<CharSequence, Object>of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.core.annotation.Indexed", Map.<CharSequence, Object>of("value", beanDestroyedEventListenerAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
        Map.of("io.micronaut.context.annotation.DefaultScope", List.<String>of("io.micronaut.context.annotation.Factory")),
        false,
        false),
      new DefaultAnnotationMetadata(
        Map.of("io.micronaut.core.annotation.Internal", Map.<CharSequence, Object>of(),
          "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of(), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
        Map.of("jakarta.inject.Scope", Map.<CharSequence, Object>of()),
        Map.of("jakarta.inject.Scope", Map.<CharSequence, Object>of()),
        Map.of("io.micronaut.core.annotation.Internal", Map.<CharSequence, Object>of(), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of(), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
        Map.of("jakarta.inject.Scope", List.<String>of("jakarta.inject.Singleton")),
        false,
        false)
    });

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
        GraalPyContextFactory.class, "pythonRuntime",
        new Argument[] {
          Argument.of(Context.class, "context", 
            new DefaultAnnotationMetadata(
              Map.of("jakarta.inject.Named", Map.<CharSequence, Object>of("value", "python")), 
              Map.of("jakarta.inject.Qualifier", Map.<CharSequence, Object>of()), 
              Map.of("jakarta.inject.Qualifier", Map.<CharSequence, Object>of()), 
              Map.of("jakarta.inject.Named", Map.<CharSequence, Object>of("value", "python")), 
              Map.of("jakarta.inject.Qualifier", List.<String>of("jakarta.inject.Named")), 
              false, false),null),
        },
        new DefaultAnnotationMetadata(
          Map.of("io.micronaut.context.annotation.Factory", Map.<CharSequence, Object>of(), "io.micronaut.core.annotation.Internal", Map.<CharSequence, Object>of(), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of(), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.<CharSequence, Object>of("value", singletonAnnotationClassValue()), "jakarta.inject.Scope", Map.<CharSequence, Object>of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", Map.<CharSequence, Object>of("value", singletonAnnotationClassValue()), "jakarta.inject.Scope", Map.<CharSequence, Object>of()),
          Map.of("io.micronaut.context.annotation.Factory", Map.<CharSequence, Object>of(), "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.core.annotation.Indexed", Map.<CharSequence, Object>of("value", beanDestroyedEventListenerAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}), "io.micronaut.core.annotation.Internal", Map.<CharSequence, Object>of(), "jakarta.annotation.Nonnull", Map.<CharSequence, Object>of(), "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
          Map.of("io.micronaut.context.annotation.DefaultScope", List.<String>of("io.micronaut.context.annotation.Factory"), "jakarta.inject.Scope", List.<String>of("jakarta.inject.Singleton")),
          false,
          false
        )
      );
    } catch (Throwable e) {
      $FAILURE = e;
    }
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

  private static Set<Class> $EXPOSED_TYPES;
  static {
    try {
      $EXPOSED_TYPES = Set.of(PythonApplicationRuntime.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  /**
   * Default constructor.
   */
  public $GraalPyContextFactory$PythonRuntime1$Definition() {
    this(PythonApplicationRuntime.class, $CONSTRUCTOR);
  }

  /**
   * Constructor for a class. 
   * @param type The type
   * @param constructor The constructor
   */
  protected $GraalPyContextFactory$PythonRuntime1$Definition(Class type,
     AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor,
      $ANNOTATION_METADATA,
      null,
      null,
      null,
      null,
      null,
      $INFO,
      new Condition[0],
      new Condition[0],
      $FAILURE);
  }

  @Override
  public BeanDefinition load() {
    return new $GraalPyContextFactory$PythonRuntime1$Definition();
  }

  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  /**
   * Get the bean instance.
   * @param resolutionContext The resolution context
   * @param context The bean context
   * @return The bean
   */
  public PythonApplicationRuntime instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    GraalPyContextFactory factoryBean = resolutionContext.getBean(GraalPyContextFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.pythonRuntime((Context) super.getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("python")));
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public boolean isCandidateBean(Argument beanType) {
    return beanType.getType().isAssignableFrom(PythonApplicationRuntime.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  public boolean isParallel() {
    return false;
  }

  private static AnnotationClassValue singletonAnnotationClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable $t) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  private static AnnotationClassValue beanDestroyedEventListenerAnnotationClassValue() {
    try {
      return new AnnotationClassValue(BeanDestroyedEventListener.class);
    } catch (Throwable $t) {
      return new AnnotationClassValue("io.micronaut.context.event.BeanDestroyedEventListener");
    }
  }
}
