package com.google.android.gms.fitness.data;

/** Stand-in for Play services' local data field: a name and a value format (1: int). */
public final class LocalField {
    public static final int FORMAT_INT32 = 1;
    public static final LocalField FIELD_STEPS = new LocalField("steps", FORMAT_INT32);

    public final String name;
    public final int format;

    private LocalField(String name, int format) {
        this.name = name;
        this.format = format;
    }
}
