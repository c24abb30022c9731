/*
 * Shows a toolbar titled body_state whose navigation click finishes the activity, and fills a
 * RecyclerView with forecasts that WeatherStation loads off the main thread. Coroutines launched
 * here run on the main thread under job, which onDestroy cancels.
 */
package com.jalrorex.fasting.ui.body_state

import android.os.Bundle
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jalrorex.fasting.R
import com.jalrorex.fasting.ui.adapters.BodyStateAdapter
import com.jalrorex.fasting.ui.body.Forecast
import com.jalrorex.fasting.ui.body.WeatherStation
import com.jalrorex.fasting.ui.utils.MyExceptionHandler
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LearnBodyStateActivity : AppCompatActivity(), CoroutineScope {
    val job: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.learn_body_state)
        MyExceptionHandler.applyException(this)
        // Dispatchers.Main posts this coroutine, so setAdapter runs after onCreate returns, once
        // the layout is already set.
        launch {
            setAdapter()
        }
        val toolbar = findViewById<Toolbar>(com.jalrorex.fastiapp.R.id.toolbar)
        toolbar.title = getString(R.string.body_state)
        toolbar.setNavigationOnClickListener { finish() }
    }

    private suspend fun setAdapter() {
        var forecasts: List<Forecast> = ArrayList()
        // The load runs in GlobalScope, not under job, so cancelling job stops the wait at await
        // but not getForecasts itself. forecasts is read only after await returns, once the
        // assignment is done.
        val deferred = GlobalScope.async {
            forecasts = WeatherStation.get().getForecasts(applicationContext)
        }
        deferred.await()
        val adapter = BodyStateAdapter(this, forecasts)
        val recyclerView = this.findViewById<RecyclerView>(R.id.body_state_recyclerview)
        recyclerView.adapter = adapter
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null newBase throws here.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase!!))
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
