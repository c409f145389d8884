package com.google.android.gms.fitness.data;

/** Stand-in for Play services' local data point: its type's fields' values, in field order. */
public final class LocalDataPoint {
    public final LocalDataType dataType;
    private final LocalValue[] values;

    public LocalDataPoint(LocalDataType dataType, LocalValue... values) {
        this.dataType = dataType;
        this.values = values;
    }

    public LocalValue getValue(LocalField field) {
        for (int i = 0; i < dataType.fields.length; i++) {
            if (dataType.fields[i] == field) {
                return values[i];
            }
        }
        throw new IllegalArgumentException(field.name + " not a field of " + dataType.name);
    }
}
