package com.jalrorex.fasting.ui.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Value lists for the water and steps screens. The goal lists are text because they feed
 * NumberPicker.setDisplayedValues; each entry parses as a whole number.
 */
public class WaterListUtils {

    /**
     * Container sizes in ml: cup, glass, then bottles.
     */
    public static List<Integer> getListInMl() {
        return new ArrayList<>(Arrays.asList(150, 250, 500, 750, 1000));
    }

    /**
     * The same containers in fl oz.
     */
    public static List<Integer> getListInFl() {
        return new ArrayList<>(Arrays.asList(5, 8, 17, 25, 34));
    }

    /**
     * 20 daily goals, 200 to 4000 ml in steps of 200 (the default 1200 among them).
     */
    public static List<String> getWaterGoalsInMl() {
        return numbers(200, 200, 20);
    }

    /**
     * 100 daily goals, 2 to 200 fl oz in steps of 2.
     */
    public static List<String> getWaterGoalsInFloz() {
        return numbers(2, 2, 100);
    }

    /**
     * 150 daily step goals, 500 to 75000 in steps of 500 (the default 5000 among them).
     */
    public static List<String> getStepsGoalList() {
        return numbers(500, 500, 150);
    }

    private static List<String> numbers(int first, int step, int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.valueOf(first + i * step));
        }
        return list;
    }
}
