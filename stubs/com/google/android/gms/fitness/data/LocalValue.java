package com.google.android.gms.fitness.data;

/** Stand-in for Play services' local data value: an int value (format 1). */
public final class LocalValue {
    public final int format;
    private final int value;

    public LocalValue(int format, int value) {
        this.format = format;
        this.value = value;
    }

    public int asInt() {
        if (format != LocalField.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return value;
    }
}
