package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.BeanDestroyedEventListener;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.order.Ordered;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.InitializingBeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.inject.qualifiers.Qualifiers;
import io.micronaut.runtime.graceful.GracefulShutdownCapable;

import java.util.EventListener;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.HostAccess;

/**
 * The bean definition for {@link PythonPool}.
 */
@Generated(
    service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $PythonPool$Definition extends AbstractInitializableBeanDefinitionAndReference<PythonPool> implements InitializingBeanDefinition<PythonPool> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
       Map.of("io.micronaut.context.annotation.Context", Map.of(),"io.micronaut.core.annotation.Internal", Map.of(),"jakarta.inject.Singleton", Map.of()),
       Map.of("jakarta.inject.Scope", Map.of(),"jakarta.inject.Singleton", Map.of()),
       Map.of("jakarta.inject.Scope", Map.of(),"jakarta.inject.Singleton", Map.of()),
       Map.of("io.micronaut.context.annotation.Context", Map.of(),"io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
           new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
           new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", beanDestroyedEventListenerAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
       }), "io.micronaut.core.annotation.Internal", Map.of(),"jakarta.inject.Singleton", Map.of()),
       Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")),
       false,
       false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static AbstractInitializableBeanDefinition.MethodReference[] $INJECTION_METHODS;

  private static Map $TYPE_ARGUMENTS;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Class[] $INDEXES;

  private static Set<Class> $EXPOSED_TYPES;

  static {
    try {
       $INDEXES = new Class[] {ApplicationEventListener.class, BeanDestroyedEventListener.class};
    } catch (Throwable e) {
       $INDEXES = new Class[0];
    }
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
             PythonPool.class,
             "<init>",
            new Argument[]{ // arguments
                  Argument.of(Engine.class, "engine",
                           new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "python")),Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()),Map.of("jakarta.inject.Named", Map.of("value", "python")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false),
                       null),
                  Argument.of(HostAccess.class, "hostAccess",
                           new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "python")),Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()),Map.of("jakarta.inject.Named", Map.of("value", "python")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false),
                       null),
                  Argument.of(Context.class, "primaryContext",
                           new DefaultAnnotationMetadata(Map.of("jakarta.inject.Named", Map.of("value", "python")),Map.of("jakarta.inject.Qualifier", Map.of()), Map.of("jakarta.inject.Qualifier", Map.of()),Map.of("jakarta.inject.Named", Map.of("value", "python")), Map.of("jakarta.inject.Qualifier", List.of("jakarta.inject.Named")), false, false),
                       null),
                  Argument.of(PythonApplicationRuntime.class, "runtime"),
                  Argument.of(ApplicationContext.class, "applicationContext"),
                  Argument.of(GraalPyContextConfiguration.class, "contextConfiguration"),
                  Argument.of(PythonPoolConfiguration.class, "configuration"),
            },
            new DefaultAnnotationMetadata(
               Map.of("jakarta.inject.Inject", Map.of()),
               Map.of(),
               Map.of(),
               Map.of("jakarta.inject.Inject", Map.of()),
               Map.of(),
               false,
               false
            )
                                       );
      $INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
        new AbstractInitializableBeanDefinition.MethodReference(
           PythonPool.class,
           "init",
          null,
          new DefaultAnnotationMetadata(
                Map.of("io.micronaut.context.annotation.Context", Map.of(),"io.micronaut.core.annotation.Internal", Map.of(),"jakarta.annotation.PostConstruct", Map.of(),"jakarta.inject.Singleton", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of(),"jakarta.inject.Singleton", Map.of()),
                Map.of("jakarta.inject.Scope", Map.of(),"jakarta.inject.Singleton", Map.of()),
                Map.of("io.micronaut.context.annotation.Context", Map.of(),"io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[] {
                        new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", applicationEventListenerAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
                        new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", beanDestroyedEventListenerAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)
                    }), "io.micronaut.core.annotation.Internal", Map.of(),"jakarta.annotation.PostConstruct", Map.of(),"jakarta.inject.Singleton", Map.of()),
                Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),"jakarta.inject.Singleton", List.of("io.micronaut.context.annotation.Context")),
                false,
                false
             ),
          true,
             false
        ),
      };
      $TYPE_ARGUMENTS = Map.of("io.micronaut.context.event.ApplicationEventListener", new Argument[] {Argument.of(StartupEvent.class, "E")},"io.micronaut.context.event.BeanDestroyedEventListener", new Argument[] {Argument.of(Context.class, "T")},"io.micronaut.context.python.PythonContextExecutor", new Argument[] {},"io.micronaut.context.python.PythonPool", new Argument[] {},"io.micronaut.core.order.Ordered", new Argument[] {},"io.micronaut.runtime.graceful.GracefulShutdownCapable", new Argument[] {},"java.util.EventListener", new Argument[] {});
    }
    catch (Throwable e) {
      $FAILURE = e;
      $INJECTION_METHODS = null;
      $TYPE_ARGUMENTS = null;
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
       $EXPOSED_TYPES = Set.of(PythonPool.class, PythonContextExecutor.class, BeanDestroyedEventListener.class, EventListener.class, GracefulShutdownCapable.class, Ordered.class, ApplicationEventListener.class);
    } catch (Throwable e) {
       $EXPOSED_TYPES = Set.of();
    }
  }

  /**
   * Constructor.
   * @param beanClass The bean class
   * @param constructor The method or field reference
   */
  protected $PythonPool$Definition(Class beanClass, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(
        beanClass,
        constructor,
        $ANNOTATION_METADATA,
            $INJECTION_METHODS,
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

  /**
   * Default constructor.
   */
  public $PythonPool$Definition() {
    this(PythonPool.class, $CONSTRUCTOR);
  }

  @Override
  public BeanDefinition load() {
    return new $PythonPool$Definition();
  }

  @Override
  public boolean isParallel() {
    return false;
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
  public PythonPool instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    PythonPool instance = new PythonPool((Engine) super.getBeanForConstructorArgument(resolutionContext, context, 0, Qualifiers.byName("python")), (HostAccess) super.getBeanForConstructorArgument(resolutionContext, context, 1, Qualifiers.byName("python")), (Context) super.getBeanForConstructorArgument(resolutionContext, context, 2, Qualifiers.byName("python")), (PythonApplicationRuntime) super.getBeanForConstructorArgument(resolutionContext, context, 3, null), (ApplicationContext) context, (GraalPyContextConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 5, null), (PythonPoolConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 6, null));
    if (resolutionContext.shouldInitializeBean(this, instance)) {
      return initialize(resolutionContext, context, instance);
    }
    return instance;
  }

  @Override
  public PythonPool initialize(BeanResolutionContext resolutionContext, BeanContext context, PythonPool bean) {
    PythonPool beanInstance = (PythonPool) postConstruct(resolutionContext, context, bean);
    beanInstance.init();
    return beanInstance;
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

  private static final AnnotationClassValue applicationEventListenerAnnotationClassValue() {
    try {
       return new AnnotationClassValue(ApplicationEventListener.class);
    }
    catch(Throwable e) {
       return new AnnotationClassValue("io.micronaut.context.event.ApplicationEventListener");
    }
  }

  private static final AnnotationClassValue beanDestroyedEventListenerAnnotationClassValue() {
    try {
       return new AnnotationClassValue(BeanDestroyedEventListener.class);
    }
    catch(Throwable e) {
       return new AnnotationClassValue("io.micronaut.context.event.BeanDestroyedEventListener");
    }
  }
}
