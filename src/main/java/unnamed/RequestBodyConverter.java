/*
 * Turns a value into a UTF-8 JSON request payload: the type adapter writes it through a Gson
 * JsonWriter into an in-memory Buffer, whose bytes are wrapped with the JSON media type.
 */
package unnamed;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class RequestBodyConverter implements Converter {
    public static final MediaType JSON_MEDIA_TYPE;

    public final Gson writerFactory;
    public final TypeAdapter adapter;

    public RequestBodyConverter(Gson writerFactory, TypeAdapter adapter) {
        this.writerFactory = writerFactory;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        Buffer buf = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buf), StandardCharsets.UTF_8);
        JsonWriter jsonWriter = writerFactory.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the encoding writer so every byte is in the buffer before
        // it is read.
        jsonWriter.close();
        ByteString bs = buf.readByteString(buf.size);
        return new WrappedPayload(JSON_MEDIA_TYPE, bs);
    }

    static {
        Pattern p = MediaType.PATTERN;
        JSON_MEDIA_TYPE = MediaTypeParser.parseMimeType("application/json; charset=UTF-8");
    }
}
