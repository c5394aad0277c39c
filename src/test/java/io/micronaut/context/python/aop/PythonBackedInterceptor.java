/*
 * Implements PythonBacked methods by evaluating each method's Eval expression in the context named
 * python.
 */
package io.micronaut.context.python.aop;

import io.micronaut.aop.InterceptorBean;
import io.micronaut.aop.MethodInterceptor;
import io.micronaut.aop.MethodInvocationContext;

import jakarta.inject.Named;
import jakarta.inject.Singleton;

import org.graalvm.polyglot.Context;

/**
 * Evaluates the Python expression of each called method in the application's Python context.
 */
@Singleton
@InterceptorBean(PythonBacked.class)
public class PythonBackedInterceptor implements MethodInterceptor<Object, Object> {

    private final Context context;

    public PythonBackedInterceptor(@Named("python") Context context) {
        this.context = context;
    }

    @Override
    public Object intercept(MethodInvocationContext<Object, Object> invocation) {
        // Publishes the call's argument array as the global args first, so an expression such as
        // args[0] + args[1] sees this call's values; the result goes back as a Value.
        context.getBindings("python").putMember("args", invocation.getParameterValues());
        return context.eval("python", invocation.stringValue(PythonBacked.Eval.class).orElseThrow());
    }
}
