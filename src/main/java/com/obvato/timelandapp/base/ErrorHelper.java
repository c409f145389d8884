package com.obvato.timelandapp.base;

/** The same missing-view throw as {@link ErrorReporter}, under the name its callers import. */
public final class ErrorHelper extends ErrorReporter {

    private ErrorHelper() {
    }
}
