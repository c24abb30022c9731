// Stand-in for com.google.android.gms.fitness.HistoryClient (play-services-fitness), which is not
// served here: reads, inserts and updates the fitness history kept by FitnessStore. Each call
// completes a play-services Task; its listeners run on the main thread.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataUpdateRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class HistoryClient {

    HistoryClient() {
    }

    /** Today's total of the type since local midnight; an empty data set when nothing was kept. */
    public Task<DataSet> readDailyTotal(DataType dataType) {
        return Tasks.forResult(FitnessStore.dailyTotal(dataType));
    }

    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(FitnessStore.read(request));
    }

    public Task<Void> insertData(DataSet dataSet) {
        FitnessStore.insert(dataSet);
        return Tasks.forResult(null);
    }

    public Task<Void> updateData(DataUpdateRequest request) {
        FitnessStore.update(request);
        return Tasks.forResult(null);
    }
}
