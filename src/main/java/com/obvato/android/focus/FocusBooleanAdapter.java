/*
 * Reads a field as a Boolean only when the next token is a boolean, and writes values back
 * unchanged.
 */
package com.obvato.android.focus;

import unnamed.JsonWriter;
import unnamed.TaskException;
import unnamed.JsonReader;
import unnamed.JsonCodec;

public final class FocusBooleanAdapter extends JsonCodec<Boolean> {
    @Override
    public Boolean read(final JsonReader reader) {
        // 8 为布尔值的 token 编号
        if (reader.peekToken() != 8) {
            // Nothing is coerced, so a quoted "true" or a number stops the whole parse with
            // TaskException.
            throw new TaskException("Invalid focus boolean");
        }
        return reader.nextBoolean();
    }

    @Override
    public void write(final JsonWriter writer, final Boolean value) {
        writer.writeBoolean(value);
    }
}
