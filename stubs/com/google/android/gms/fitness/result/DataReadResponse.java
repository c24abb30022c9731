// Stand-in for com.google.android.gms.fitness.result.DataReadResponse (play-services-fitness),
// which is not served here: the answer to a bucketed read, one Bucket per time bucket in order.
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;

import java.util.Collections;
import java.util.List;

public final class DataReadResponse {

    private final List<Bucket> buckets;

    /** Made by the history client when it answers a read. */
    public DataReadResponse(List<Bucket> buckets) {
        this.buckets = Collections.unmodifiableList(buckets);
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
