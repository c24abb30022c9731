/*
 * Bottom sheet that prompts about app notifications and offers three exits. The close icon just
 * dismisses. Got it opens the system notification settings page for this app and then dismisses.
 * Don't show again stores the "dont_show_again" preference as true before dismissing.
 */
package com.jalrorex.fasting.ui.home

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs

class NotificationBottomSheet : BottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(activity as Activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.notification_bottom_sheet, container, false)
        val closeIcon = view.findViewById<ImageView>(R.id.close_notification_dialog)
        closeIcon.setOnClickListener {
            dismiss()
        }

        val gotItBtn = view.findViewById<TextView>(R.id.got_it)
        gotItBtn.setOnClickListener {
            // Opens the system notification settings of the app.
            val notificationIntent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(FLAG_ACTIVITY_NEW_TASK)
                .putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
            // The intent carries FLAG_ACTIVITY_NEW_TASK, so settings starts as its own task, and
            // puts the package name under the key that Settings.EXTRA_APP_PACKAGE names, so the
            // settings screen opens for this app.
            startActivity(notificationIntent)
            dismiss()
        }

        val dontShowAgainBtn = view.findViewById<TextView>(R.id.dont_show_again)
        dontShowAgainBtn.setOnClickListener {
            // Only this button writes the flag, and it always writes true; the other two exits
            // leave it unchanged.
            Prefs.putBoolean("dont_show_again", true)
            dismiss()
        }
        return view
    }
}
