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
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import jakarta.inject.Singleton;

import java.util.EventListener;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.graalvm.polyglot.Engine;

/**
 * Bean definition for GraalPyEngineFactory.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $GraalPyEngineFactory$Definition extends AbstractInitializableBeanDefinitionAndReference<GraalPyEngineFactory> {

  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of("io.micronaut.context.annotation.Factory", Map.<CharSequence, Object>of(),
          "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.<CharSequence, Object>of("value", singletonAnnotationClassValue())),
      Map.of("io.micronaut.context.annotation.DefaultScope", Map.<CharSequence, Object>of("value", singletonAnnotationClassValue())),
      Map.of("io.micronaut.context.annotation.Factory", Map.<CharSequence, Object>of(),
          "io.micronaut.core.annotation.Indexes",
          Map.of("value", new AnnotationValue[]{new AnnotationValue<>("io.micronaut.core.annotation.Indexed", Map.<CharSequence, Object>of("value", beanDestroyedEventListenerAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
          "jakarta.inject.Singleton", Map.<CharSequence, Object>of()),
      Map.of("io.micronaut.context.annotation.DefaultScope", List.<String>of("io.micronaut.context.annotation.Factory")),
      false,
      false
  );

  private static Throwable $FAILURE;

  private static Map $TYPE_ARGUMENTS;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Class[] $INDEXES;

  static {
    try {
      $INDEXES = new Class[]{BeanDestroyedEventListener.class};
    } catch (Throwable e) {
      $INDEXES = new Class[0];
    }
  }

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          GraalPyEngineFactory.class, "<init>",
          null,
          null
      );
      $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.BeanDestroyedEventListener",
          new Argument[]{Argument.of(Engine.class, "T")},
          "io.micronaut.context.python.GraalPyEngineFactory",
          new Argument[]{},
          "java.util.EventListener",
          new Argument[]{}
      );
    } catch (Throwable e) {
      $FAILURE = e;
      $TYPE_ARGUMENTS = null;
    }
    $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
        Optional.empty(),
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
      $EXPOSED_TYPES = Set.of(GraalPyEngineFactory.class, BeanDestroyedEventListener.class, EventListener.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES = Set.of();
    }
  }

  /**
   * Default constructor.
   */
  public $GraalPyEngineFactory$Definition() {
    this(GraalPyEngineFactory.class, $CONSTRUCTOR);
  }

  /**
   * Constructor for a class.
   *
   * @param type        The type
   * @param constructor The constructor
   */
  protected $GraalPyEngineFactory$Definition(Class type,
                                           AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(type, constructor,
        $ANNOTATION_METADATA,
        null,
        null,
        null,
        null,
        $TYPE_ARGUMENTS,
        $INFO,
        new Condition[0],
        new Condition[0],
        $FAILURE
    );
  }

  @Override
  public BeanDefinition load() {
    return new $GraalPyEngineFactory$Definition();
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
   *
   * @param resolutionContext The resolution context
   * @param context           The bean context
   * @return The bean
   */
  public GraalPyEngineFactory instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new GraalPyEngineFactory();
  }

  @Override
  public Class[] getIndexes() {
    return $INDEXES;
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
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
