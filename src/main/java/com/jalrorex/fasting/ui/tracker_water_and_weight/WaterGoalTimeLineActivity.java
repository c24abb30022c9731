/*
 * Shows the saved daily water records as a vertical list, one row per stored WaterData entry.
 * onCreate sets the layout and toolbar, configures the RecyclerView, then loads all rows from the
 * water DAO. The rows are reversed and split into two parallel lists, one of dates and one of
 * glass counts, which go to WaterGoalAdapter together with the saved water goal. When the DAO
 * returns nothing, a no-data layout is shown instead. The base context is wrapped by ViewPump so
 * its interceptors apply to views this activity inflates.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.adapters.WaterGoalAdapter;
import com.jalrorex.fasting.ui.db.FastingDbHandler;
import com.jalrorex.fasting.ui.modals.WaterData;
import com.jalrorex.fasting.ui.utils.MyExceptionHandler;
import com.pixplicity.easyprefs.library.Prefs;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WaterGoalTimeLineActivity  extends AppCompatActivity {
    private Toolbar mToolbar;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Filled by updateRecyclerView in the same order as the dates list, so index i in both lists
     * refers to the same record.
     */
    public List<Integer> mWaterDataList = new ArrayList<>();
    private RecyclerView mWaterGoalRecyclerView;
    private List<String> mdateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.water_goal_progress);
        MyExceptionHandler.applyException(this);
        // Runs after setContentView because it looks up the toolbar in the inflated layout.
        setToolbar();
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "dd MMM yyyy", Locale.getDefault());
        String date = dateFormat.format(new Date());
        mdateList.add(date);

        mWaterGoalRecyclerView = findViewById(R.id.water_goal_recyclerview);
        // The layout manager is set up here before updateRecyclerView attaches the adapter.
        setUpRecyclerView(mWaterGoalRecyclerView, this);
        updateRecyclerView();
        Toolbar myToolbar = findViewById(com.jalrorex.fastiapp.R.id.toolbar);
        myToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Set up Recycler View that displays the water timeline
     */
    public void setUpRecyclerView(RecyclerView recyclerView, Context context) {
        // False because the list's size depends on how many records were loaded.
        recyclerView.setHasFixedSize(false);
        mLinearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // onDraw is empty, so no divider line is painted, but the inherited item offsets still add
        // a gap between rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context,
                DividerItemDecoration.VERTICAL) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            }
        };
        recyclerView.addItemDecoration(itemDecoration);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
    }

    private void setToolbar() {
        mToolbar = findViewById(com.jalrorex.fastiapp.R.id.toolbar);
        mToolbar.setTitle(getResources().getString(R.string.water_goal_timeline));
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolbar);
        // setSupportActionBar just above makes getSupportActionBar return this toolbar, so the
        // call is not made on null.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context here lets ViewPump intercept every view inflated through this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void updateRecyclerView(){
        List<WaterData> waterDataList =FastingDbHandler.getWaterDao(getApplicationContext()).getWaterDataList();
        // Both a null result and an empty list show the no-data layout.
        if(waterDataList!=null && waterDataList.size()>0){
            findViewById(com.jalrorex.fastiapp.R.id.no_data_found_layout_water_time_line).setVisibility(View.GONE);
            // Reverses the list returned by the DAO in place, so the order afterwards is the
            // opposite of what getWaterDataList returned. Each day shows its glasses as a bar
            // against the glasses goal.
            Collections.reverse(waterDataList);
            List<String> dates = new ArrayList<>();
            for (WaterData waterData : waterDataList) {
                dates.add(waterData.date);
                mWaterDataList.add(waterData.numberOfGlass);
            }
            // The goal defaults to 0 when water_goal was never saved; the adapter receives that
            // value as it is.
            mWaterGoalRecyclerView.setAdapter(new WaterGoalAdapter(dates, mWaterDataList, Prefs.getInt("water_goal", 0)));
        }else{
            findViewById(com.jalrorex.fastiapp.R.id.no_data_found_layout_water_time_line).setVisibility(View.VISIBLE);
        }

    }
}
