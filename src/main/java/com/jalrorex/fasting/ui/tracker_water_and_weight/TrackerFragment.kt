/*
 * Shows a daily dashboard of water intake, weight progress and today's step count, read from the
 * local water database, shared preferences and the Google Fit APIs. onCreateView inflates the
 * layout, wires the click handlers and fills the step label, the weight card and a Fit-dependent
 * button label, while onResume refreshes weight and water each time the fragment comes back.
 * Connecting to Fit runs connectToFit, then checkPermissionsAndRun, then the runtime permission,
 * then fitSignIn for OAuth, and finally performActionForRequestCode, which launches subscribe or
 * readData. Each request code is a FitActionRequestCode ordinal, so onRequestPermissionsResult and
 * onActivityResult can map results back to the pending action. The "is_fit_connected" preference
 * is the shared connection flag, and coroutines run on the Main dispatcher under job, with
 * database and account lookups awaited from GlobalScope.async blocks.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.github.lzyzsd.circleprogress.ArcProgress
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.db.FastingDbHandler
import com.jalrorex.fasting.ui.db.WaterDaoNew
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.gamification.AchievementUnlockActivity
import com.jalrorex.fasting.ui.modals.WaterData
import com.jalrorex.fasting.ui.modals.WaterDataNew
import com.jalrorex.fasting.ui.tips.StepsTimeline
import com.jalrorex.fasting.ui.utils.DateUtils
import com.jalrorex.fasting.ui.utils.GamificationUtils
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own CoroutineScope, so every bare launch call in this class runs on the main thread
 * as a child of job.
 */
class TrackerFragment : Fragment(), CoroutineScope {

    /**
     * Inflated view that all findViewById lookups go through; it is assigned in onCreateView, so
     * handleWeight and the Fit callbacks must not run before that.
     */
    private lateinit var root: View
    /**
     * Requests read-only access to step count deltas, and the same options are used for the OAuth
     * check, the consent request and the account lookup.
     */
    private val fitnessOptions = FitnessOptions.builder()
        .addDataType(DataType.TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .build()
    /**
     * Evaluated once per instance; on Q and later, step data needs the ACTIVITY_RECOGNITION
     * runtime permission.
     */
    private val runningQOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    /**
     * Today's glass count, filled in asynchronously by the getWater call that onCreateView starts;
     * if that call fails it stays 0.
     */
    private var mInitialWaterValue = 0
    private var waterGoal = 0
    private lateinit var waterDaoNew: WaterDaoNew
    /**
     * Today's record from the newer water table, refreshed by updateWaterData; null means nothing
     * is recorded for dateInString.
     */
    private var waterDataNew: WaterDataNew? = null
    /**
     * Date key in "dd MMM yyyy" form, taken once in onCreateView and used for the water lookup, so
     * it keeps that day even if the screen stays open past midnight.
     */
    private lateinit var dateInString: String

    /**
     * [CoroutineScope] tied to this [Job]. This scope will be canceled when the
     * [Fragment] is destroyed. This defaults to the Main dispatcher.
     */
    val job = Job()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Installs the app's exception handler for the hosting activity before any view work
        // happens.
        MyExceptionHandler.applyException(activity)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        root = inflater.inflate(R.layout.water_and_weight_tracker, container, false)
        FirebaseEventHandler.logFirebaseScreenEvents(requireContext(), "TrackerFragment", "TrackerFragment")
        // making status bar white.
        requireActivity().window.statusBarColor = resources.getColor(R.color.white)
        // Must be assigned here, before onResume calls updateWaterData, which reads from this
        // lateinit DAO.
        waterDaoNew = FastingDbHandler.getWaterDaoNew(requireActivity())
        // check if hide fit is clicked or not
        val hideFit = Prefs.getBoolean("hide_fit", false)
        // Users who chose to hide Fit get no steps card, though the Fit buttons below are still
        // wired.
        if (hideFit == true) {
            root.findViewById<LinearLayout>(R.id.steps_cardview).visibility = View.GONE
        }
        val current = Date()
        val df = SimpleDateFormat("dd MMM yyyy")
        dateInString = df.format(current)
        root.findViewById<Toolbar>(R.id.toolbar).title = getString(R.string.my_daily_tracker)
        // getWater is a blocking database read, so it runs on the io scheduler and only the result
        // is delivered on the main thread; the empty error handler drops failures.
        Single.fromCallable { getWater() }.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({
                mInitialWaterValue = it
            }, {
            })

        waterGoal =
            Prefs.getInt("water_goal", 0)

        // Request code 234 marks a return from the water tracker, which onActivityResult uses to
        // decide whether to offer the rating dialog.
        root.findViewById<CardView>(R.id.water_tracker_layout).setOnClickListener {
            startActivityForResult(
                Intent(activity, WaterTrackerActivity::class.java), 234
            )
        }
        root.findViewById<Button>(R.id.track_water).setOnClickListener {
            startActivityForResult(
                Intent(activity, WaterTrackerActivity::class.java), 234
            )
        }
        // No result is needed from the measurement screen, because onResume calls handleWeight
        // again when the user comes back.
        root.findViewById<CardView>(R.id.weight_cardview).setOnClickListener {
            startActivity(Intent(activity, MeasurementActivity::class.java))
        }
        root.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            requireFragmentManager().popBackStack()
        }
        // Runs once here and again in each onResume, so the weight card also shows correct values
        // on the first frame.
        handleWeight()
        root.findViewById<TextView>(R.id.steps_goal_dashboard).text =
            getString(R.string.goal) + ": " + Prefs.getInt("steps_goal", 5000)


