/*
 * Shows the achievements screen: it inflates its layout, sets the status bar colour and the
 * toolbar title, and closes itself when the toolbar's navigation button is pressed.
 */
package com.jalrorex.fasting.ui.gamification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.utils.MyExceptionHandler;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class GamificationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gamification_act);
        MyExceptionHandler.applyException(this);
        getWindow().setStatusBarColor(getResources().getColor(R.color.new_bg_color));
        // This toolbar id comes from the com.jalrorex.fastiapp R class, not the com.jalrorex.fasting one.
        Toolbar toolbar = findViewById(com.jalrorex.fastiapp.R.id.toolbar);
        toolbar.setTitle(getString(R.string.acheivement));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends only this activity, returning to whatever lies beneath it on the back
                // stack.
                finish();
            }
        });
    }

    /**
     * Wrapping the base context with ViewPump makes view inflation in this activity pass through
     * ViewPump's interceptors; it has to happen here, before onCreate inflates the layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
