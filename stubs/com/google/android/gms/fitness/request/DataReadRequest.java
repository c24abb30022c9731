// Stand-in for com.google.android.gms.fitness.request.DataReadRequest (play-services-fitness),
// which is not served here: a read of aggregated data over a time range, bucketed by time.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {

    private final List<DataSource> aggregatedSources;
    private final List<DataType> aggregatedOutputTypes;
    private final long startMillis;
    private final long endMillis;
    private final long bucketMillis;

    private DataReadRequest(Builder builder) {
        this.aggregatedSources = Collections.unmodifiableList(new ArrayList<>(builder.aggregatedSources));
        this.aggregatedOutputTypes = Collections.unmodifiableList(new ArrayList<>(builder.aggregatedOutputTypes));
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
        this.bucketMillis = builder.bucketMillis;
    }

    /** The sources to aggregate, in the order they were added. */
    public List<DataSource> getAggregatedDataSources() {
        return aggregatedSources;
    }

    /** The output type of each aggregated source, at the same index. */
    public List<DataType> getAggregatedDataTypes() {
        return aggregatedOutputTypes;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /** The length of one time bucket; 0 when the read was not bucketed. */
    public long getBucketDuration(TimeUnit timeUnit) {
        return timeUnit.convert(bucketMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataSource> aggregatedSources = new ArrayList<>();
        private final List<DataType> aggregatedOutputTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;
        private long bucketMillis;

        public Builder aggregate(DataSource dataSource, DataType outputDataType) {
            aggregatedSources.add(dataSource);
            aggregatedOutputTypes.add(outputDataType);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit timeUnit) {
            this.bucketMillis = timeUnit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit timeUnit) {
            this.startMillis = timeUnit.toMillis(start);
            this.endMillis = timeUnit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            return new DataReadRequest(this);
        }
    }
}
