package com.google.android.gms.fitness.data;

import java.util.List;

/** Stand-in for Play services' local bucket: one time bucket's data sets. */
public final class LocalBucket {
    private final List<LocalDataSet> dataSets;

    public LocalBucket(List<LocalDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<LocalDataSet> getDataSets() {
        return dataSets;
    }
}
