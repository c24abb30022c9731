package com.jalrorex.fasting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.jalrorex.fasting.databinding.ActivityMainBinding
import com.jalrorex.fasting.ui.background.StickyForegroundService
import com.jalrorex.fasting.ui.home.DateWiseFastingFragment
import com.jalrorex.fasting.ui.home.HomeFragment
import com.jalrorex.fasting.ui.home.NotificationBottomSheet
import com.jalrorex.fasting.ui.home.ScheduleFastingFragment
import com.jalrorex.fasting.ui.modals.FastingNotiModal
import com.jalrorex.fasting.ui.plans.FastingPlansActivity
import com.jalrorex.fasting.ui.timeline.TimelineFragment
import com.jalrorex.fasting.ui.tips.InsightFragment
import com.jalrorex.fasting.ui.tracker_water_and_weight.TrackerFragment
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Main shell: a bottom navigation over R.id.container. Home is the root page and is not on the
 * back stack; Plans, Tips, Tracker and Me are pushed over it with addToBackStack, one at a time,
 * so Back (or a page's own up arrow, which pops) returns to Home. The Home page depends on
 * "activated_fasting_type": "daily" (the default) HomeFragment, "scheduled"
 * ScheduleFastingFragment, "flexible" DateWiseFastingFragment.
 *
 * Extras: "is_view_progress" (ChallengesActivity) opens the Me page, which holds the active
 * challenge card. "is_from_plan_detail" (a plan or fast was just started) and
 * "is_from_save_fasting" (a fast was just saved) land on Home, the default page.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(this)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        seedNotificationModal()

        binding.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> showHome()
                R.id.navigation_plans -> showPage(FastingPlansActivity())
                R.id.navigation_tips -> showPage(InsightFragment())
                R.id.navigation_tracker -> showPage(TrackerFragment())
                R.id.navigation_me -> showPage(TimelineFragment())
            }
            true
        }
        // Once the stack is empty Home is showing again, whoever popped it (Back, or a page's up
        // arrow such as TrackerFragment's), so the Home item is checked to match.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                selectHome()
            }
        }

        if (savedInstanceState == null) {
            showHome()
            if (intent.getBooleanExtra("is_view_progress", false)) {
                binding.navView.selectedItemId = R.id.navigation_me
            }
            askForNotifications()
        }

        // The ongoing notification shows the fast, or the eating state between fasts, so it runs
        // whatever the state.
        ContextCompat.startForegroundService(
            this,
            Intent(this, StickyForegroundService::class.java)
        )
    }

    /**
     * Checks the Home item without showing anything. Callers pop the page over Home themselves,
     * as FastingPlansActivity does right after this call.
     */
    fun selectHome() {
        binding.navView.menu.findItem(R.id.navigation_home).isChecked = true
    }

    /**
     * Selects the Plans item, which shows FastingPlansActivity over Home.
     */
    fun selectPlans() {
        binding.navView.selectedItemId = R.id.navigation_plans
    }

    /**
     * Clears any pushed page, then puts a fresh Home page in the container. replace also removes
     * fragments that pages added to the container off the back stack (AccountFragment over the Me
     * page, RecipeFragment in place of InsightFragment).
     */
    private fun showHome() {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = homeFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Goes back to Home first, so at most one page sits over it, then pushes the page.
     */
    private fun showPage(fragment: Fragment) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, fragment.javaClass.simpleName)
            .addToBackStack(null)
            .commit()
    }

    private fun homeFragment(): Fragment {
        return when (Prefs.getString("activated_fasting_type", "daily")) {
            "scheduled" -> ScheduleFastingFragment()
            "flexible" -> DateWiseFastingFragment()
            else -> HomeFragment()
        }
    }

    /**
     * Home, the plan screens and the end-fast dialogs all read "fasti_modal" and expect a stored
     * model. Only AddYourLastMealTimeActivity writes one during onboarding, so on the other paths
     * the idle daily model it writes is stored here: no fast, eating, 16 hours.
     */
    private fun seedNotificationModal() {
        if (Prefs.getString("fasti_modal", "").isEmpty()) {
            val notiModal = FastingNotiModal()
            notiModal.setStart_time(0L)
            notiModal.setEnd_time(0L)
            notiModal.setState("eating")
            notiModal.setFasting_hour(16)
            notiModal.setFasting_type("DAILY")
            Prefs.putString("fasti_modal", Gson().toJson(notiModal))
        }
    }

    /**
     * From Android 13 notifications need the runtime permission, which is asked for here;
     * HomeFragment shows its banner after a denial. Below that, when the user has turned the
     * app's notifications off, NotificationBottomSheet points to the settings until its "don't
     * show again" is chosen.
     */
    private fun askForNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    NOTIFICATION_PERMISSION_REQUEST
                )
            }
        } else if (!NotificationManagerCompat.from(this).areNotificationsEnabled() &&
            !Prefs.getBoolean("dont_show_again", false)
        ) {
            NotificationBottomSheet().show(supportFragmentManager, "")
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    companion object {
        private const val NOTIFICATION_PERMISSION_REQUEST = 101
    }
}
