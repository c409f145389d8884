package unnamed;

import java.io.IOException;

/**
 * The app's name of Gson's TypeAdapter, for adapters written against its names of Gson's streaming
 * reader and writer (JsonReader, JsonWriter); Gson calls them through the bridges below, so a
 * field bound to one (Gson's JsonAdapter) is read and written by it.
 */
public abstract class JsonCodec<T> extends com.google.gson.TypeAdapter<T> {
    public abstract T read(JsonReader reader);

    public abstract void write(JsonWriter writer, T value);

    @Override
    public final T read(com.google.gson.stream.JsonReader in) throws IOException {
        return read(new JsonReader(in));
    }

    @Override
    public final void write(com.google.gson.stream.JsonWriter out, T value) throws IOException {
        write(new JsonWriter(out), value);
    }
}
