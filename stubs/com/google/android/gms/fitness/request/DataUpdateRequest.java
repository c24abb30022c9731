// Stand-in for com.google.android.gms.fitness.request.DataUpdateRequest (play-services-fitness),
// which is not served here: new data for one source that replaces what it had in a time interval.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSet;

import java.util.concurrent.TimeUnit;

public final class DataUpdateRequest {

    private final DataSet dataSet;
    private final long startMillis;
    private final long endMillis;

    private DataUpdateRequest(Builder builder) {
        this.dataSet = builder.dataSet;
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
    }

    public DataSet getDataSet() {
        return dataSet;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private DataSet dataSet;
        private long startMillis;
        private long endMillis;

        public Builder setDataSet(DataSet dataSet) {
            this.dataSet = dataSet;
            return this;
        }

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            this.startMillis = timeUnit.toMillis(startTime);
            this.endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        /**
         * build() here checks nothing, so an unset data set or interval yields null and 0, unlike
         * play-services-fitness, whose builder rejects a request missing either.
         */
        public DataUpdateRequest build() {
            return new DataUpdateRequest(this);
        }
    }
}
