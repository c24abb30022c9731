package com.jalrorex.fasting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.room.RoomDatabase;

import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import com.jalrorex.fasting.ui.db.FastingDbHandler;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The screens a test opens, closed last first once the test is over, and the helpers the job
 * tests share for following and reading them.
 */
public class Screens extends ExternalResource {

    private final List<ActivityController<?>> open = new ArrayList<>();

    /**
     * The app keeps each database open for the life of its process, and a test's process starts
     * on new files, so the ones an earlier test opened are closed and dropped.
     */
    @Override
    protected void before() throws Exception {
        for (Field field : FastingDbHandler.class.getDeclaredFields()) {
            if (RoomDatabase.class.isAssignableFrom(field.getType())) {
                field.setAccessible(true);
                RoomDatabase database = (RoomDatabase) field.get(null);
                if (database != null) database.close();
                field.set(null, null);
            }
        }
    }

    /** Creates, starts and resumes the activity. */
    public <T extends Activity> T setup(ActivityController<T> controller) {
        open.add(controller.setup());
        return controller.get();
    }

    /** Keeps an activity the test drove itself, to be closed with the others. */
    public void add(ActivityController<?> controller) {
        open.add(controller);
    }

    /** Closes the screen opened last, as leaving it would. */
    public void closeLast() {
        open.remove(open.size() - 1).close();
    }

    @Override
    protected void after() {
        for (int i = open.size() - 1; i >= 0; i--) open.get(i).close();
    }

    /** The next started screen of this app (permission requests and the like are passed over). */
    public static Intent nextScreen() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null) return intent;
        }
        return null;
    }

    /** Lets background work finish, for two seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Shows a date-picking sheet through the screen's button, picks the date and saves. */
    public static void pick(FragmentActivity screen, int buttonId, String tag, Date date) {
        screen.findViewById(buttonId).performClick();
        ShadowLooper.idleMainLooper();
        View sheet = screen.getSupportFragmentManager().findFragmentByTag(tag).requireView();
        ((SingleDateAndTimePicker) sheet.findViewById(R.id.single_day_picker)).setDefaultDate(date);
        sheet.findViewById(R.id.save).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
