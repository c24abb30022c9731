/*
 * Lists the default challenges, lets the user pick one, and activates it by storing it as JSON in
 * preferences under "challenge_item", along with a "challenge_activated" flag. On creation it
 * reads any stored challenge, matches it to the default list by title, and preselects it in the
 * adapter. Adapter clicks only change the selection held in two fields. The activate button reads
 * those fields, then either refuses, opens the purchase screen, saves the challenge directly, or
 * asks through a dialog before replacing the stored one.
 */
package com.jalrorex.fasting.ui.gamification

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.ChallangeAdapter
import com.jalrorex.fasting.ui.buynow.BuyNowActivity
import com.jalrorex.fasting.ui.events.FirebaseEventHandler
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import com.zaldaro.materialrating.RatingDialog

import io.github.inflationx.viewpump.ViewPumpContextWrapper

class ChallengesActivity : AppCompatActivity() {
    /**
     * The current choice and its position in listOfChallanges. Both are always assigned together,
     * and -1 means nothing is selected.
     */
    private var mSelectedChallengedItem: ChallengeItem? = null
    private var mSelectedIndex = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(this)
        FirebaseEventHandler.sentSimpleEvent(applicationContext, "challenge_screen")
        setContentView(R.layout.set_challenges_activity)
        val context: Context = this
        val listOfChallanges: MutableList<ChallengeItem> =
            ChallengeHelper.getDefaultChallengedItem(context)
        // An empty string is the default and means no challenge has been stored yet.
        val challengeItemInString: String = Prefs.getString("challenge_item", "")!!
        if (challengeItemInString.isNotEmpty()) {
            val item = Gson().fromJson(challengeItemInString, ChallengeItem::class.java)
            // The loop does not break, so if several defaults share the stored title, the last one
            // is selected. For example, a stored title matching positions 1 and 3 ends with
            // mSelectedIndex = 3.
            for (i in listOfChallanges.indices) {
                if (item.title == (listOfChallanges[i] as ChallengeItem).title) {
                    mSelectedChallengedItem = (listOfChallanges[i] as ChallengeItem)
                    mSelectedIndex = i
                }
            }
        }
        // The adapter receives the preselected item here and its index below. The index stays -1
        // when nothing stored matched.
        val adapter = ChallangeAdapter(context, listOfChallanges,mSelectedChallengedItem)
        adapter.setItemClickListener(object : ChallangeAdapter.ItemClickListener {
            // A click only records the choice; nothing is saved until the activate button is
            // pressed.
            override fun itemClicked(position: Int) {
                FirebaseEventHandler.sentSimpleEvent(applicationContext, "challenge_clicked")
                mSelectedChallengedItem = (listOfChallanges[position] as ChallengeItem)
                mSelectedIndex = position
            }

            override fun viewProgressClicked(position: Int) {
                // Opens the main screen with "is_view_progress" set to true.
                val intent = Intent(this@ChallengesActivity, MainActivity::class.java)
                intent.putExtra("is_view_progress", true)
                startActivity(intent)
            }
        })
        adapter.setSelectItem(mSelectedIndex)
        val rv = findViewById<RecyclerView>(R.id.challenges_recyclerview)
        rv.adapter = adapter
        val toolbar: Toolbar = findViewById(com.jalrorex.fastiapp.R.id.toolbar)
        toolbar.setTitle(getString(R.string.challneges))
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<Button>(R.id.activate_challange).setOnClickListener {
            // Preferences are read again on every press, because an earlier activation on this
            // screen may already have stored an item.
            val challengeItemInStringSaved: String = Prefs.getString("challenge_item", "")!!
            if (challengeItemInStringSaved.isNotEmpty()) {
                val item = Gson().fromJson(challengeItemInStringSaved, ChallengeItem::class.java)
                // Selecting the challenge that is already stored shows "already joined" and stops,
                // so it is neither saved twice nor offered for replacement.
                if (mSelectedChallengedItem != null && mSelectedChallengedItem!!.title.equals(item.title)) {
                    Toast.makeText(
                        this@ChallengesActivity,
                        getString(R.string.already_joined),
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnClickListener
                }
            }
            if (mSelectedIndex != -1) {
                // The item and index are set together, so a non -1 index means the item is
                // non-null here. A pro challenge opens the purchase screen while "app_purchased"
                // is false.
                if (mSelectedChallengedItem!!.isPro &&
                    !Prefs.getBoolean("app_purchased", false)
                ) {
                    startActivity(Intent(applicationContext, BuyNowActivity::class.java))
                } else {
                    // With no challenge stored, the choice is saved immediately without
                    // confirmation.
                    if (challengeItemInStringSaved.isEmpty()) {
                        Prefs.putString(
                            "challenge_item",
                            Gson().toJson(listOfChallanges[mSelectedIndex])
                        )
                        Prefs.putBoolean("challenge_activated", true)
                        Toast.makeText(
                                context,
                                getString(R.string.challneges_activated),
                                Toast.LENGTH_LONG
                            )
                            .show()
                        FirebaseEventHandler.sentSimpleEvent(applicationContext, "challenge_activated")
                        // The rating dialog is offered only until "is_rating_done" becomes true.
                        if (!Prefs.getBoolean("is_rating_done", false)) {
                            RatingDialog.showRateAppDialogAuto(
                                    supportFragmentManager,
                                    context,
                                    6,
                                    "feedback@fastingapp.example"
                            )
                        }
                    } else {
                        // A different challenge is already stored, so the new one is serialized
                        // now and saved only if the user confirms in the dialog.
                        val challangeItemInString =
                                Gson().toJson(listOfChallanges[mSelectedIndex])
                        raiseDialogForDelete(challangeItemInString)
                    }
                }
            } else {
                Toast.makeText(
                        this@ChallengesActivity,
                        getString(R.string.please_select_challange_first),
                        Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    // Asks before replacing the already active challenge with the given one.
    private fun raiseDialogForDelete(challengeItemInString: String) {
        val context: Context = this
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        // The view is inflated without a parent, so the layout is sized by the dialog that hosts
        // it.
        val viewInflated: View = inflater.inflate(R.layout.challnge_exist, null)
        builder.setView(viewInflated)
        val dialog: AlertDialog = builder.create()
        // The view with id no_btn is the one that overwrites the stored challenge, sets the
        // activated flag, and closes this screen.
        viewInflated.findViewById<TextView>(R.id.no_btn).setOnClickListener {
            dialog.dismiss()
            Prefs.putString("challenge_item", challengeItemInString)
            Prefs.putBoolean("challenge_activated", true)
            Toast.makeText(
                this@ChallengesActivity,
                getString(R.string.challneges_activated),
                Toast.LENGTH_LONG
            ).show()
            FirebaseEventHandler.sentSimpleEvent(applicationContext, "challenge_activated")
            finish()
        }
        // The view with id yes_btn only dismisses the dialog and leaves the stored challenge
        // unchanged.
        viewInflated.findViewById<TextView>(R.id.yes_btn).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views. A null newBase throws at the !! operator.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