        // Once connected with the permission granted this button opens the steps timeline;
        // otherwise it opens the connect dialog.
        root.findViewById<Button>(R.id.connect_disconnect).setOnClickListener {
            if (Prefs.getBoolean("is_fit_connected", false) && isPermissionApproved()) {
                startActivity(
                    Intent(
                        activity, StepsTimeline::class.java
                    )
                )
            } else {
                connectToFit()
            }
        }
        // Acts as a toggle: when connected it disables Fit for the account, clears the flag and
        // resets the button label; when not, it starts the connect flow.
        root.findViewById<LinearLayout>(R.id.connect_disconnect_layout).setOnClickListener {
            if (Prefs.getBoolean("is_fit_connected", false)) {
                Fitness.getConfigClient(activity, googleAccount).disableFit()
                Prefs.putBoolean("is_fit_connected", false)
                root.findViewById<Button>(R.id.connect_disconnect).text =
                    getString(R.string.conect_label)
            } else {
                connectToFit()
            }
        }
        root.findViewById<TextView>(R.id.timeline_steps).setOnClickListener {
            if (Prefs.getBoolean("is_fit_connected", false) && isPermissionApproved()) {
                startActivity(
                    Intent(
                        activity, StepsTimeline::class.java
                    )
                )
            } else {
                Toast.makeText(
                    activity, getString(R.string.please_connect_to_fit), Toast.LENGTH_LONG
                ).show()
            }
        }
        // The stored flag alone is not enough, because the runtime permission could have been
        // revoked in settings; both must hold before data is read.
        if (Prefs.getBoolean("is_fit_connected", false) && isPermissionApproved()) {
            root.findViewById<Button>(R.id.connect_disconnect).text = getString(R.string.timeline)
            launch { readData() }
        } else {
            root.findViewById<Button>(R.id.connect_disconnect).text =
                getString(R.string.conect_label)
        }

