/*
 * Drives the challenge flow end to end under Robolectric. Home's challenges control starts
 * ChallengesActivity, where the first row is activated and recorded in Prefs. A 16-hour fast is
 * then written straight to the database, and reopening the list reaches the Me tab through the
 * row's progress button. The test checks the hours counted there and then cancels the challenge.
 * The steps must run in this order: the challenge is activated before the fast is inserted, and
 * the list is opened afresh so the row offers its progress button.
 */
package com.jalrorex.fasting.ui.gamification;

import static com.jalrorex.fasting.Screens.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.MainActivity;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.Screens;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.db.FastingDbModel;
import com.jalrorex.fasting.ui.utils.DateUtils;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Date;

/** A challenge joined from Home shows its progress on the Me tab and can be cancelled. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesTest {

    @Rule
    public final Screens open = new Screens();

    /**
     * Replays the intent Robolectric recorded from the click, so ChallengesActivity gets whatever
     * extras Home put on it.
     */
    private ChallengesActivity openChallenges(MainActivity main) throws Exception {
        main.findViewById(R.id.challanges).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        ChallengesActivity challenges =
                open.setup(Robolectric.buildActivity(ChallengesActivity.class, intent));
        // Lets posted work run so list rows are bound before callers look them up;
        // findViewHolderForAdapterPosition returns null for rows not yet laid out.
        ShadowLooper.idleMainLooper();
        return challenges;
    }

    @Test
    public void joinedChallengeShowsItsProgressOnTheMeTab() throws Exception {
        Prefs.putBoolean("is_intro_done", true);
        MainActivity main = open.setup(Robolectric.buildActivity(MainActivity.class));
        ChallengesActivity challenges = openChallenges(main);
        RecyclerView list = challenges.findViewById(R.id.challenges_recyclerview);
        // Row 0 is the seven-day challenge, which is why its title is the one checked in the
        // stored challenge_item text.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        challenges.findViewById(R.id.activate_challange).performClick();
        String title = challenges.getString(R.string.seven_day_challange);
        assertTrue(Prefs.getString("challenge_item", "").contains(title));

        // A 16-hour fast inside the challenge's window.
        Date start = new Date(System.currentTimeMillis() + 2 * 60_000);
        FastingDbModel fast = new FastingDbModel();
        fast.fastingType = "16:08";
        fast.fastingMethod = "daily";
        // Milliseconds: 16 × 3,600,000 = 57,600,000, and the end time is derived from this same
        // value.
        fast.totalTime = 16 * 3600_000L;
        fast.startDateTime = DateUtils.convertDateIntoFormattedDate(main, start);
        fast.endDateTime = DateUtils.convertDateIntoFormattedDate(main,
                new Date(start.getTime() + fast.totalTime));
        // Inserted through the DAO rather than the fasting screens, so only the challenge's
        // reading of the database is exercised.
        FastingDbHandler.getFastingDbDao(RuntimeEnvironment.getApplication()).insert(fast);

        // Back on the list the joined challenge offers its progress, which opens the Me tab.
        challenges = openChallenges(main);
        list = challenges.findViewById(R.id.challenges_recyclerview);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_progress).performClick();
        MainActivity me = open.setup(Robolectric.buildActivity(MainActivity.class,
                shadowOf(challenges).getNextStartedActivity()));
        TextView total = me.findViewById(R.id.total_hours_of_challange);
        // The hours text may still be updating, so the main looper is idled until it shows the
        // fast's 16 hours before the exact text is compared.
        idleUntil(() -> total.getText().toString().startsWith("16/"));
        assertEquals(title, ((TextView) me.findViewById(R.id.activated_challange_name)).getText().toString());
        assertEquals("16/90 " + me.getString(R.string.hours), total.getText().toString());

        // Cancelling clears the challenge and reopens the main screen.
        me.findViewById(R.id.cancel_challage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes_btn).performClick();
        // The default is true, so this passes only if the key is actually stored as false.
        assertFalse(Prefs.getBoolean("challenge_activated", true));
        assertEquals(MainActivity.class.getName(),
                shadowOf(me).getNextStartedActivity().getComponent().getClassName());
    }
}
