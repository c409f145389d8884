/*
 * Reads a number token as a Long only if its text is a plain decimal integer within 64 bits,
 * throwing TaskException otherwise; writes Longs directly.
 */
package com.obvato.android.focus;

import java.util.regex.Pattern;

import kotlin.text.StringsKt;
import unnamed.JsonWriter;
import unnamed.TaskException;
import unnamed.JsonReader;
import unnamed.JsonCodec;

public final class FocusLongAdapter extends JsonCodec<Long> {
    @Override
    public Long read(final JsonReader reader) {
        // 7 为数字的 token 编号
        if (reader.peekToken() != 7) {
            throw new TaskException("Invalid focus integer");
        }
        final String raw = reader.nextString();
        // 只接受不带前导零的十进制整数
        final Pattern pattern = Pattern.compile("-?(0|[1-9][0-9]*)");
        if (!pattern.matcher(raw).matches()) {
            throw new TaskException("Invalid focus integer");
        }
        final Long value = StringsKt.toLongOrNull(raw);
        // The pattern does not bound length, so this catches values outside the Long range such as
        // 9223372036854775808.
        if (value == null) {
            throw new TaskException("Invalid focus integer");
        }
        return value;
    }

    @Override
    public void write(final JsonWriter writer, final Long value) {
        writer.writeLong(value);
    }
}