        return root
    }

    /**
     * The isAdded guard keeps requireActivity from throwing when the fragment is detached, and the
     * runtime permission is handled before the OAuth sign-in.
     */
    private fun checkPermissionsAndRun(fitActionRequestCode: FitActionRequestCode) {
        if (isAdded) {
            if (permissionApproved(fitActionRequestCode)) {
                fitSignIn(fitActionRequestCode)
            } else {
                requestRuntimePermissions(fitActionRequestCode)
            }
        }
    }

    /**
     * Returns whether the activity recognition permission is granted. Below Android Q no
     * runtime permission is needed, so true is returned.
     *
     * @param fitActionRequestCode The action to perform after sign in.
     */
    private fun permissionApproved(fitActionRequestCode: FitActionRequestCode): Boolean {
        var approved = true
        if (runningQOrLater) {
            if (ActivityCompat.checkSelfPermission(
                    requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                approved = false
            }
        } else {
            // Below Q there is no runtime permission, so approved stays true.
        }
        return approved
    }

    /**
     * After an earlier denial the system would not prompt usefully, so the user is sent to a
     * dialog that opens app settings instead of a new request.
     */
    private fun requestRuntimePermissions(requestCode: FitActionRequestCode) {
        val shouldProvideRationale =
            ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION
            )

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.

        if (shouldProvideRationale) {
            dialogForPermissionDenied()

        } else {
            Log.i(TAG, "Requesting permission")
            // The enum ordinal is used as the request code so onRequestPermissionsResult can
            // recover the action with values()[requestCode].
            requestPermissions(
                arrayOf(Manifest.permission.ACTIVITY_RECOGNITION), requestCode.ordinal
            )
        }
    }

    /**
     * If the account already holds the Fit scopes, the label switches to the timeline and the
     * action runs at once; otherwise the consent screen opens, and its result arrives in
     * onActivityResult with the ordinal as the request code.
     */
    private fun fitSignIn(requestCode: FitActionRequestCode) {
        if (oAuthPermissionsApproved()) {
            root.findViewById<Button>(R.id.connect_disconnect).text = getString(R.string.timeline)
            performActionForRequestCode(requestCode)
        } else {
            requestCode.let {
                GoogleSignIn.requestPermissions(
                    this, requestCode.ordinal, googleAccount, fitnessOptions
                )
            }
        }
    }

    /**
     * Both branches return the Job of a coroutine started in this fragment's scope, so the work is
     * cancelled with job in onDestroy.
     */
    private fun performActionForRequestCode(requestCode: FitActionRequestCode) =
        when (requestCode) {
            FitActionRequestCode.SUBSCRIBE -> launch { subscribe() }
            FitActionRequestCode.READ_DATA -> launch { readData() }
        }

    /**
     * Logs an error when signing into Fit did not succeed.
     *
     * @param requestCode The code of the action that was to be performed after sign in.
     * @param resultCode  The result code returned by the sign in flow.
     */
    private fun oAuthErrorMsg(requestCode: Int, resultCode: Int) {
        // Includes both codes so a failed sign-in can be told apart by which action was pending
        // and how the flow ended.
        val message = """
            There was an error signing into Fit. Check the troubleshooting section of the README
            for potential issues.
            Request code was: $requestCode
            Result code was: $resultCode
        """.trimIndent()
        Log.e(TAG, message)
    }

    /**
     * Checks if user's account has granted all necessary scopes and permissions for Fitness API.
     */
    private fun oAuthPermissionsApproved() =
        GoogleSignIn.hasPermissions(googleAccount, fitnessOptions)

    /**
     * Gets a Google account for use in creating the Fitness client.
     */
    private val googleAccount: GoogleSignInAccount
        get() = GoogleSignIn.getAccountForExtension(requireContext(), fitnessOptions)

    /**
     * Starts recording step deltas for the signed-in account and keeps "is_fit_connected" in step
     * with the outcome: true only after a successful subscription, and false when the account is
     * null, the fragment is detached, or the call fails.
     */
    private suspend fun subscribe() {
        if (isAdded) {
            var googleAccount: GoogleSignInAccount? = null
            // Resolves the account off the main thread; await suspends this coroutine until
            // googleAccount is set, so the null check below sees the result.
            GlobalScope.async {
                googleAccount = this@TrackerFragment.googleAccount
            }.await()
            if (googleAccount != null) {

                when {
                    isAdded -> {
                        if (activity != null) {
                            Fitness.getRecordingClient(
                                requireActivity(), googleAccount!!
                            ).subscribe(DataType.TYPE_STEP_COUNT_DELTA).addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    // Set before the UI update, so the flag is stored even if the
                                    // fragment was detached while the subscription was completing.
                                    Prefs.putBoolean("is_fit_connected", true)
                                    // The completion listener can fire after the user has left the
                                    // screen, so the view is only touched while the fragment is
                                    // added and its activity is not finishing.
                                    if (isAdded) {
                                        if (!requireActivity().isFinishing) {
                                            root.findViewById<Button>(R.id.connect_disconnect).text =
                                                getString(R.string.timeline)
                                            root.findViewById<Button>(R.id.connect_disconnect).text =
                                                getString(R.string.timeline)
                                        }
                                    }

                                    // Reads today's total right after subscribing, so the steps
                                    // card fills without waiting for the next resume.
                                    launch { readData() }
                                    Log.i(TAG, "Successfully subscribed!")
                                } else {
                                    Prefs.putBoolean("is_fit_connected", false)
                                    Log.w(
                                        TAG, "There was a problem subscribing.", task.exception
                                    )
                                }
                            }
                        } else {
                            Prefs.putBoolean("is_fit_connected", false)
                        }
                    }
                    else -> {
                        Prefs.putBoolean("is_fit_connected", false)
                    }
                }
            } else {
                Prefs.putBoolean("is_fit_connected", false)
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only the first grant result is checked, because this fragment only ever requests
        // ACTIVITY_RECOGNITION.
        if (grantResults.isEmpty()) {
            // If the user interaction was interrupted, the permission request
            // is cancelled and you receive empty arrays.
            Log.i(TAG, "User interaction was cancelled.")
        } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission was granted.
            fitSignIn(FitActionRequestCode.values()[requestCode])
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coming back from the water tracker, 234, offers the rating dialog until "is_rating_done"
        // is set; the 6 and the address are passed through unchanged.
        if (requestCode == 234 && !Prefs.getBoolean(
                "is_rating_done", false
            )
        ) {
            RatingDialog
                .showRateAppDialogAuto(
                    requireActivity().supportFragmentManager,
                    activity,
                    6,
                    "feedback@mail.example"
                )
        }
        // For Fit consent results, the request code is the ordinal passed to
        // GoogleSignIn.requestPermissions, so OK runs the matching pending action.
        if (resultCode == RESULT_OK) {
            performActionForRequestCode(FitActionRequestCode.values()[requestCode])
        } else {
            oAuthErrorMsg(requestCode, resultCode)
        }
    }

