// Stand-in for com.google.android.gms.fitness.FitnessOptions (play-services-fitness), which is not
// served here: the Fit data types and access an app asks for, as a sign-in extension of the served
// play-services-auth (GoogleSignIn checks and requests the OAuth scopes it implies).
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private static final String SCOPE_ACTIVITY_READ = "https://www.googleapis.com/auth/fitness.activity.read";
    private static final String SCOPE_ACTIVITY_WRITE = "https://www.googleapis.com/auth/fitness.activity.write";

    /** Data type name to the access asked for it (ACCESS_READ and/or ACCESS_WRITE). */
    private final Map<String, List<Integer>> access;

    private FitnessOptions(Map<String, List<Integer>> access) {
        this.access = access;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, List<Integer>> entry : access.entrySet()) {
            bundle.putIntegerArrayList(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return bundle;
    }

    /** Every type here is an activity type, so read and write map to the activity scopes. */
    @Override
    public List<Scope> getImpliedScopes() {
        boolean read = false;
        boolean write = false;
        for (List<Integer> modes : access.values()) {
            read |= modes.contains(ACCESS_READ);
            write |= modes.contains(ACCESS_WRITE);
        }
        List<Scope> scopes = new ArrayList<>();
        if (read) {
            scopes.add(new Scope(SCOPE_ACTIVITY_READ));
        }
        if (write) {
            scopes.add(new Scope(SCOPE_ACTIVITY_WRITE));
        }
        return scopes;
    }

    public static final class Builder {
        private final Map<String, List<Integer>> access = new LinkedHashMap<>();

        private Builder() {
        }

        public Builder addDataType(DataType dataType, int accessType) {
            List<Integer> modes = access.get(dataType.getName());
            if (modes == null) {
                modes = new ArrayList<>();
                access.put(dataType.getName(), modes);
            }
            if (!modes.contains(accessType)) {
                modes.add(accessType);
            }
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(access);
        }
    }
}
