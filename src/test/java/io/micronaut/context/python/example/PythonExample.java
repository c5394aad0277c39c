/*
 * Starts the application in the example environment, runs each command-line argument as Python
 * inside a pooled lease and prints its string form, then prints the pool statistics and the
 * endpoint address.
 */
package io.micronaut.context.python.example;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.python.PythonContextExecutor;
import io.micronaut.runtime.Micronaut;
import io.micronaut.runtime.server.EmbeddedServer;

/**
 * Starts an application with the module and an HTTP server, evaluates each argument as Python
 * through {@link PythonContextExecutor}, prints the results and the pool statistics, and then keeps
 * serving, so that {@code GET /pythonpool} can be read, until stopped.
 */
public final class PythonExample {

    private PythonExample() {
    }

    public static void main(String[] args) {
        ApplicationContext app = Micronaut.build(new String[0]).environments("example").start();
        PythonContextExecutor executor = app.getBean(PythonContextExecutor.class);
        for (String code : args) {
            // A failing snippet prints its message and the loop moves on to the next argument.
            try {
                System.out.println(code + " = " + executor.withContext(context -> context.eval("python", code).toString()));
            } catch (RuntimeException e) {
                System.out.println(code + " failed: " + e.getMessage());
            }
        }
        System.out.println("pool: " + executor.statistics());
        // The ApplicationContext is never closed, so the server keeps running after main returns.
        System.out.println("serving " + app.getBean(EmbeddedServer.class).getURI().resolve("/pythonpool") + "; stop with Ctrl+C");
    }
}
