// Stand-in for com.google.android.gms.fitness.data.DataPoint (play-services-fitness), which is not
// served here: one reading of a data source over a time interval, with a value per field.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    private final long startNanos;
    private final long endNanos;
    private final Map<Field, Value> values;

    private DataPoint(Builder builder) {
        this.dataSource = builder.dataSource;
        this.startNanos = builder.startNanos;
        this.endNanos = builder.endNanos;
        this.values = Collections.unmodifiableMap(new HashMap<>(builder.values));
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** The value of {@code field}; a field never set reads as 0. */
    public Value getValue(Field field) {
        Value value = values.get(field);
        return value != null ? value : new Value(0);
    }

    @Override
    public String toString() {
        return "DataPoint{" + getDataType() + " " + values + " @" + startNanos + "-" + endNanos + "}";
    }

    public static final class Builder {
        private final DataSource dataSource;
        private long startNanos;
        private long endNanos;
        private final Map<Field, Value> values = new HashMap<>();

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * Any field is kept in this stub, while Google Fit throws IllegalArgumentException for a
         * field that is not in the source's data type.
         */
        public Builder setField(Field field, int value) {
            values.put(field, new Value(value));
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            this.startNanos = timeUnit.toNanos(startTime);
            this.endNanos = timeUnit.toNanos(endTime);
            return this;
        }

        /**
         * Can be called repeatedly in this stub, while Google Fit allows one build per builder.
         */
        public DataPoint build() {
            return new DataPoint(this);
        }
    }
}
