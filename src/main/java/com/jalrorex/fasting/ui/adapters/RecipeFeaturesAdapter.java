/*
 * Shows each string of the list as a hashtag chip, translating it first when the device language
 * is one of eight handled ones. The default locale's language code picks a lookup map from
 * FirstRecipeHealthLabelUtils, and the list entry is the key into that map; any other language
 * prints the entry itself. The locale is read again on every bind, so a language change shows up
 * once rows are rebound.
 */
package com.jalrorex.fasting.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrorex.fasting.R;
import com.jalrorex.fasting.ui.utils.FirstRecipeHealthLabelUtils;

import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RecipeFeaturesAdapter extends RecyclerView.Adapter<RecipeFeaturesAdapter.SimpleViewHolder> {
    public List<String> stringList;

    public RecipeFeaturesAdapter(List<String> fastList) {
        this.stringList = fastList;
    }

    @NonNull
    @Override
    public SimpleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_features_item, parent, false);
        return new SimpleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SimpleViewHolder holder, int position) {
        // Locale.getLanguage returns only the lowercase language part of the default locale, such
        // as "de" for a German locale, and that is what each branch compares.
        String languageCode = Locale.getDefault().getLanguage();
        if (languageCode.equals("de")) {
            Map<String, String> healthMap = FirstRecipeHealthLabelUtils.getHealthMapForGermany();
            // An entry with no translation in the map gives null, which String.format prints as
            // the text "null" after the hash sign.
            String healthLabel = healthMap.get(stringList.get(position));
            holder.mItem.setText(String.format("#%s", healthLabel));
        } else if (languageCode.equals("fr")) {
            Map<String, String> healthMap = FirstRecipeHealthLabelUtils.getHealthMapForFrance();
            String healthLabel = healthMap.get(stringList.get(position));
            holder.mItem.setText(String.format("#%s", healthLabel));
        } else if (languageCode.equals("es")) {
            Map<String, String> healthMap = FirstRecipeHealthLabelUtils.getHealthMapForSpanish();
            String healthLabel = healthMap.get(stringList.get(position));
            holder.mItem.setText(String.format("#%s", healthLabel));
        } else if (languageCode.equals("in") || languageCode.equals("in-rID")) {
            Map<String, String> healthMap = FirstRecipeHealthLabelUtils.getHealthMapForIndonesian();
            String healthLabel = healthMap.get(stringList.get(position));
            holder.mItem.setText(String.format("#%s", healthLabel));
        } else if (languageCode.equals("it")) {
            Map<String, String> healthMap = FirstRecipeHealthLabelUtils.getHealthMapForItalian();
            String healthLabel = healthMap.get(stringList.get(position));
            holder.mItem.setText(String.format("#%s", healthLabel));
        } else if (languageCode.equals("pt")) {
            Map<String, String> healthMap = FirstRecipeHealthLabelUtils.getHealthMapForPortguese();
            String healthLabel = healthMap.get(stringList.get(position));
            holder.mItem.setText(String.format("#%s", healthLabel));
        } else if (languageCode.equals("ja")) {
            Map<String, String> healthMap = FirstRecipeHealthLabelUtils.getHealthMapForJapanese();
            String healthLabel = healthMap.get(stringList.get(position));
            holder.mItem.setText(String.format("#%s", healthLabel));
        } else if (languageCode.equals("ru")) {
            Map<String, String> healthMap = FirstRecipeHealthLabelUtils.getHealthMapForRussian();
            String healthLabel = healthMap.get(stringList.get(position));
            holder.mItem.setText(String.format("#%s", healthLabel));
        } else {
            // For any other language the raw entry is shown unchanged, so an entry X appears as
            // "#X".
            holder.mItem.setText(String.format("#%s", stringList.get(position)));
        }

    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        public TextView mItem;

        public SimpleViewHolder(View view) {
            super(view);
            mItem = view.findViewById(R.id.item);

        }
    }
}
