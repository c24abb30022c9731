// Stand-in for com.google.android.gms.fitness.ConfigClient (play-services-fitness), which is not
// served here: disabling Fit ends the recording subscriptions of FitnessStore.
package com.google.android.gms.fitness;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigClient {

    ConfigClient() {
    }

    public Task<Void> disableFit() {
        FitnessStore.unsubscribeAll();
        return Tasks.forResult(null);
    }
}
