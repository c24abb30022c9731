// Stand-in for com.github.mikephil.charting.components.YAxis (MPAndroidChart), which is not served
// here: a vertical axis; a chart has one on the left and one on the right of its plot.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
