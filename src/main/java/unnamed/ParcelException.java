/*
 * A RuntimeException that records a kind code chosen by each constructor. Its helpers build
 * messages that point at a position inside an input string. Exceptions of kind 9, made by
 * forPosition and forRange, skip stack-trace capture.
 */
package unnamed;

import android.os.Parcel;

public class ParcelException extends RuntimeException {
    public final int kind;

    /**
     * Appends the parcel's current data position and size to the message, and sets kind 12.
     */
    public ParcelException(String message, Parcel p) {
        super(new StringBuilder(message).append(" Parcel: pos=").append(p.dataPosition()).append(" size=")
                .append(p.dataSize()).toString());
        kind = 12;
    }

    public static ParcelException forPosition(int position, String prefix, String input) {
        // context is position + 1, so exactly one character ends up bracketed.
        return new ParcelException(describeSnippet(position, prefix, position + 1, input), 9);
    }

    /**
     * Brackets input[center, context) with up to five characters on each side. For a 30-character
     * input with center 10 and context 11, the result after the prefix is "...", chars 5-9, "[",
     * char 10, "]", chars 11-15, then "...". A negative context brackets through to the end of
     * input.
     */
    public static String describeSnippet(int center, String prefix, int context, String input) {
        if (context < 0) {
            context = input.length();
        }
        StringBuilder msg = StringBuilders.of(prefix, ": ");
        if (center > 8) {
            msg.append("...");
            msg.append(input, center - 5, center);
        } else {
            msg.append(input, 0, center);
        }
        msg.append('[');
        msg.append(input.substring(center, context));
        msg.append(']');
        if (input.length() - context > 8) {
            msg.append(input, context, context + 5);
            msg.append("...");
        } else {
            msg.append(input, context, input.length());
        }
        return msg.toString();
    }

    public static ParcelException forRange(int center, String prefix, int context, String input) {
        return new ParcelException(describeSnippet(center, prefix, context, input), 9);
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (kind) {
            case 9:
                synchronized (this) {}
                return this;
            default:
                return super.fillInStackTrace();
        }
    }

    public ParcelException(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }

    public ParcelException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public ParcelException(Throwable cause, int kind) {
        super(cause);
        this.kind = kind;
    }

    public ParcelException(int kind) {
        super();
        this.kind = kind;
    }

    public ParcelException(HttpResponse response) {
        super("HTTP " + response.raw.code + " " + response.raw.message);
        this.kind = 4;
    }

    public ParcelException(String message) {
        super(message.toString());
        kind = 8;
    }
}
