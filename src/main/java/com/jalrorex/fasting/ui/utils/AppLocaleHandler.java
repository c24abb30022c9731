/*
 * Finds a display name for the user's country from telephony data, and picks a recipe asset file
 * name for the country saved under the "nation" preference. getContinentAssetFile reads the
 * bundled country-by-continent list, finds the saved country's continent and maps it to one of
 * several regional JSON file names. It returns "american.json" whenever the country is unmatched
 * or the asset is unreadable or malformed. The two methods share no state.
 */
package com.jalrorex.fasting.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;

import androidx.core.os.ConfigurationCompat;

import com.pixplicity.easyprefs.library.Prefs;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLocaleHandler {

    public static String getCountryName(Context context) {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
        // Get the iso code of user connected provider
        String countryCodeValue = telephonyManager.getNetworkCountryIso();
        // The SIM's country is read only when the network reports an empty code, so a registered
        // network's country takes priority over the SIM's.
        if (countryCodeValue != null && countryCodeValue.equals("")) {
            // Get the iso code of the set sim card of the device
            countryCodeValue = telephonyManager.getSimCountryIso();
            // for example : United States => code : us, value : United States
        }

        // Get the name of the country by the iso code
        String countryName = (new Locale("", countryCodeValue.toUpperCase())).getDisplayName();
        // An empty code yields a Locale with an empty display name; the first system locale's
        // country name is used instead.
        if (countryName.equals("")){
            countryName = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration()).get(0).getDisplayCountry();
        }
        return countryName;
    }

    public static String getContinentAssetFile(Context context){
        String nationStr = Prefs.getString("nation", "");
        // India is matched before the asset is read and gets its own file, so it never reaches the
        // continent table.
        if (nationStr.toLowerCase(Locale.ROOT).equals("india")){
            return "indian_recipes.json";
        }
        String continentName = null;
        String json;
        try {
            // The asset is read into one buffer and decoded as UTF-8 before parsing; a read
            // failure ends the method with the default file.
            InputStream is = context.getAssets().open("country-by-continent.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return "american.json";
        }
        try {
            JSONArray obj = new JSONArray(json);
            // Linear, case-insensitive scan in which the first entry whose "country" matches wins.
            // An empty or unknown nation matches nothing and reaches the default return at the
            // end.
            for (int i = 0; i < obj.length(); i++){
                JSONObject item = obj.getJSONObject(i);
                if (item.getString("country").toLowerCase().equals(nationStr.toLowerCase())){
                    continentName = item.getString("continent");
                    break;
                }
            }
            if (continentName != null){
                // Example: a nation listed under "Europe" or "Oceania" gets "united_kingdom.json",
                // and either Americas entry gets "american.json". A continent not named in this
                // chain also gets "american.json".
                if (continentName.equals("Asia")){
                    return "south_east_asian.json";
                } else if (continentName.equals("North America")){
                    return "american.json";
                } else if (continentName.equals("South America")){
                    return "american.json";
                } else if (continentName.equals("South East Asia")){
                    return "south_east_asian.json";
                } else if (continentName.equals("Africa")){
                    return "african.json";
                } else if (continentName.equals("Oceania")){
                    return "united_kingdom.json";
                } else if (continentName.equals("Europe")){
                    return "united_kingdom.json";
                } else if (continentName.equals("Middle East")){
                    return "middle_eastern.json";
                }
                return "american.json";
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing "country" or "continent" key throws here as well, so one bad entry makes
            // the whole lookup return the default.
            return "american.json";
        }
        return "american.json";
    }
}
