package com.jalrorex.fasting.ui.modals;

/**
 * Steps counted in one interval. date is "dd MMM yyyy", week the Sunday that starts its week as
 * "dd/MM/yyyy", and month "MM yyyy"; the graphs add steps up by these keys.
 */
public class StepsData {
    public int steps;
    public String date;
    public String week;
    public String month;
}
