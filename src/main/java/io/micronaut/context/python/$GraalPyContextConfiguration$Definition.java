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

import java.nio.file.Path;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.logging.Handler;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.Engine;
import org.graalvm.polyglot.EnvironmentAccess;
import org.graalvm.polyglot.PolyglotAccess;
import org.graalvm.polyglot.ResourceLimits;
import org.graalvm.polyglot.SandboxPolicy;
import org.graalvm.polyglot.io.IOAccess;
import org.graalvm.polyglot.io.MessageTransport;

/**
 * The bean definition class for {@link GraalPyContextConfiguration}.
 * @generated
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $GraalPyContextConfiguration$Definition extends AbstractInitializableBeanDefinitionAndReference<GraalPyContextConfiguration> {
  /**
   * @generated
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.context.annotation.ConfigurationProperties", 
          Map.of("value","graalpy.context"),
          "io.micronaut.context.annotation.ConfigurationReader", 
          Map.of("prefix","graalpy.context","prefixCalculated",true)
      ),
      Map.of(
          "io.micronaut.context.annotation.ConfigurationReader", 
          Map.of("prefix","graalpy.context"),
          "jakarta.inject.Scope", 
          Map.of(),
          "jakarta.inject.Singleton", 
          Map.of()
      ),
      Map.of(
          "io.micronaut.context.annotation.ConfigurationReader", 
          Map.of("prefix","graalpy.context"),
          "jakarta.inject.Scope", 
          Map.of(),
          "jakarta.inject.Singleton", 
          Map.of()
      ),
      Map.of(
          "io.micronaut.context.annotation.ConfigurationProperties", 
          Map.of("value","graalpy.context"),
          "io.micronaut.context.annotation.ConfigurationReader", 
          Map.of("prefix","graalpy.context","prefixCalculated",true)
      ),
      Map.of(
          "io.micronaut.context.annotation.ConfigurationReader", 
          List.of("io.micronaut.context.annotation.ConfigurationProperties"),
          "jakarta.inject.Scope", 
          List.of("jakarta.inject.Singleton"),
          "jakarta.inject.Singleton", 
          List.of("io.micronaut.context.annotation.ConfigurationProperties")
      ),
      false,
      false
  );

  private static final Throwable FAILURE;
  private static AbstractInitializableBeanDefinition.MethodOrFieldReference CONSTRUCTOR;
  private static AbstractInitializableBeanDefinition.MethodReference[] INJECTION_METHODS;
  static {
    Throwable throwable;
    try {
      // Constructor
      CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
          // Declaring Type
          GraalPyContextConfiguration.class,
          // Name
          "<init>",
          // Arguments
          null,
          // Annotation Metadata
          null
        );
      // Methods
      INJECTION_METHODS = new AbstractInitializableBeanDefinition.MethodReference[] {
        new AbstractInitializableBeanDefinition.MethodReference(
          // Declaring Type
          GraalPyContextConfiguration.class,
          // Name
          "configureRootLogLevel",
          // Arguments
          new Argument[]{Argument.of(String.class, "rootLogLevel",
          // Argument Annotation Metadata
          new DefaultAnnotationMetadata(
          Map.of(
              "io.micronaut.context.annotation.PropertySource", 
              Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","logger.levels.root"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
              "jakarta.annotation.Nullable", 
              Map.of()
          ),
          Map.of(),
          Map.of(),
          Map.of(
              "io.micronaut.context.annotation.PropertySource", 
              Map.of("value",new AnnotationValue[]{new AnnotationValue("io.micronaut.context.annotation.Property",Map.of("name","logger.levels.root"),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER)}),
              "jakarta.annotation.Nullable", 
              Map.of()
          ),
          Map.of(),
          false,
          false
      ), null)},
          // Annotation Metadata
          new DefaultAnnotationMetadata(
          Map.of(
              "io.micronaut.context.annotation.ConfigurationProperties", 
              Map.of("value","graalpy.context"),
              "io.micronaut.context.annotation.ConfigurationReader", 
              Map.of("prefix","graalpy.context","prefixCalculated",true),
              "jakarta.inject.Inject", 
              Map.of()
          ),
          Map.of(
              "io.micronaut.context.annotation.ConfigurationReader", 
              Map.of("prefix","graalpy.context"),
              "jakarta.inject.Scope", 
              Map.of(),
              "jakarta.inject.Singleton", 
              Map.of()
          ),
          Map.of(
              "io.micronaut.context.annotation.ConfigurationReader", 
              Map.of("prefix","graalpy.context"),
              "jakarta.inject.Scope", 
              Map.of(),
              "jakarta.inject.Singleton", 
              Map.of()
          ),
          Map.of(
              "io.micronaut.context.annotation.ConfigurationProperties", 
              Map.of("value","graalpy.context"),
              "io.micronaut.context.annotation.ConfigurationReader", 
              Map.of("prefix","graalpy.context","prefixCalculated",true),
              "jakarta.inject.Inject", 
              Map.of()
          ),
          Map.of(
              "io.micronaut.context.annotation.ConfigurationReader", 
              List.of("io.micronaut.context.annotation.ConfigurationProperties"),
              "jakarta.inject.Scope", 
              List.of("jakarta.inject.Singleton"),
              "jakarta.inject.Singleton", 
              List.of("io.micronaut.context.annotation.ConfigurationProperties")
          ),
          false,
          false
        )
        ),
      };
      throwable = null;
    } catch (Throwable e) {
      INJECTION_METHODS = null;
      throwable = e;
    }
    FAILURE = throwable;
  }

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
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


  private static Set<Class> EXPOSED_TYPES;

  static {
    try {
      EXPOSED_TYPES = ((Set)Set.of(
      // All exposed types
      GraalPyContextConfiguration.class
    ));      
    } catch (Throwable e) {
      EXPOSED_TYPES = Set.of();
    }
  }

  /**
   * @generated
   */
  @Override
  public BeanDefinition load() {
    return new $GraalPyContextConfiguration$Definition();
  }

  /**
   * @generated
   */
  @Override
  public boolean isEnabled(BeanContext context) {
    return true;
  }

  /**
   * @generated
   */
  @Override
  public boolean isEnabled(BeanContext context, BeanResolutionContext resolutionContext) {
    return true;
  }

  /**
   * @generated
   */
  @Override
  public GraalPyContextConfiguration instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    GraalPyContextConfiguration instance = new GraalPyContextConfiguration();
    if (resolutionContext.shouldInitializeBean(this, instance)) {
      inject(resolutionContext, context, instance);
      return instance;
    }
    return instance;
  }

  /**
   * @generated
   */
  @Override
  public GraalPyContextConfiguration inject(BeanResolutionContext resolutionContext, BeanContext context, GraalPyContextConfiguration bean) {
    if (containsProperties(resolutionContext, context)) {
      final Context.Builder $builder = bean.getBuilder();
      final Optional<?> $engine = getValueForPath(resolutionContext, context, Argument.of(Engine.class, "engine"), "graalpy.context.engine");
      if ($engine.isPresent()) {
        final Object $engineValue = $engine.get();
        try {
          $builder.engine((Engine)$engineValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowNativeAccess = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowNativeAccess"), "graalpy.context.allow-native-access");
      if ($allowNativeAccess.isPresent()) {
        final Object $allowNativeAccessValue = $allowNativeAccess.get();
        try {
          $builder.allowNativeAccess((Boolean)$allowNativeAccessValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowCreateThread = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowCreateThread"), "graalpy.context.allow-create-thread");
      if ($allowCreateThread.isPresent()) {
        final Object $allowCreateThreadValue = $allowCreateThread.get();
        try {
          $builder.allowCreateThread((Boolean)$allowCreateThreadValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowAllAccess = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowAllAccess"), "graalpy.context.allow-all-access");
      if ($allowAllAccess.isPresent()) {
        final Object $allowAllAccessValue = $allowAllAccess.get();
        try {
          $builder.allowAllAccess((Boolean)$allowAllAccessValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowHostClassLoading = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowHostClassLoading"), "graalpy.context.allow-host-class-loading");
      if ($allowHostClassLoading.isPresent()) {
        final Object $allowHostClassLoadingValue = $allowHostClassLoading.get();
        try {
          $builder.allowHostClassLoading((Boolean)$allowHostClassLoadingValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowHostClassLookup = getValueForPath(resolutionContext, context, Argument.of(Predicate.class, "allowHostClassLookup", null, new Argument[]{Argument.of(String.class, "T")}), "graalpy.context.allow-host-class-lookup");
      if ($allowHostClassLookup.isPresent()) {
        final Object $allowHostClassLookupValue = $allowHostClassLookup.get();
        try {
          $builder.allowHostClassLookup((Predicate)$allowHostClassLookupValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowExperimentalOptions = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowExperimentalOptions"), "graalpy.context.allow-experimental-options");
      if ($allowExperimentalOptions.isPresent()) {
        final Object $allowExperimentalOptionsValue = $allowExperimentalOptions.get();
        try {
          $builder.allowExperimentalOptions((Boolean)$allowExperimentalOptionsValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowPolyglotAccess = getValueForPath(resolutionContext, context, Argument.of(PolyglotAccess.class, "allowPolyglotAccess"), "graalpy.context.allow-polyglot-access");
      if ($allowPolyglotAccess.isPresent()) {
        final Object $allowPolyglotAccessValue = $allowPolyglotAccess.get();
        try {
          $builder.allowPolyglotAccess((PolyglotAccess)$allowPolyglotAccessValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowValueSharing = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowValueSharing"), "graalpy.context.allow-value-sharing");
      if ($allowValueSharing.isPresent()) {
        final Object $allowValueSharingValue = $allowValueSharing.get();
        try {
          $builder.allowValueSharing((Boolean)$allowValueSharingValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowInnerContextOptions = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowInnerContextOptions"), "graalpy.context.allow-inner-context-options");
      if ($allowInnerContextOptions.isPresent()) {
        final Object $allowInnerContextOptionsValue = $allowInnerContextOptions.get();
        try {
          $builder.allowInnerContextOptions((Boolean)$allowInnerContextOptionsValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowIO = getValueForPath(resolutionContext, context, Argument.of(IOAccess.class, "allowIO"), "graalpy.context.allow-io");
      if ($allowIO.isPresent()) {
        final Object $allowIOValue = $allowIO.get();
        try {
          $builder.allowIO((IOAccess)$allowIOValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $serverTransport = getValueForPath(resolutionContext, context, Argument.of(MessageTransport.class, "serverTransport"), "graalpy.context.server-transport");
      if ($serverTransport.isPresent()) {
        final Object $serverTransportValue = $serverTransport.get();
        try {
          $builder.serverTransport((MessageTransport)$serverTransportValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $logHandler = getValueForPath(resolutionContext, context, Argument.of(Handler.class, "logHandler"), "graalpy.context.log-handler");
      if ($logHandler.isPresent()) {
        final Object $logHandlerValue = $logHandler.get();
        try {
          $builder.logHandler((Handler)$logHandlerValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $timeZone = getValueForPath(resolutionContext, context, Argument.of(ZoneId.class, "timeZone"), "graalpy.context.time-zone");
      if ($timeZone.isPresent()) {
        final Object $timeZoneValue = $timeZone.get();
        try {
          $builder.timeZone((ZoneId)$timeZoneValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowCreateProcess = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "allowCreateProcess"), "graalpy.context.allow-create-process");
      if ($allowCreateProcess.isPresent()) {
        final Object $allowCreateProcessValue = $allowCreateProcess.get();
        try {
          $builder.allowCreateProcess((Boolean)$allowCreateProcessValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $resourceLimits = getValueForPath(resolutionContext, context, Argument.of(ResourceLimits.class, "resourceLimits"), "graalpy.context.resource-limits");
      if ($resourceLimits.isPresent()) {
        final Object $resourceLimitsValue = $resourceLimits.get();
        try {
          $builder.resourceLimits((ResourceLimits)$resourceLimitsValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $sandbox = getValueForPath(resolutionContext, context, Argument.of(SandboxPolicy.class, "sandbox"), "graalpy.context.sandbox");
      if ($sandbox.isPresent()) {
        final Object $sandboxValue = $sandbox.get();
        try {
          $builder.sandbox((SandboxPolicy)$sandboxValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $allowEnvironmentAccess = getValueForPath(resolutionContext, context, Argument.of(EnvironmentAccess.class, "allowEnvironmentAccess"), "graalpy.context.allow-environment-access");
      if ($allowEnvironmentAccess.isPresent()) {
        final Object $allowEnvironmentAccessValue = $allowEnvironmentAccess.get();
        try {
          $builder.allowEnvironmentAccess((EnvironmentAccess)$allowEnvironmentAccessValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $currentWorkingDirectory = getValueForPath(resolutionContext, context, Argument.of(Path.class, "currentWorkingDirectory"), "graalpy.context.current-working-directory");
      if ($currentWorkingDirectory.isPresent()) {
        final Object $currentWorkingDirectoryValue = $currentWorkingDirectory.get();
        try {
          $builder.currentWorkingDirectory((Path)$currentWorkingDirectoryValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $useSystemExit = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "useSystemExit"), "graalpy.context.use-system-exit");
      if ($useSystemExit.isPresent()) {
        final Object $useSystemExitValue = $useSystemExit.get();
        try {
          $builder.useSystemExit((Boolean)$useSystemExitValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      final Optional<?> $spawnIsolate = getValueForPath(resolutionContext, context, Argument.of(boolean.class, "spawnIsolate"), "graalpy.context.spawn-isolate");
      if ($spawnIsolate.isPresent()) {
        final Object $spawnIsolateValue = $spawnIsolate.get();
        try {
          $builder.spawnIsolate((Boolean)$spawnIsolateValue);
        } catch (NoSuchMethodError e) {
          // ignore method not present in target class
        }
      }
      {
        final boolean result = containsPropertiesValue(resolutionContext, context, "graalpy.context.options");
        if (result) {
          final Map<String, String> $options = 
                  (Map) getPropertyValueForSetter(
                      resolutionContext,
                      context,
                      "setOptions",
                      Argument.of(Map.class,"options",new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.core.convert.format.MapFormat", 
          Map.of("keyFormat","RAW","transformation","FLAT"),
          "jakarta.annotation.Nonnull", 
          Map.of(),
          "jakarta.annotation.Nullable", 
          Map.of()
      ),
      Map.of(),
      Map.of(),
      Map.of(
          "io.micronaut.core.convert.format.MapFormat", 
          Map.of("keyFormat","RAW","transformation","FLAT"),
          "jakarta.annotation.Nonnull", 
          Map.of(),
          "jakarta.annotation.Nullable", 
          Map.of()
      ),
      Map.of(),
      false,
      false
  ),new Argument[]{Argument.of(String.class, "K"),Argument.of(String.class, "V")}),
                      "graalpy.context.options",
                      null);

          bean.setOptions($options);
        }

      }
      {
        final boolean result = containsPropertiesValue(resolutionContext, context, "graalpy.context.host-class-lookup");
        if (result) {
          final List<String> $hostClassLookup = 
                  (List) getPropertyValueForSetter(
                      resolutionContext,
                      context,
                      "setHostClassLookup",
                      Argument.of(List.class,"hostClassLookup",new DefaultAnnotationMetadata(
      Map.of(
          "jakarta.annotation.Nonnull", 
          Map.of(),
          "jakarta.annotation.Nullable", 
          Map.of()
      ),
      Map.of(),
      Map.of(),
      Map.of(
          "jakarta.annotation.Nonnull", 
          Map.of(),
          "jakarta.annotation.Nullable", 
          Map.of()
      ),
      Map.of(),
      false,
      false
  ),new Argument[]{Argument.of(String.class, "E")}),
                      "graalpy.context.host-class-lookup",
                      null);

          bean.setHostClassLookup($hostClassLookup);
        }

      }
      {
        final boolean result = containsPropertiesValue(resolutionContext, context, "graalpy.context.environment");
        if (result) {
          final Map<String, String> $environment = 
                  (Map) getPropertyValueForSetter(
                      resolutionContext,
                      context,
                      "setEnvironment",
                      Argument.of(Map.class,"env",new DefaultAnnotationMetadata(
      Map.of(
          "io.micronaut.core.convert.format.MapFormat", 
          Map.of("keyFormat","RAW","transformation","FLAT"),
          "jakarta.annotation.Nullable", 
          Map.of()
      ),
      Map.of(),
      Map.of(),
      Map.of(
          "io.micronaut.core.convert.format.MapFormat", 
          Map.of("keyFormat","RAW","transformation","FLAT"),
          "jakarta.annotation.Nullable", 
          Map.of()
      ),
      Map.of(),
      false,
      false
  ),new Argument[]{Argument.of(String.class, "K"),Argument.of(String.class, "V")}),
                      "graalpy.context.environment",
                      null);

          bean.setEnvironment($environment);
        }

      }
      final String $rootLogLevel = 
              (String) getPropertyValueForMethodArgument(
                  resolutionContext,
                  context,
                  0,
                  0,
                  "logger.levels.root",
                  null);

      bean.configureRootLogLevel($rootLogLevel);
    }
    return bean;
  }

  /**
   * @generated
   */
  @Override
  public Set getExposedTypes() {
    return EXPOSED_TYPES;
  }

  /**
   * @generated
   */
  @Override
  public boolean isCandidateBean(Argument<?> beanType) {
    return beanType.getType().isAssignableFrom(GraalPyContextConfiguration.class);
  }

  /**
   * @generated
   */
  @Override
  public ReplacesDefinition getReplacesDefinition() {
    return null;
  }

  /**
   * @generated
   */
  @Override
  public boolean isParallel() {
    return false;
  }

  /**
   * @generated
   */
  protected $GraalPyContextConfiguration$Definition(Class type,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(type, constructorReference, 
      $ANNOTATION_METADATA,
      // Injection Methods
      INJECTION_METHODS,
      null,
      null,
      null,
      null,
      // Precalculated Info
      INFO,
      new Condition[]{},
      new Condition[]{},
      // Error
      FAILURE);
  }

  /**
   * @generated
   */
  public $GraalPyContextConfiguration$Definition() {
    this(GraalPyContextConfiguration.class, CONSTRUCTOR);
  }
}
