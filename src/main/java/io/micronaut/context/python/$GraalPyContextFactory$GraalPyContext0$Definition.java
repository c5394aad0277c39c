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
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.HostAccess;

/**
 * Bean definition for the GraalPy {@link Context} produced by {@link GraalPyContextFactory}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $GraalPyContextFactory$GraalPyContext0$Definition extends AbstractInitializableBeanDefinitionAndReference<Context> {
  public static final AnnotationMetadata   $ANNOTATION_METADATA = new AnnotationMetadataHierarchy(new AnnotationMetadata[] {
      new DefaultAnnotationMetadata(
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
  ),
      new DefaultAnnotationMetadata(
      Map.of(
  "io.micronaut.context.annotation.Context", Map.of(),
  "io.micronaut.core.annotation.Order", Map.of("value", Integer.MIN_VALUE),
  "jakarta.annotation.Nonnull", Map.of(),
  "jakarta.inject.Named", Map.of("value", "python"),
  "jakarta.inject.Singleton", Map.of()
  ),
      Map.of(
  "jakarta.inject.Qualifier", Map.of(),
  "jakarta.inject.Scope", Map.of(),
  "jakarta.inject.Singleton", Map.of()
  ),
      Map.of(
  "jakarta.inject.Qualifier", Map.of(),
  "jakarta.inject.Scope", Map.of(),
  "jakarta.inject.Singleton", Map.of()
  ),
      Map.of(
  "io.micronaut.context.annotation.Context", Map.of(),
  "io.micronaut.core.annotation.Order", Map.of("value", Integer.MIN_VALUE),
  "jakarta.annotation.Nonnull", Map.of(),
  "jakarta.inject.Named", Map.of("value", "python"),
  "jakarta.inject.Singleton", Map.of()
  ),
      Map.of(
  "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),
  "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
  "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")
  ),
      false,
      false
  )
  });
  private static Throwable  $FAILURE;
  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
  private static Set<Class> $EXPOSED_TYPES;

  static {
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(GraalPyContextFactory.class,"graalPyContext",new Argument[] {Argument.of(HostAccess.class,"hostAccess", new DefaultAnnotationMetadata(
          Map.of(
    "jakarta.inject.Named", Map.of("value", "python")
    ),
          Map.of(
    "jakarta.inject.Qualifier", Map.of()
    ),
          Map.of(
    "jakarta.inject.Qualifier", Map.of()
    ),
          Map.of(
    "jakarta.inject.Named", Map.of("value", "python")
    ),
          Map.of(
    "jakarta.inject.Qualifier", List.of("jakarta.inject.Named")
    ),
          false,
          false
      ), null),Argument.of(Engine.class,"engine", new DefaultAnnotationMetadata(
          Map.of(
    "jakarta.inject.Named", Map.of("value", "python")
    ),
          Map.of(
    "jakarta.inject.Qualifier", Map.of()
    ),
          Map.of(
    "jakarta.inject.Qualifier", Map.of()
    ),
          Map.of(
    "jakarta.inject.Named", Map.of("value", "python")
    ),
          Map.of(
    "jakarta.inject.Qualifier", List.of("jakarta.inject.Named")
    ),
          false,
          false
      ), null),Argument.of(GraalPyContextConfiguration.class,"contextConfiguration")}, new DefaultAnnotationMetadata(
          Map.of(
    "io.micronaut.context.annotation.Context", Map.of(),
    "io.micronaut.context.annotation.Factory", Map.of(),
    "io.micronaut.core.annotation.Order", Map.of("value", Integer.MIN_VALUE),
    "jakarta.annotation.Nonnull", Map.of(),
    "jakarta.inject.Named", Map.of("value", "python"),
    "jakarta.inject.Singleton", Map.of()
    ),
          Map.of(
    "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue()),
    "jakarta.inject.Qualifier", Map.of(),
    "jakarta.inject.Scope", Map.of(),
    "jakarta.inject.Singleton", Map.of()
    ),
          Map.of(
    "io.micronaut.context.annotation.DefaultScope", Map.of("value", singletonAnnotationClassValue()),
    "jakarta.inject.Qualifier", Map.of(),
    "jakarta.inject.Scope", Map.of(),
    "jakarta.inject.Singleton", Map.of()
    ),
          Map.of(
    "io.micronaut.context.annotation.Context", Map.of(),
    "io.micronaut.context.annotation.Factory", Map.of(),
     "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
         new AnnotationValue<>(
             "io.micronaut.core.annotation.Indexed",
             Map.of("value",beanDestroyedEventListenerAnnotationClassValue()),
             AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
         )
       }),
    "io.micronaut.core.annotation.Order", Map.of("value", Integer.MIN_VALUE),
    "jakarta.annotation.Nonnull", Map.of(),
    "jakarta.inject.Named", Map.of("value", "python"),
    "jakarta.inject.Singleton", Map.of()
    ),
          Map.of(
    "io.micronaut.context.annotation.DefaultScope", List.of("io.micronaut.context.annotation.Factory"),
    "jakarta.inject.Qualifier", List.of("jakarta.inject.Named"),
    "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
    "jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")
    ),
          false,
          false
      ));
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
    try {
      $EXPOSED_TYPES = Set.of(Context.class,AutoCloseable.class);
    } catch (Throwable e) {
      $EXPOSED_TYPES  = Set.of();
    }
  }

  @Override
  public int getOrder() {
    return Integer.MIN_VALUE;
  }

  @Override
  public BeanDefinition load() {
    return new $GraalPyContextFactory$GraalPyContext0$Definition();
  }

  @Override
  public boolean isContextScope() {
    return true;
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
  public Context instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    final GraalPyContextFactory factoryBean = resolutionContext.getBean(GraalPyContextFactory.class, null);
    resolutionContext.markDependentAsFactory();
    return factoryBean.graalPyContext(
      (HostAccess) super.getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("python")),
      (Engine) super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("python")),
      (GraalPyContextConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 2, null)
    );
  }

  @Override
  public Set getExposedTypes() {
    return $EXPOSED_TYPES;
  }

  @Override
  public boolean isCandidateBean(Argument beanType) {
    return beanType.getType().isAssignableFrom(Context.class);
  }

  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  protected $GraalPyContextFactory$GraalPyContext0$Definition(Class  beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,  $ANNOTATION_METADATA,null,null,null,null,null, $INFO, new Condition[0], new Condition[0],$FAILURE);
  }

  public $GraalPyContextFactory$GraalPyContext0$Definition() {
    this(Context.class, $CONSTRUCTOR);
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
