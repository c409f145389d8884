package com.google.android.gms.fitness.data;

/** Stand-in for Play services' local data types: the step count delta, with its steps field. */
public final class LocalDataType {
    public static final LocalDataType TYPE_STEP_COUNT_DELTA = new LocalDataType("com.google.step_count.delta", LocalField.FIELD_STEPS);

    public final String name;
    public final LocalField[] fields;

    private LocalDataType(String name, LocalField... fields) {
        this.name = name;
        this.fields = fields;
    }
}
