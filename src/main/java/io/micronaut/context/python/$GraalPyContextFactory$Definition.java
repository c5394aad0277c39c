package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.event.BeanDestroyedEventListener;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.runtime.graceful.GracefulShutdownCapable;

import jakarta.inject.Singleton;

import java.util.EventListener;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.graalvm.polyglot.Context;

/**
 * Bean definition for {@link GraalPyContextFactory}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $GraalPyContextFactory$Definition extends AbstractInitializableBeanDefinitionAndReference<GraalPyContextFactory> {
  public static final AnnotationMetadata   $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
  "io.micronaut.context.annotation.Factory", Map.of(),
  "jakarta.inject.Singleton", Map.of()
  ),
      Map.of(
    "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue())
  ),
      Map.of(
    "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue())
  ),
      Map.of(
  "io.micronaut.context.annotation.Factory", Map.of(),
   "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
       new AnnotationValue<>(
           "io.micronaut.core.annotation.Indexed",
           Map.of("value",beanDestroyedEventListenerAnnotationClassValue()),
           AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
       )
     }),
  "jakarta.inject.Singleton", Map.of()
  ),
      Map.of(
    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory")
  ),
      false,
      false
  );
  private static Throwable  $FAILURE;
  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  private static Map  $TYPE_ARGUMENTS;
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
  private static Class  $INDEXES[];
  private static Set<Class> $EXPOSED_TYPES;

  static {
    try {
      $INDEXES = new Class[] {
  BeanDestroyedEventListener.class
      };
    } catch (Throwable e) {
      $INDEXES = new Class[0];
    }
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(GraalPyContextFactory.class,"<init>",new Argument[] {Argument.of(ApplicationContext.class,"applicationContext")}, null);
      $TYPE_ARGUMENTS = Map.of(
  "io.micronaut.context.event.BeanDestroyedEventListener", new Argument[] {
    Argument.of(Context.class,"T")
  },
  "io.micronaut.context.python.GraalPyContextFactory", new Argument[] {
  },
  "io.micronaut.core.order.Ordered", new Argument[] {
  },
  "io.micronaut.runtime.graceful.GracefulShutdownCapable", new Argument[] {
  },
  "java.util.EventListener", new Argument[] {
  }
      );
    } catch (Throwable e) {
      $TYPE_ARGUMENTS  = null;
      $FAILURE = e;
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
    try {
      $EXPOSED_TYPES = Set.of(GraalPyContextFactory.class,BeanDestroyedEventListener.class,EventListener.class,GracefulShutdownCapable.class,Ordered.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES  = Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $GraalPyContextFactory$Definition();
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
  public GraalPyContextFactory instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new GraalPyContextFactory((ApplicationContext) context);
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

  protected $GraalPyContextFactory$Definition(Class  beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,  $ANNOTATION_METADATA,null,null,null,null, $TYPE_ARGUMENTS, $INFO, new Condition[0], new Condition[0],$FAILURE);
  }

  public $GraalPyContextFactory$Definition() {
    this(GraalPyContextFactory.class, $CONSTRUCTOR);
  }

  @Override
  public boolean isParallel() {
    return false;
  }

  private static final AnnotationClassValue  singletonAnnotationClassValue() {
    try {
      return new AnnotationClassValue(Singleton.class);
    } catch (Throwable ignored) {
      return new AnnotationClassValue("jakarta.inject.Singleton");
    }
  }

  private static final AnnotationClassValue  beanDestroyedEventListenerAnnotationClassValue() {
    try {
      return new AnnotationClassValue<>(BeanDestroyedEventListener.class);
    } catch (Throwable ignored) {
      return new AnnotationClassValue("io.micronaut.context.event.BeanDestroyedEventListener");
    }
  }
}
