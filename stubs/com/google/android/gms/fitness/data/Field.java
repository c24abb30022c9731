// Stand-in for com.google.android.gms.fitness.data.Field (play-services-fitness), which is not
// served here: a named field of a fitness data type.
package com.google.android.gms.fitness.data;

public final class Field {

    /** Number of steps in a step-count delta (an int). */
    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
