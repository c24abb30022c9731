/*
 * Runs the first-launch intro: a three-page pager that moves to the next page every two seconds,
 * plus a start button that leads to ColectInformationActivity. onCreate logs screen events, stores
 * the install date, connects the adapter and dots indicator to the pager, and then starts a
 * self-reposting loop on handler that onDestroy cancels. The start button also subscribes once to
 * a messaging topic built from the country and language. It records success in Prefs so later
 * clicks or launches skip the subscription.
 */
package com.jalrorex.fasting.ui.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.FirebaseMessaging
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.collect_info.ColectInformationActivity
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.AppLocaleHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AppIntroActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before updateCurrentItem first runs, so the delayed callbacks and
     * onBackPressed can read it.
     */
    private lateinit var mPager: ViewPager
    private var currentItem: Int =0
    /**
     * Created on the thread that builds the activity; it carries the auto-advance loop and is
     * cleared in onDestroy.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_intro_activity)

        MyExceptionHandler.applyException(this)

        FirebaseEventHandler.sentSimpleEvent(applicationContext, "app_start_screen")
        FirebaseEventHandler.sentSimpleEvent(applicationContext, "app_intro_screen")

        //setting install date
        val currentDate: String = SimpleDateFormat("dd/MM/yyyy").format(Date())
        // Every creation of this screen overwrites the stored install date, formatted as
        // day/month/year.
        Prefs.putString("install_date", currentDate.toString())

        // Instantiate a ViewPager and a PagerAdapter.
        mPager = findViewById(R.id.pager)
        val dotsIndicator = findViewById<DotsIndicator>(R.id.dots_indicator)
        // The pager adapter, which provides the pages to the view pager widget.
        var fragmentManger: FragmentManager = supportFragmentManager

        val pagerAdapter = ScreenSlidePagerAdapter(fragmentManger)
        mPager.adapter = pagerAdapter
        dotsIndicator.setViewPager(mPager)

        val startbtn = findViewById<Button>(com.jalrorex.fastiapp.R.id.start)
        startbtn.setOnClickListener {

            FirebaseEventHandler.sentSimpleEvent(
                applicationContext,
                "app_start_clicked"
            )
            FirebaseEventHandler.sentSimpleEvent(applicationContext, "app_intro_start_clicked")
            // Both hide flags are written before leaving the intro, whatever page the user is on.
            Prefs.putBoolean("hide_fit", true)
            Prefs.putBoolean("hide_recipes", true)
            var colectInformationActivity:Intent=Intent(applicationContext,ColectInformationActivity::class.java)
            startActivity(colectInformationActivity)
            // Runs after startActivity has been requested; the subscription finishes
            // asynchronously through its completion listener.
            publishTopics()
        }

         updateCurrentItem()
    }

    private fun publishTopics() {
        val languageName = Locale.getDefault().displayLanguage

        //subscribe once to a topic built from country and language
        if (Prefs.getBoolean("is_fasti_topic_subscribed", false) == false) {
            val countryName = AppLocaleHandler.getCountryName(applicationContext)
            val topicHuman =
                "fasti_" + countryName.replace(" ", "_").toLowerCase() + "_" + languageName.toLowerCase()
            val topic = topicHuman
            // An empty country name skips the subscription and leaves the flag false.
            if (countryName != "") {
                FirebaseMessaging.getInstance().subscribeToTopic(topic.trim().toLowerCase()).addOnCompleteListener { task ->
                    if(task.isSuccessful){
                        Prefs.putBoolean("is_fasti_topic_subscribed", true)
                        FirebaseEventHandler.sentSimpleEventNew(applicationContext, "topic", topicHuman)
                    }
                }
            }
        }
    }

    /**
     * Each run schedules the next: after 2000 ms the page moves 0→1→2→0, so page 0 comes back
     * every 6 seconds until onDestroy clears the handler.
     */
    private fun updateCurrentItem(){
        handler.postDelayed({
            if(currentItem==0){
                currentItem=1
            }else if(currentItem==1){
                currentItem=2
            }else if(currentItem==2){
                currentItem=0;
            }
            mPager.currentItem=currentItem
            updateCurrentItem()}, 2000)

    }

    override fun onDestroy() {
        // Removing every pending callback stops the loop from touching mPager after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // On page 0, back leaves the activity; on any other page it steps back one page.
        if (mPager.currentItem == 0) {
            // If the user is currently looking at the first step, allow the system to handle the
            // Back button. This calls finish() on this activity and pops the back stack.
            super.onBackPressed()
        } else {
            // Otherwise, select the previous step.
            mPager.currentItem = mPager.currentItem - 1
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // Routes the base context through ViewPump so that views inflated here pass through its
        // interceptors; newBase!! throws if the system passes null.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    /**
     * Builds pages on demand: position 0 and 1 map to their fragments, and any other position,
     * here only 2, maps to the third.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int = 3

        override fun getItem(position: Int): Fragment = when(position){
            0-> ScreenSlidePageFragmentFirst()
            1-> SCreenSlidePageFragmentSecond()
            else ->ScreenSlidepageFragmentThree()
        }
    }


}
