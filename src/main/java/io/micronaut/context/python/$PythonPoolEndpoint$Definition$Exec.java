package io.micronaut.context.python;

import io.micronaut.context.AbstractExecutableMethodsDefinition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.EntryPoint;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.reflect.ReflectionUtils;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.annotation.AnnotationMetadataHierarchy;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.management.endpoint.annotation.Endpoint;
import io.micronaut.management.endpoint.annotation.Read;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

@Generated
class $PythonPoolEndpoint$Definition$Exec extends AbstractExecutableMethodsDefinition {
   private static final AbstractExecutableMethodsDefinition.MethodReference $metadata$statistics() {
      AnnotationMetadata methodAnnotationMetadata = new AnnotationMetadataHierarchy(new AnnotationMetadata[]{$PythonPoolEndpoint$Definition.$ANNOTATION_METADATA, new DefaultAnnotationMetadata(Map.of("io.micronaut.management.endpoint.annotation.Read", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of()), Map.of("io.micronaut.context.annotation.Executable", Map.of(), "io.micronaut.core.annotation.EntryPoint", Map.of()), Map.of("io.micronaut.management.endpoint.annotation.Read", Map.of()), Map.of("io.micronaut.context.annotation.Executable", List.of("io.micronaut.management.endpoint.annotation.Read"), "io.micronaut.core.annotation.EntryPoint", List.of("io.micronaut.management.endpoint.annotation.Read")), false, false)});
      return new AbstractExecutableMethodsDefinition.MethodReference(PythonPoolEndpoint.class, methodAnnotationMetadata, "statistics", Argument.of(PythonPoolStatistics.class, "io.micronaut.context.python.PythonPoolStatistics", new DefaultAnnotationMetadata(Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), Map.of(), Map.of("jakarta.annotation.Nonnull", Map.of()), Map.of(), false, false), null), null, false, false);
   }

   public $PythonPoolEndpoint$Definition$Exec() {
      super(new AbstractExecutableMethodsDefinition.MethodReference[]{$metadata$statistics()});
   }

   protected Object dispatch(int methodIndex, Object target, Object[] arguments) {
      switch(methodIndex) {
      case 0:
         return ((PythonPoolEndpoint)target).statistics();
      default:
         throw this.unknownDispatchAtIndexException(methodIndex);
      }
   }

   protected Method getTargetMethodByIndex(int methodIndex) {
      switch(methodIndex) {
      case 0:
         return ReflectionUtils.getRequiredMethod(PythonPoolEndpoint.class, "statistics");
      default:
         throw this.unknownDispatchAtIndexException(methodIndex);
      }
   }

   public boolean requiresMethodProcessing() {
      return false;
   }

   static {
      DefaultAnnotationMetadata.registerAnnotationDefaults(endpointAnnotationClassValue(), Map.of("defaultConfigurationId", "all", "defaultEnabled", true, "defaultSensitive", true, "prefix", "endpoints"));
      DefaultAnnotationMetadata.registerAnnotationDefaults(readAnnotationClassValue(), Map.of("produces", new String[]{"application/json"}));
      DefaultAnnotationMetadata.registerAnnotationType(entryPointAnnotationClassValue());
   }

   private static AnnotationClassValue endpointAnnotationClassValue() {
      try {
         return new AnnotationClassValue(Endpoint.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.management.endpoint.annotation.Endpoint");
      }
   }

   private static AnnotationClassValue readAnnotationClassValue() {
      try {
         return new AnnotationClassValue(Read.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.management.endpoint.annotation.Read");
      }
   }

   private static AnnotationClassValue entryPointAnnotationClassValue() {
      try {
         return new AnnotationClassValue(EntryPoint.class);
      } catch (Throwable e) {
         return new AnnotationClassValue("io.micronaut.core.annotation.EntryPoint");
      }
   }
}
