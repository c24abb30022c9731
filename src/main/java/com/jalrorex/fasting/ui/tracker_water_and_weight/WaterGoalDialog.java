/*
 * Builds two dialogs that read and write goal settings in Prefs. raiseWaterGoalDialog pre-fills
 * the goal and container amount, highlights the saved container type and unit, and keeps the
 * amount field's hint in step with both choices. Its save button checks the input and then writes
 * the goal, amount, type and unit. raiseStepsGoal does the same for a single steps goal. The two
 * static flags hold the type and unit choices: each opening sets them from Prefs, chip clicks
 * change them, and save reads them.
 */
package com.jalrorex.fasting.ui.tracker_water_and_weight;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalrorex.fasting.R;
import com.pixplicity.easyprefs.library.Prefs;

public class WaterGoalDialog {
    /**
     * Static, so every open water dialog shares it; true means glass, false means bottle.
     */
    private static boolean isGlassSelected;
    /**
     * Static like the flag above; true means ml, false means fl.
     */
    private static boolean isMlSelected;

    /**
     * Shows the dialog for setting the water goal, the container type and the unit.
     */
    public static void raiseWaterGoalDialog(Context mActivity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the AlertDialog supplies the container once setView is
        // called.
        View customView = inflater.inflate(R.layout.water_goal_layout, null);
        EditText waterGoalEditText = customView.findViewById(R.id.water_goal_edit);
        // With no saved goal the field shows "0"; saving that value is rejected further down.
        waterGoalEditText.setText(String.valueOf(Prefs.getInt("water_goal", 0)));
        Button saveWaterButton = customView.findViewById(R.id.save_water_goal);
        final TextView glassButton = customView.findViewById(R.id.glass);
        final TextView bottleButton = customView.findViewById(R.id.bottle);
        final TextView mlButton = customView.findViewById(R.id.ml);
        final TextView flButton = customView.findViewById(R.id.fl);
        final EditText mlInSelectedEditText = customView.findViewById(R.id.ml_in_selected);
        mlInSelectedEditText.setText(String.valueOf(Prefs.getInt("water_ml_in_selected", 0)));
        // measure type: 0 = glass, 1 = bottle
        if (Prefs.getInt("water_measure_type", 0) == 0) {
            // The hint set in this block is replaced by the unit block below, which picks one of
            // four hints from both flags, so this block must run first to set isGlassSelected.
            isGlassSelected = true;
            glassButton.setTextColor(mActivity.getResources().getColor(R.color.white));
            // The saved choice is highlighted with orange_chip here, while the click handlers
            // below use button_chip.
            glassButton.setBackgroundResource(R.drawable.orange_chip);
            mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_ml_of_glass));
            bottleButton.setTextColor(mActivity.getResources().getColor(R.color.black));
            bottleButton.setBackgroundResource(R.drawable.holllow_button);

        } else {
            isGlassSelected = false;
            bottleButton.setTextColor(mActivity.getResources().getColor(R.color.white));
            bottleButton.setBackgroundResource(R.drawable.orange_chip);
            mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_ml_of_botle));
            glassButton.setTextColor(mActivity.getResources().getColor(R.color.black));
            glassButton.setBackgroundResource(R.drawable.holllow_button);
        }
        // measurement unit: 0 = ml, 1 = fl
        if (Prefs.getInt("water_measuremeant_unit", 0) == 0) {
            // Reads isGlassSelected from the block above: saved glass plus ml gives the "ml of
            // glass" hint, saved bottle plus fl gives the "fl of bottle" hint.
            isMlSelected = true;
            mlButton.setTextColor(mActivity.getResources().getColor(R.color.white));
            mlButton.setBackgroundResource(R.drawable.orange_chip);
            if (isGlassSelected) {
                mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_ml_of_glass));
            } else
                mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_ml_of_botle));
            flButton.setTextColor(mActivity.getResources().getColor(R.color.black));
            flButton.setBackgroundResource(R.drawable.holllow_button);
        } else {
            isMlSelected = false;
            flButton.setTextColor(mActivity.getResources().getColor(R.color.white));
            flButton.setBackgroundResource(R.drawable.orange_chip);
            if (isGlassSelected) {
                mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_fl_of_glass));
            } else
                mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_fl_of_botle));
            mlButton.setTextColor(mActivity.getResources().getColor(R.color.black));
            mlButton.setBackgroundResource(R.drawable.holllow_button);
        }
        // Each of these four handlers sets its flag, highlights its own chip, resets its partner
        // chip, and rebuilds the hint from the other flag, so the hint always matches the current
        // type and unit pair.
        glassButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isGlassSelected = true;
                glassButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                glassButton.setBackgroundResource(R.drawable.button_chip);
                if (isMlSelected) {
                    mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_ml_of_glass));
                } else
                    mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_fl_of_glass));
                bottleButton.setTextColor(mActivity.getResources().getColor(R.color.black));
                bottleButton.setBackgroundResource(R.drawable.holllow_button);
            }
        });
        bottleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isGlassSelected = false;
                bottleButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                bottleButton.setBackgroundResource(R.drawable.button_chip);
                if (isMlSelected) {
                    mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_ml_of_botle));
                } else
                    mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_fl_of_botle));
                glassButton.setTextColor(mActivity.getResources().getColor(R.color.black));
                glassButton.setBackgroundResource(R.drawable.holllow_button);

            }
        });
        // Changing the unit only swaps the hint wording; the numbers already typed are not
        // converted.
        mlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMlSelected = true;
                mlButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                mlButton.setBackgroundResource(R.drawable.button_chip);
                if (isGlassSelected) {
                    mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_ml_of_glass));
                } else
                    mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_ml_of_botle));
                flButton.setTextColor(mActivity.getResources().getColor(R.color.black));
                flButton.setBackgroundResource(R.drawable.holllow_button);
            }
        });
        flButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isMlSelected = false;
                flButton.setTextColor(mActivity.getResources().getColor(R.color.white));
                flButton.setBackgroundResource(R.drawable.button_chip);
                if (isGlassSelected) {
                    mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_fl_of_glass));
                } else
                    mlInSelectedEditText.setHint(mActivity.getString(R.string.enter_fl_of_botle));
                mlButton.setTextColor(mActivity.getResources().getColor(R.color.black));
                mlButton.setBackgroundResource(R.drawable.holllow_button);
            }
        });
        builder.setView(customView);
        // The dialog is created before the save listener so the lambda can capture it and dismiss
        // it.
        AlertDialog waterGoalDialog = builder.create();
        // Checks run in order: an empty container amount, then an empty goal, then text that does
        // not parse, then a zero goal. Each failure shows a toast and leaves the dialog open with
        // nothing saved.
        saveWaterButton.setOnClickListener(view -> {
            if (mlInSelectedEditText.getText().toString().isEmpty()) {
                Toast.makeText(mActivity, mActivity.getString(R.string.please_provide_ml), Toast.LENGTH_LONG).show();
            } else if (waterGoalEditText.getText().toString().isEmpty()) {
                Toast.makeText(mActivity, mActivity.getString(R.string.please_add_water_goal), Toast.LENGTH_LONG).show();
            } else {
                // Text that is not an int, such as a value above 2147483647, asks for that field
                // again.
                int mlInSelected;
                int containerSize;
                try {
                    // containerSize comes from the container-amount field; mlInSelected below
                    // holds the parsed goal.
                    containerSize = Integer.parseInt(mlInSelectedEditText.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(mActivity, mActivity.getString(R.string.please_provide_ml), Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    mlInSelected = Integer.parseInt(waterGoalEditText.getText().toString());
                } catch (NumberFormatException e) {
                    Toast.makeText(mActivity, mActivity.getString(R.string.please_add_water_goal), Toast.LENGTH_LONG).show();
                    return;
                }
                // A goal of 0 is refused here, for example "0" or "000", which both parse to zero.
                if (mlInSelected == 0 || waterGoalEditText.getText().toString().isEmpty()) {
                    Toast.makeText(mActivity, mActivity.getString(R.string.water_goal_must_not_be_zero), Toast.LENGTH_LONG).show();
                } else {
                    // Goal, container size, type (0 glass, 1 bottle) and unit (0 ml, 1 fl) are
                    // written together, and only after the goal passes the checks.
                    Prefs.putInt("water_goal", mlInSelected);
                    Prefs.putInt("water_ml_in_selected", containerSize);
                    // The flags are read at save time, so the type and unit chips clicked last are
                    // what get stored.
                    if (isGlassSelected) {
                        Prefs.putInt("water_measure_type", 0);
                    } else {
                        Prefs.putInt("water_measure_type", 1);
                    }
                    if (isMlSelected) {
                        Prefs.putInt("water_measuremeant_unit", 0);
                    } else {
                        Prefs.putInt("water_measuremeant_unit", 1);
                    }
                    // This is the only dismiss in the water dialog; every failed check leaves it
                    // on screen for correction.
                    waterGoalDialog.dismiss();
                }
            }
        });
        waterGoalDialog.show();
    }

    public static void raiseStepsGoal(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back press and outside touches do not close this dialog; it only closes after a
        // successful save.
        builder.setCancelable(false);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.steps_goal_layout, null);
        EditText stepsGoalEditText = customView.findViewById(R.id.steps_goal_value);
        // With no saved value the field is pre-filled with 5000.
        stepsGoalEditText.setText(String.valueOf(Prefs.getInt("steps_goal", 5000)));
        Button stepsGoalButton = customView.findViewById(R.id.save_steps_goal);
        builder.setView(customView);
        AlertDialog stepsGoalDialog = builder.create();
        stepsGoalButton.setOnClickListener(view -> {
            String stepsGoalString = stepsGoalEditText.getText().toString();
            if (stepsGoalString.isEmpty()) {
                Toast.makeText(context, context.getString(R.string.please_add_steps_goal), Toast.LENGTH_LONG).show();
            } else if (Integer.parseInt(stepsGoalString) == 0) {
                Toast.makeText(context, context.getString(R.string.please_add_steps_goal), Toast.LENGTH_LONG).show();
            } else {
                // The text is parsed a second time here and stored as the new steps goal.
                Prefs.putInt("steps_goal", Integer.parseInt(stepsGoalString));
                stepsGoalDialog.dismiss();
            }

        });
        stepsGoalDialog.show();
    }
}
