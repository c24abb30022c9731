package com.jalrorex.fasting.ui.modals;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.jalrorex.fasting.ui.utils.DateDeserializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gson adapter for the Date fields that are stored in Prefs JSON and read back through
 * DateDeserializer. Gson's own default format depends on the JDK and platform (newer ones write
 * "Mar 21, 2022, 11:03:07 AM" with an extra comma), which DateDeserializer cannot parse, so these
 * fields are always written in the first pattern DateDeserializer reads. Whole seconds are kept.
 */
public class PrefsDateAdapter extends DateDeserializer implements JsonSerializer<Date> {
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(new SimpleDateFormat("MMM dd, yyyy h:mm:ss a", Locale.ENGLISH).format(src));
    }
}
