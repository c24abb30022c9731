/*
 * Entry screen: keeps the system splash visible, logs app open, UI mode and device details, counts
 * launches, and then routes onward. The BuyNowActivity path needs two things: the intro must be
 * done, and the launching intent must carry navigate=BUY_NOW. Every other case opens
 * LoadingActivity, and every path finishes this activity.
 */
package com.jalrorex.fasting.ui.intro

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.jalrorex.fasting.ui.LoadingActivity
import com.jalrorex.fasting.ui.buynow.BuyNowActivity
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import java.util.Locale

class SplashScreenActivity : AppCompatActivity() {


    private var secondsRemaining: Long = 0L

    companion object {
        private const val COUNTER_TIME = 3L
        private const val LOG_TAG = "Spalsh"
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(this)
        // An always-true condition keeps the splash drawn until this activity finishes.
        splashScreen.setKeepOnScreenCondition { true }


        val bundle: Bundle = Bundle()
        bundle.putString("splash", "app_open")

        checkForMode()
        setSplashPageEvent()
        updateRatingCounter()

        FirebaseEventHandler.sentEvent(applicationContext, "app_open", bundle)
        val is_intro_done: Boolean = Prefs.getBoolean("is_intro_done", false)

        //open the buy now screen when the intent asks to navigate there
        if (intent != null) {
            if (is_intro_done) {
                val destinationIntent = intent.getStringExtra("navigate")
                // The extra must equal BUY_NOW exactly, case included; a missing extra falls
                // through to LoadingActivity.
                if (destinationIntent!=null && destinationIntent.equals("BUY_NOW")) {
                    val intent = Intent(applicationContext, BuyNowActivity::class.java)
                    startActivity(intent)
                    finish()

                } else {
                    startMainActivity()
                }
            } else {
                startMainActivity()
            }
        } else {
            //for normal flow
            startMainActivity()

        }


    }



    private fun setSplashPageEvent() {
        //sending device details to firebase
        val device_details: String =Build.DEVICE + ", " + Build.BRAND + ", " + Build.VERSION.SDK_INT+", "+
                Locale.getDefault().getDisplayLanguage()
        System.out.println("device_detail "+device_details)
        FirebaseEventHandler.sentSimpleEventNew(applicationContext, "device_details", device_details)

    }


    private fun checkForMode() {
        //checking for mode;
        if (resources != null && resources.configuration != null) {
            // Masking keeps only the night-mode bits of uiMode; a value outside the three cases
            // logs no event.
            val currentNightMode: Int = getResources().getConfiguration().uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            when (currentNightMode) {
                Configuration.UI_MODE_NIGHT_NO ->
                    FirebaseEventHandler.sentSimpleEvent(applicationContext, "light_mode")
                Configuration.UI_MODE_NIGHT_YES -> {
                    FirebaseEventHandler.sentSimpleEvent(applicationContext, "night_mode")
                }
                 Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    FirebaseEventHandler.sentSimpleEvent(applicationContext, "mode_not_defined")

                }
            }
        }
    }

    //start loading activity
    fun startMainActivity() {
        // Both branches start LoadingActivity and finish the splash.
        if (Prefs.getBoolean("is_intro_done", false) == true) {
            startActivity(Intent(this, LoadingActivity::class.java))
            finish();
        } else {
            startActivity(Intent(applicationContext, LoadingActivity::class.java))
            finish();
        }
    }


    private fun updateRatingCounter(){
        // Adds 1 on each splash creation, starting from 0 when the key is unset.
        Prefs.putInt("rating_counter",Prefs.getInt("rating_counter",0)+1)
    }
}
