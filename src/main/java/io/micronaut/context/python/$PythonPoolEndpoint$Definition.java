package io.micronaut.context.python;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesCustomCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.ReplacesDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.management.endpoint.EndpointEnabledCondition;
import io.micronaut.management.endpoint.annotation.Endpoint;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Bean definition for {@link PythonPoolEndpoint}, whose executable methods are those of
 * {@code $PythonPoolEndpoint$Definition$Exec}.
 */
@Generated(
  service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $PythonPoolEndpoint$Definition extends AbstractInitializableBeanDefinitionAndReference<PythonPoolEndpoint> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
  Map.of("io.micronaut.management.endpoint.annotation.Endpoint", Map.of("id", "pythonpool", "value", "pythonpool", "defaultEnabled", true, "defaultSensitive", true),
      "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{endpointAnnotationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
  Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "pythonpool", "basePrefix", "endpoints"),
      "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", endpointEnabledConditionAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
  Map.of("io.micronaut.context.annotation.ConfigurationReader", Map.of("prefix", "pythonpool", "basePrefix", "endpoints"),
      "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("condition", endpointEnabledConditionAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
  Map.of("io.micronaut.management.endpoint.annotation.Endpoint", Map.of("id", "pythonpool", "value", "pythonpool", "defaultEnabled", true, "defaultSensitive", true),
      "io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Requires", Map.of("classes", new AnnotationClassValue[]{endpointAnnotationClassValue()}), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
      "io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{new AnnotationValue("io.micronaut.core.annotation.Indexed", Map.of("value", endpointAnnotationClassValue()), AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)})),
  Map.of("io.micronaut.context.annotation.ConfigurationReader", List.of("io.micronaut.management.endpoint.annotation.Endpoint"),
      "io.micronaut.context.annotation.Requirements", List.of("io.micronaut.management.endpoint.annotation.Endpoint"),
      "jakarta.inject.Scope", List.of("jakarta.inject.Singleton"),
      "jakarta.inject.Singleton", List.of("io.micronaut.management.endpoint.annotation.Endpoint")),
  false,
  false);

  private static Throwable $FAILURE;

  private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;

  private static Class[] $INDEXES;

  private static Set<Class> $EXPOSED_TYPES;

  static {
    try {
      $INDEXES = new Class[]{Endpoint.class};
    } catch(Throwable e) {
      $INDEXES = new Class[0];
    }
    try {
      $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(PythonPoolEndpoint.class, "<init>", new Argument[]{Argument.of(PythonContextExecutor.class, "executor")}, null);
    } catch(Throwable e) {
      $FAILURE=e;
    }
    $INFO=new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);
    try {
      $EXPOSED_TYPES=Set.of(PythonPoolEndpoint.class);
    } catch(Throwable e) {
      $EXPOSED_TYPES=Set.of();
    }
  }

  @Override
  public BeanDefinition load() {
    return new $PythonPoolEndpoint$Definition();
  }

  @Override
  public PythonPoolEndpoint instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new PythonPoolEndpoint((PythonContextExecutor) super.getBeanForConstructorArgument(resolutionContext, context, 0, null));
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

  protected $PythonPoolEndpoint$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
    super(beanType,constructor,$ANNOTATION_METADATA,null,null,null,new $PythonPoolEndpoint$Definition$Exec(),null,$INFO,new Condition[]{new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{endpointAnnotationClassValue()})},new Condition[]{new MatchesCustomCondition(endpointEnabledConditionAnnotationClassValue())},$FAILURE);
  }

  public $PythonPoolEndpoint$Definition() {
    this(PythonPoolEndpoint.class, $CONSTRUCTOR);
  }

  @Override
  public boolean isParallel() {
    return false;
  }

  private static final AnnotationClassValue endpointAnnotationClassValue() {
    try {
      return new AnnotationClassValue(Endpoint.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.management.endpoint.annotation.Endpoint");
    }
  }

  private static final AnnotationClassValue endpointEnabledConditionAnnotationClassValue() {
    try {
      return new AnnotationClassValue(EndpointEnabledCondition.class);
    } catch(Throwable e) {
      return new AnnotationClassValue("io.micronaut.management.endpoint.EndpointEnabledCondition");
    }
  }
}
