package com.obvato.timelandapp.base;

/**
 * The shared throw of the hand-built view bindings: a layout that lacks a view the code binds is a
 * NullPointerException naming that view, as a generated binding's bind() throws it. The screens call
 * it under several names; they all are this one.
 */
public class ErrorReporter {

    protected ErrorReporter() {
    }

    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        report(message);
    }

    public static void raise(String message) {
        report(message);
    }

    public static void reportError(String message) {
        report(message);
    }

    public static void failMissingView(String message) {
        report(message);
    }
}
