/*
 * Bottom sheet built from the weekly-fasting unlock layout, with an unlock button and a close
 * button. Unlock opens BuyNowActivity unless the stored purchase flag is true, in which case a
 * short toast says the user is already premium.
 */
package com.jalrorex.fasting.ui.plans;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.buynow.BuyNowActivity;
import com.pixplicity.easyprefs.library.Prefs;

public class UnlockWeeklyFastingFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.unlock_weekly_fasting_fragment, container, false);
        v.findViewById(R.id.unlock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads "app_purchased" fresh on each tap and defaults to false, so a user with no
                // stored flag is sent to the purchase screen.
                if (!Prefs.getBoolean("app_purchased", false)) {
                    Intent r_intent = new Intent(getActivity(), BuyNowActivity.class);
                    startActivity(r_intent);
                }else {
                    Toast.makeText(getActivity(), getString(R.string.you_are_already_premium), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The close id comes from the com.jalrorex.fastiapp R class.
        v.findViewById(com.jalrorex.fastiapp.R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the sheet without changing any preference.
                dismiss();
            }
        });
        return v;
    }

}
