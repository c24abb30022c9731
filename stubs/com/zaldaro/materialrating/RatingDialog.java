// Stand-in for com.zaldaro.materialrating.RatingDialog, the maker's own rating prompt, which is not
// served here. It shows nothing: it only counts, in its own preferences file, how often the app
// offered the prompt.
package com.zaldaro.materialrating;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentManager;

public final class RatingDialog {

    private static final String PREFS = "rating_dialog_stand_in";
    private static final String KEY_OFFERS = "offers";

    private RatingDialog() {
    }

    /**
     * Counts one offer of the prompt. The fragment manager, the threshold and the feedback address
     * would serve the real dialog; a null context (a detached caller) is ignored.
     */
    public static void showRateAppDialogAuto(FragmentManager fragmentManager, Context context,
                                             int threshold, String feedbackEmail) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(KEY_OFFERS, prefs.getInt(KEY_OFFERS, 0) + 1).apply();
    }
}
