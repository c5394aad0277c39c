/*
 * Declares methods whose bodies are Python expressions run by PythonBackedInterceptor, with return
 * types that exercise mappings, plain values, void and a Java default method.
 */
package io.micronaut.context.python.aop;

import io.micronaut.context.python.PythonInteropTest;

/**
 * A user's interface implemented by Python.
 */
@PythonBacked
public interface Calculator {

    @PythonBacked.Eval("6 * 7")
    int answer();

    @PythonBacked.Eval("args[0] + args[1]")
    int add(int a, int b);

    @PythonBacked.Eval("'py' + 'thon'")
    String name();

    @PythonBacked.Eval("(1, 2)")
    PythonInteropTest.Point origin();

    @PythonBacked.Eval("[3, 4]")
    PythonInteropTest.Shape shape();

    @PythonBacked.Eval("[5, 6]")
    Object list();

    @PythonBacked.Eval("None")
    void nothing();

    /**
     * Runs as ordinary Java around the Python-backed answer: 2 * 42 = 84.
     */
    default int answerTwice() {
        return 2 * answer();
    }
}
