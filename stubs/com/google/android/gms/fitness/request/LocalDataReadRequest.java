package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.LocalDataType;

import java.util.concurrent.TimeUnit;

/** Stand-in for Play services' local read request: the aggregated type, its bucket and time range. */
public final class LocalDataReadRequest {
    public final LocalDataType aggregate;
    public final long bucketMillis;
    public final long startMillis;
    public final long endMillis;

    private LocalDataReadRequest(Builder builder) {
        this.aggregate = builder.aggregate;
        this.bucketMillis = builder.bucketMillis;
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
    }

    public static final class Builder {
        private LocalDataType aggregate;
        private long bucketMillis;
        private long startMillis;
        private long endMillis;

        public Builder aggregate(LocalDataType dataType) {
            this.aggregate = dataType;
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            if (bucketMillis != 0) {
                throw new IllegalArgumentException("Bucketing strategy already set");
            }
            this.bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            this.startMillis = unit.toMillis(start);
            this.endMillis = unit.toMillis(end);
            return this;
        }

        public LocalDataReadRequest build() {
            return new LocalDataReadRequest(this);
        }
    }
}
