/*
 * Generic response wrapper that carries an endpoint-specific payload in data, next to a numeric
 * code, a message and a trace id. All four fields are stored as given and nothing is validated, so
 * any of them may be null.
 */
package com.obvato.android.network;

import unnamed.JsonField;

public final class ApiEnvelope<T> {
    @JsonField("code")
    private final Integer code;
    @JsonField("message")
    private final String message;
    @JsonField("data")
    private final T data;
    @JsonField("traceId")
    private final String traceId;

    public ApiEnvelope(final Integer code, final String message, final T data, final String traceId) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.traceId = traceId;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final T getData() {
        return this.data;
    }

    public final String getTraceId() {
        return this.traceId;
    }
}
