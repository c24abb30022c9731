package com.jalrorex.fasting.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalrorex.fasting.MainActivity
import com.jalrorex.fasting.databinding.LoadingActivityBinding
import com.jalrorex.fasting.ui.intro.AppIntroActivity
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import com.pixplicity.easyprefs.library.Prefs
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * Routing screen after the splash: the intro slides until onboarding has set "is_intro_done"
 * (IsFastingSafeActivity, RiskActivity, DisclaimerFragment), MainActivity from then on. It finishes
 * itself, so Back does not return here.
 */
class LoadingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyExceptionHandler.applyException(this)
        val binding = LoadingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (Prefs.getBoolean("is_intro_done", false)) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, AppIntroActivity::class.java))
        }
        finish()
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }
}
