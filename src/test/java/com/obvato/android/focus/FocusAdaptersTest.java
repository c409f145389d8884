/*
 * Checks that the focus DTOs' Gson adapters accept only the exact JSON token each one expects and
 * throw TaskException otherwise. The checks are made both by calling the adapters directly and by
 * reading through the app's shared Gson.
 */
package com.obvato.android.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

import org.junit.Test;

import unnamed.JsonNames;
import unnamed.TaskException;

public class FocusAdaptersTest {
    /** Reads as Gson does when it reads a bound field: with a lenient reader. */
    private static <T> T read(TypeAdapter<T> adapter, String json) throws Exception {
        JsonReader reader = new JsonReader(new StringReader(json));
        // This matches how Gson reads, so any rejection below comes from the adapter's own checks
        // and not from a strict reader.
        reader.setLenient(true);
        return adapter.read(reader);
    }

    @Test
    public void integersAreReadOnlyAsPlainDecimalNumbersInRange() throws Exception {
        FocusLongAdapter adapter = new FocusLongAdapter();
        assertEquals(Long.valueOf(-42L), read(adapter, "-42"));
        // Writing gives plain decimal digits, even at the top of the long range.
        assertEquals("9223372036854775807", adapter.toJson(Long.MAX_VALUE));
        // Each one is refused: a leading zero, an exponent, a fraction, a quoted number, and
        // Long.MAX_VALUE plus one.
        for (String json : new String[] {"042", "1e3", "1.5", "\"42\"", "9223372036854775808"}) {
            assertThrows(json, TaskException.class, () -> read(adapter, json));
        }
    }

    @Test
    public void stringsAndBooleansAreNotTakenFromOtherTokens() throws Exception {
        assertEquals("APPLIED", read(new FocusStringAdapter(), "\"APPLIED\""));
        // A number is not taken as a string, and a quoted "true" is not taken as a boolean.
        assertThrows(TaskException.class, () -> read(new FocusStringAdapter(), "12"));
        assertEquals(Boolean.TRUE, read(new FocusBooleanAdapter(), "true"));
        assertThrows(TaskException.class, () -> read(new FocusBooleanAdapter(), "\"true\""));
    }

    @Test
    public void theAppsGsonReadsTheFocusDtosThroughTheirStrictAdapters() {
        FocusViewDto view = JsonNames.GSON.fromJson("{\"kind\":\"UNSELECTED\",\"revision\":3}", FocusViewDto.class);
        assertEquals(Long.valueOf(3L), view.getRevision());
        // The same refusal comes through JsonNames.GSON, which shows that the DTO's fields are
        // read by these adapters.
        assertThrows(TaskException.class,
                () -> JsonNames.GSON.fromJson("{\"kind\":\"UNSELECTED\",\"revision\":\"3\"}", FocusViewDto.class));
        // A numeric kind is refused too, not turned into a string.
        assertThrows(TaskException.class,
                () -> JsonNames.GSON.fromJson("{\"kind\":7,\"revision\":3}", FocusViewDto.class));
    }
}
