package com.jalrorex.fasting.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/** Stored meal and fast times read back at the right hour, and unreadable text gives no date. */
public class DateDeserializerTest {

    @Test
    public void readsBothStoredFormsAndRejectsOthers() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create();
        Date afternoon = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 30, 15).getTime();
        Date morning = new GregorianCalendar(2024, Calendar.MARCH, 5, 2, 30, 15).getTime();
        assertEquals(afternoon, gson.fromJson("\"Mar 05, 2024 2:30:15 PM\"", Date.class));
        assertEquals(morning, gson.fromJson("\"Mar 05, 2024 2:30:15 AM\"", Date.class));
        // Without a marker the hour is read as written.
        assertEquals(afternoon, gson.fromJson("\"Mar 05, 2024 14:30:15\"", Date.class));
        assertNull(gson.fromJson("\"2024-03-05T14:30:15\"", Date.class));
    }
}
