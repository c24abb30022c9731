// Stand-in for com.google.android.gms.fitness.RecordingClient (play-services-fitness), which is not
// served here: a subscription makes FitnessStore record the type from the device's step counter.
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecordingClient {

    private final Context context;

    RecordingClient(Context context) {
        this.context = context;
    }

    public Task<Void> subscribe(DataType dataType) {
        FitnessStore.subscribe(context, dataType);
        return Tasks.forResult(null);
    }
}
