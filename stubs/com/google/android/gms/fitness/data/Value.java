// Stand-in for com.google.android.gms.fitness.data.Value (play-services-fitness), which is not
// served here: the value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {

    private final int intValue;

    Value(int intValue) {
        this.intValue = intValue;
    }

    public int asInt() {
        return intValue;
    }

    @Override
    public String toString() {
        return String.valueOf(intValue);
    }
}
