/*
 * Empty activity: onCreate only calls the superclass and sets no content view.
 */
package com.jalrorex.fasting.ui.intro

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class WhyYouNeedFastingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


}
