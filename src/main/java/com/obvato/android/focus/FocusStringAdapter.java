/*
 * Reads a field as a String only when the next token is a string, so numbers, booleans or nested
 * values fail with TaskException; writes values unchanged.
 */
package com.obvato.android.focus;

import unnamed.JsonWriter;
import unnamed.TaskException;
import unnamed.JsonReader;
import unnamed.JsonCodec;

public final class FocusStringAdapter extends JsonCodec<String> {
    @Override
    public String read(final JsonReader reader) {
        // 6 为字符串的 token 编号
        if (reader.peekToken() != 6) {
            throw new TaskException("Invalid focus string");
        }
        return reader.nextString();
    }

    @Override
    public void write(final JsonWriter writer, final String value) {
        writer.writeString(value);
    }
}
