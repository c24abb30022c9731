/*
 * Serializable plan description holding a title, text, fasting and eating hours, a pro flag and a
 * benefits array, all set by the constructor. indexList stays null until setIndexList is called.
 */
package com.jalrorex.fasting.ui.plans;

import java.io.Serializable;
import java.util.List;

public class FastingModel implements Serializable {
    public String title, desc;
    public int fastingHours, eatingHours;
    public List<Integer> indexList;
    private String[] mBenefitArray;
    public boolean isPro;

    public FastingModel(String title, String desc, int fastingHours, int eatingHours, boolean isPro, String[] benefits) {
        this.title = title;
        this.desc = desc;
        this.fastingHours = fastingHours;
        this.eatingHours = eatingHours;
        this.isPro = isPro;
        mBenefitArray = benefits;
    }

    public List<Integer> getIndexList() {
        return indexList;
    }

    public void setIndexList(List<Integer> indexList) {
        this.indexList = indexList;
    }

    public boolean isPro() {
        return isPro;
    }

    public void setPro(boolean pro) {
        isPro = pro;
    }

    /**
     * Returns the same array the constructor received, not a copy, so changes made by any holder
     * show everywhere.
     */
    public String[] getBenefitArray() {
        return mBenefitArray;
    }
}
