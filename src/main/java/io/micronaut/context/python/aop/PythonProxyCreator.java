/*
 * Builds JDK dynamic proxies for runtime-proxied beans: calls to intercepted methods run through a
 * MethodInterceptorChain, Object methods and default or unintercepted methods go to
 * PythonCallables, and a polyglot Value result is converted to the method's return type. The
 * constructor indexes the TargetTypeMappings by target type and by every assignable type; convert
 * consults that index before falling back to Value.as.
 */
package io.micronaut.context.python.aop;

import io.micronaut.aop.Introduced;
import io.micronaut.aop.chain.MethodInterceptorChain;
import io.micronaut.aop.runtime.RuntimeProxyCreator;
import io.micronaut.aop.runtime.RuntimeProxyDefinition;
import io.micronaut.context.python.PythonCallables;
import io.micronaut.context.python.TargetTypeMapping;
import io.micronaut.core.annotation.Internal;
import io.micronaut.core.annotation.NullMarked;

import jakarta.inject.Singleton;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.graalvm.polyglot.Value;
import org.jspecify.annotations.Nullable;

/**
 * Creates runtime proxies whose methods run through their interceptors, and returns a polyglot
 * {@link Value} that an interceptor gives back as the method's Java return type.
 */
@Internal
@NullMarked
@Singleton
public final class PythonProxyCreator implements RuntimeProxyCreator {

    /** The mappings by every type they convert to: their target type and assignable types. */
    private final Map<Class<?>, TargetTypeMapping<?>> mappings = new HashMap<>();

    /**
     * @param targetTypeMappings the target type mappings
     */
    public PythonProxyCreator(Collection<TargetTypeMapping<?>> targetTypeMappings) {
        // A type claimed by several mappings keeps the one that comes last in the collection.
        for (TargetTypeMapping<?> mapping : targetTypeMappings) {
            mappings.put(mapping.targetType(), mapping);
            for (Class<?> assignableType : mapping.assignableTargetTypes()) {
                mappings.put(assignableType, mapping);
            }
        }
    }

    @Override
    public <T> T createProxy(RuntimeProxyDefinition<T> definition) {
        Class<T> type = definition.proxyBeanDefinition().getBeanType();
        // Keyed by each executable method's target Method, so the handler finds an interceptor
        // chain only when the invoked Method is equal to one of these.
        Map<Method, RuntimeProxyDefinition.InterceptedMethod<T>> intercepted = new HashMap<>();
        for (RuntimeProxyDefinition.InterceptedMethod<T> method : definition.interceptedMethods()) {
            intercepted.put(method.executableMethod().getTargetMethod(), method);
        }
        // Without a proxy target the chain runs against the proxy itself, cast to the bean type.
        T target = definition.proxyTarget() ? definition.targetBean() : null;
        // JDK proxies need interfaces, so the bean type must be one; introductions also carry the
        // Introduced marker.
        Class<?>[] interfaces = definition.introduction() ? new Class<?>[] {type, Introduced.class} : new Class<?>[] {type};
        InvocationHandler handler = (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return PythonCallables.objectMethod(proxy, method, args);
            }
            RuntimeProxyDefinition.InterceptedMethod<T> interceptedMethod = intercepted.get(method);
            // Default methods go to PythonCallables even when they have interceptors.
            if (interceptedMethod == null || method.isDefault()) {
                return PythonCallables.defaultMethod(proxy, method, args);
            }
            Object result = new MethodInterceptorChain<>(interceptedMethod.interceptors(), target != null ? target : type.cast(proxy),
                    interceptedMethod.executableMethod(), args == null ? new Object[0] : args).proceed();
            // Results that are not polyglot Values are returned unchanged.
            return result instanceof Value value ? convert(value, method.getReturnType()) : result;
        };
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), interfaces, handler));
    }

    /**
     * Converts a Python result to the Java return type: through the mapping for that type, else
     * through the value's own conversion.
     *
     * @param value      the result
     * @param returnType the method's return type
     * @return the converted result
     */
    @Nullable Object convert(Value value, Class<?> returnType) {
        // A void method's result is dropped.
        if (returnType == void.class) {
            return null;
        }
        TargetTypeMapping<?> mapping = mappings.get(returnType);
        // A return type that is some mapping's target or assignable type uses that mapping's
        // conversion; any other type uses the value's own as conversion.
        return mapping != null ? mapping.convert(value) : value.as(returnType);
    }
}
