package com.jalrorex.fasting.ui.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Badge milestones, each list in ascending order. Every call returns a new ArrayList, so a caller
 * may reverse or change it without affecting the next call. The badge screens show at least the
 * first six entries of the fast and water lists.
 */
public class GamificationUtils {

    /**
     * Numbers of finished fasts that earn a badge.
     */
    public static List<Integer> getTotalFastList() {
        return new ArrayList<>(Arrays.asList(1, 3, 5, 10, 25, 50, 75, 100, 150, 200, 250, 365));
    }

    /**
     * Days with the water goal reached that earn a badge.
     */
    public static List<Integer> getWaterList() {
        return new ArrayList<>(Arrays.asList(1, 4, 8, 15, 30, 60, 90, 180, 365));
    }

    /**
     * Lengths of the longest fast, in hours, that earn a badge.
     */
    public static List<Integer> getLongestFastList() {
        return new ArrayList<>(Arrays.asList(5, 8, 12, 14, 16, 18, 20, 24, 36, 48, 72));
    }

    /**
     * Durations in days of the challenges (see ChallengeHelper); finishing one stores its duration.
     */
    public static List<Integer> getChallengeList() {
        return new ArrayList<>(Arrays.asList(7, 14, 21, 28));
    }
}
