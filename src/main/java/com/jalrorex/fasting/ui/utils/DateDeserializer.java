/*
 * Turns JSON date strings into Date objects for Gson by trying two fixed English patterns in turn.
 */
package com.jalrorex.fasting.ui.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gson deserializer that tries the 12-hour pattern with an AM/PM marker first, then a 24-hour
 * pattern without one. Returns null if neither matches.
 */
public class DateDeserializer implements JsonDeserializer<Date> {
    @Override
    public Date deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) throws JsonParseException {
        String dateStr = json.getAsString();
        // English is fixed so month abbreviations and the AM/PM marker parse the same on any
        // device locale; a time part of "2:30:45 PM" becomes 14:30:45.
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.ENGLISH);

        try {
            return formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // Order matters: parse stops once its pattern is used up, so this pattern run first
            // would accept 12-hour text, ignore " PM" and give a morning time.
            SimpleDateFormat formatter2 = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss", Locale.ENGLISH);

            try {
                return formatter2.parse(dateStr);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }

        }
        // A null result leaves the target Gson field null instead of failing the whole parse.
        return null;
    }
}