// ************************
// Fitness API calls
// ************************

    /**
     * Reads today's total step count from the History API and shows it on the dashboard.
     */
    suspend fun readData() {
        // Uses the same detach guards as subscribe at every stage: before the account lookup,
        // before building the client, and again inside the success listener, since the History API
        // answers asynchronously.
        if (isAdded) {
            var googleAccount: GoogleSignInAccount? = null
            GlobalScope.async {
                googleAccount = this@TrackerFragment.googleAccount
            }.await()
            if (googleAccount != null) {

                when {
                    isAdded -> {
                        if (activity != null) {
                            Fitness.getHistoryClient(activity, googleAccount)
                                .readDailyTotal(DataType.TYPE_STEP_COUNT_DELTA).addOnSuccessListener { dataSet ->
                                    when {
                                        isAdded -> {
                                            if (activity != null) {
                                                val total =
                                                    when {
                                                        // An empty daily total means no steps were recorded
                                                        // today; otherwise the single aggregated point
                                                        // carries the count in FIELD_STEPS.
                                                        dataSet.isEmpty -> 0
                                                        else -> dataSet.dataPoints.first()
                                                            .getValue(Field.FIELD_STEPS)
                                                            .asInt()
                                                    }
                                                // Goal falls back to 5000 when unset and also
                                                // becomes the arc maximum.
                                                val goal = Prefs.getInt("steps_goal", 5000)
                                                root.findViewById<ArcProgress>(R.id.steps_arc_dashboard)
                                                    .setMax(
                                                        Prefs.getInt("steps_goal", 5000)
                                                    )
                                                root.findViewById<ArcProgress>(R.id.steps_arc_dashboard)
                                                    .setProgress(total)
                                                // Integer math truncates, so 3499 steps of 5000
                                                // gives 349900 / 5000 = 69%, and more steps than the
                                                // goal gives over 100%.
                                                val percantage = (total * 100) / goal
                                                root.findViewById<TextView>(R.id.percentage_steps).text =
                                                    "$percantage%"
                                                root.findViewById<TextView>(R.id.steps_value).text =
                                                    total.toString() + " " + requireContext().getString(
                                                        R.string.steps
                                                    )
                                            }
                                        }
                                        else -> {}
                                    }
                                }.addOnFailureListener { e ->
                                    Log.w(TAG, "There was a problem getting the step count.", e)
                                }
                        }

                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Every return to this screen reloads weight from preferences and water from the database,
     * picking up changes made in MeasurementActivity or WaterTrackerActivity.
     */
    override fun onResume() {
        super.onResume()
        handleWeight()
        launch {
            updateWaterData()
        }
    }

    /**
     * The DAO query runs in GlobalScope.async off the main thread, and await resumes on Main,
     * because the caller was launched in this scope, before the views are touched.
     */
    private suspend fun updateWaterData() {
        GlobalScope.async {
            waterDataNew = waterDaoNew.getWaterData(dateInString)
        }.await()
        updateWaterCardViewNew()
    }

    private fun updateWaterCardViewNew() {
        if (waterDataNew != null) {
            // The goal comes from "water_goal_value_new", defaulting to 1200, which is a different
            // key from the "water_goal" value held in waterGoal.
            val goalValue = Prefs.getInt("water_goal_value_new", 1200)
            val waterTaken: Int = waterDataNew!!.waterTaken
            root.findViewById<ArcProgress>(R.id.arc_progress_water_goal).max = goalValue

            // The arc is capped at the goal while the percentage is not: 1500 taken of 1200 fills
            // the arc and shows 1500 * 100 / 1200 = 125%.
            if (waterTaken >
                goalValue
            ) {
                root.findViewById<ArcProgress>(R.id.arc_progress_water_goal)
                    .progress = goalValue
            } else {
                root.findViewById<ArcProgress>(R.id.arc_progress_water_goal)
                    .progress = waterTaken
            }


            val percantage = (waterTaken * 100) / goalValue
            root.findViewById<TextView>(R.id.percentage_water).text = "${percantage}%"

            // Any unit other than "ml" gets the fl oz label; the stored numbers are shown as they
            // are and only the suffix changes.
            val getWaterUnit = Prefs.getString("measure_unit_water_goal", "ml")

            if (getWaterUnit == "ml") {
                root.findViewById<TextView>(R.id.water_goal_dashboard).text =
                    getString(R.string.goal) + ": " + goalValue + " " + getString(R.string.ml)

                root.findViewById<TextView>(R.id.water_taken_dashboard).text =
                    waterTaken.toString() + " " + getString(R.string.ml)

            } else {
                root.findViewById<TextView>(R.id.water_goal_dashboard).text =
                    getString(R.string.goal) + ": " + goalValue + " " + getString(R.string.floz)
                root.findViewById<TextView>(R.id.water_taken_dashboard).text =
                    waterTaken.toString() + " " + getString(R.string.floz)

            }


        } else {
            // With no record for today only the goal label is set, and the arc, percentage and
            // taken texts keep whatever they showed before.
            val goalValue = Prefs.getInt("water_goal_value_new", 1200)
            val getWaterUnit = Prefs.getString("measure_unit_water_goal", "ml")

            if (getWaterUnit == "ml") {
                root.findViewById<TextView>(R.id.water_goal_dashboard).text =
                    getString(R.string.goal) + ": " + goalValue + " " + getString(R.string.ml)
            } else {
                root.findViewById<TextView>(R.id.water_goal_dashboard).text =
                    getString(R.string.goal) + ": " + goalValue + " " + getString(R.string.floz)
            }
        }
    }

    /**
     * Measures progress toward the target weight from the starting weight: with starting 80 and
     * target 70 the arc max is 10, and a current 75 gives left 5, progress 10 - 5 = 5 and "you
     * lost 5.00". The unit suffix is the "is_kg_selected" preference string.
     */
    private fun handleWeight() {
        val targetWeight = Prefs.getFloat("target_weight", 0.0f)
        val startingWeight = Prefs.getFloat("starting_weight", 0.0f)
        val weightRange = startingWeight - targetWeight
        root.findViewById<ArcProgress>(R.id.steps_arc_dashboard_weight).max =
            weightRange.toInt()

        var currentWeight = Prefs.getFloat("weight", 0.0f)
        // A missing current weight, 0, falls back to the starting weight, so the card shows 0.00
        // lost and an empty arc until a weight is recorded.
        if (currentWeight == 0f) currentWeight = startingWeight
        val left = currentWeight - targetWeight
        val lost = startingWeight - currentWeight
        // Being above the starting weight switches the text to a gain: starting 80 and current 82
        // shows "you gain 2.00".
        if (currentWeight > startingWeight) {
            val weightGain = currentWeight - startingWeight
            root.findViewById<TextView>(R.id.weight_lost).text =
                getString(R.string.you_gain) + " " + String.format(
                    "%.2f", weightGain
                ) + " " + Prefs.getString(
                    "is_kg_selected", ""
                )
        } else {
            root.findViewById<TextView>(R.id.weight_lost).text =
                getString(R.string.you_lost) + " " + String.format(
                    "%.2f", lost
                ) + " " + Prefs.getString(
                    "is_kg_selected", ""
                )
        }
        root.findViewById<ArcProgress>(R.id.steps_arc_dashboard_weight).progress =
            (weightRange - left).toInt()

        // The listener is reassigned on every refresh, and each assignment replaces the previous
        // one.
        root.findViewById<Button>(R.id.update_btn_weight).setOnClickListener {
            startActivity(Intent(activity, MeasurementActivity::class.java))
        }

        // weight_value is only written while "weight_with_unit" is non-empty; otherwise the
        // layout's existing text stays.
        if (Prefs.getString("weight_with_unit", "") != "") {
            val weight = Prefs.getFloat("weight", 0.0F)

            root.findViewById<TextView>(R.id.weight_value).text = String.format(
                "%.2f", weight
            ) + " " + Prefs.getString("is_kg_selected", "")
        }
    }

    private suspend fun saveWater(mInitialWaterValue: Int) {
        val date = DateUtils.convertDateIntoFormattedDateOnly(Date())
        var waterDataList: List<WaterData> = arrayListOf()
        GlobalScope.async {
            val waterDao =
                FastingDbHandler.getWaterDao(requireActivity().applicationContext)
            waterDao.insert(
                WaterData(
                    mInitialWaterValue, date
                )
            )
            // Once the goal is reached, load all water records to check for achievements
            if (mInitialWaterValue >= waterGoal) {
                waterDataList =
                    waterDao.getWaterDataList()
            }
        }.await()

        if (!Prefs.getBoolean(
                date, false
            )
        ) {
            val waterCount =
                Prefs.getInt(
                    "total_water_goal", 0
                )


            Prefs.putInt(
                "total_water_goal", waterCount + 1
            )

            Prefs.putBoolean(date, true)
        }
        if (GamificationUtils.getWaterList()
                .contains(waterDataList.size)
        ) {

            startActivity(Intent(
                activity, AchievementUnlockActivity::class.java
            ).apply {
                putExtra("type", "Water")
            })
        }


    }


    /**
     * Blocking database read, so it must stay off the main thread, as in the io-scheduled Single
     * in onCreateView; it returns 0 when today has no record.
     */
    private fun getWater(): Int {
        val waterData =
            FastingDbHandler.getWaterDao(requireActivity().applicationContext)
                .getWaterData(DateUtils.convertDateIntoFormattedDateOnly(Date()))
        return waterData?.numberOfGlass ?: 0
    }

    override fun onStart() {
        super.onStart()
        // Registered only between start and stop, so String events posted while the fragment is
        // stopped are not delivered here, and onResume's handleWeight call covers that gap.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Called on the main thread when a String event is posted; refreshes the weight card
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        handleWeight()
    }

    /**
     * Shows the Fit explanation dialog, and its connect row starts the SUBSCRIBE flow, then
     * dismisses the dialog.
     */
    private fun connectToFit() {
        val builder = AlertDialog.Builder(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.google_fit, null)
        builder.setView(view)
        val dialog = builder.create()
        view.findViewById<LinearLayout>(R.id.connect).setOnClickListener {
            checkPermissionsAndRun(FitActionRequestCode.SUBSCRIBE)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun dialogForPermissionDenied() {
        val builder = AlertDialog.Builder(activity)
        val view =
            LayoutInflater.from(activity).inflate(R.layout.permission_denied, null)
        builder.setView(view)
        val dialog = builder.create()
        view.findViewById<LinearLayout>(R.id.go_to_settings).setOnClickListener {
            // Opens this app's system details page, addressed by a package: URI built from the
            // activity's package name, where the user can grant the denied permission by hand.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts(
                "package", requireActivity().packageName, null
            )
            intent.data = uri
            startActivity(intent)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun isPermissionApproved(): Boolean {

        return permissionApprovedOnly()
    }

    /**
     * The same check as permissionApproved but without a request code: always true below Q, and
     * otherwise true only while ACTIVITY_RECOGNITION is granted.
     */
    private fun permissionApprovedOnly(): Boolean {
        return !runningQOrLater || ActivityCompat.checkSelfPermission(
            requireContext(), Manifest.permission.ACTIVITY_RECOGNITION
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched in this scope, such as readData, subscribe and
        // updateWaterData, so they stop once the fragment is gone.
        job.cancel()
    }

    /**
     * Main plus job ties every launch here to the UI thread and to the fragment's lifetime.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

}
