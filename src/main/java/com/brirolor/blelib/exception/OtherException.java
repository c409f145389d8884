/*
 * Reports a free-text failure under the generic ERROR_CODE_OTHER code.
 */
package com.brirolor.blelib.exception;

public class OtherException extends BleException {
    public OtherException(String description) {
        super(ERROR_CODE_OTHER, description);
    }
}
