package com.jalrorex.fasting.ui.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jalrorex.fasting.ui.modals.FastingNotiModal;
import com.jalrorex.fasting.ui.plans.FastingModel;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.Calendar;
import java.util.Date;

/**
 * Automatic fasting: with the "automatic_fasting" setting on, ending a fast plans the next daily
 * fast at the time of day of the last meal (FastingNotiModal.last_meal_time), lasting the hours of
 * the saved daily plan. The plan is written to the same Prefs keys a fast started with a future
 * start time uses, so the home screen counts down to it and the fast begins by itself.
 */
public class AutomaticFastingHandler {

    public static class AutomaticFasting {

        /**
         * Called right after a fast has been ended. Does nothing while automatic fasting is off or
         * no last meal time is known.
         */
        public static void handleAutomaticFasting() {
            if (!Prefs.getBoolean("automatic_fasting", false)) {
                return;
            }
            String modalJson = Prefs.getString("fasti_modal", "");
            if (modalJson.isEmpty()) {
                return;
            }
            FastingNotiModal notiModal = new GsonBuilder()
                    .registerTypeAdapter(Date.class, new DateDeserializer())
                    .create()
                    .fromJson(modalJson, FastingNotiModal.class);
            if (notiModal == null || notiModal.last_meal_time == null) {
                return;
            }

            int fastingHours = notiModal.fasting_hour;
            String planJson = Prefs.getString("saved_fasting_model", "");
            if (!planJson.isEmpty()) {
                FastingModel plan = new Gson().fromJson(planJson, FastingModel.class);
                if (plan != null) {
                    fastingHours = plan.fastingHours;
                }
            }

            // The next time the clock shows the last meal's hour and minute: today if it is still
            // ahead, otherwise tomorrow. For example, a last meal at 20:30 and a fast ended at
            // 12:30 give a start at 20:30 today.
            Calendar lastMeal = Calendar.getInstance();
            lastMeal.setTime(notiModal.last_meal_time);
            Calendar start = Calendar.getInstance();
            start.set(Calendar.HOUR_OF_DAY, lastMeal.get(Calendar.HOUR_OF_DAY));
            start.set(Calendar.MINUTE, lastMeal.get(Calendar.MINUTE));
            start.set(Calendar.SECOND, 0);
            start.set(Calendar.MILLISECOND, 0);
            if (!start.getTime().after(new Date())) {
                start.add(Calendar.DAY_OF_YEAR, 1);
            }
            long startTime = start.getTimeInMillis();
            start.add(Calendar.HOUR, fastingHours);
            long endTime = start.getTimeInMillis();

            Prefs.putBoolean("is_first_fasting_started", true);
            Prefs.putBoolean("is_fasting_end", false);
            Prefs.putString("activated_fasting_type", "daily");
            Prefs.putLong("start_time", startTime);
            Prefs.putLong("end_time", endTime);
            Prefs.putBoolean("is_fasting_ongoing", true);

            notiModal.setStart_time(startTime);
            notiModal.setEnd_time(endTime);
            notiModal.setFasting_hour(fastingHours);
            notiModal.setFasting_type("DAILY");
            notiModal.setState("fasting");
            Prefs.putString("fasti_modal", new Gson().toJson(notiModal));
        }
    }
}
