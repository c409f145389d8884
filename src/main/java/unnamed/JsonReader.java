package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

/**
 * The app's name of Gson's streaming reader, as its JsonCodecs read: the next token as the shrinker
 * numbers it (the token's place in Gson's JsonToken plus one: 6 string, 7 number, 8 boolean, 9
 * null), and the value. Read failures come out unchecked, as Gson reports them.
 */
public final class JsonReader {
    private final com.google.gson.stream.JsonReader in;

    public JsonReader(com.google.gson.stream.JsonReader in) {
        this.in = in;
    }

    public int peekToken() {
        try {
            return in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public boolean nextBoolean() {
        try {
            return in.nextBoolean();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public String nextString() {
        try {
            return in.nextString();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public int readInt() {
        try {
            return in.nextInt();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    public void nextNull() {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw unchecked(e);
        }
    }

    /** Where the reader stands, for messages: Gson's path of the value read last. */
    public String locationString() {
        return in.getPreviousPath();
    }

    static RuntimeException unchecked(IOException e) {
        return e instanceof MalformedJsonException ? new JsonSyntaxException(e) : new JsonIOException(e);
    }
}
