package com.obvato.timelandapp.base;

/**
 * The shared throw of the hand-built view bindings: a layout that lacks a view the code binds is a
 * NullPointerException naming that view, as a generated binding's bind() throws it.
 */
public class ErrorReporter {

    private ErrorReporter() {
    }

    public static void failMissingView(String message) {
        throw new NullPointerException(message);
    }
}
