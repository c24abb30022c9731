// Stand-in for com.google.firebase.firestore.Query (firebase-firestore), which is not served here.
// Queries are immutable: each call returns a new query. get() runs the filters over the
// collection's documents in file order and completes a play-services Task; its listeners run on
// the main thread, as Firestore's do.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Query {

    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final List<ArrayContainsFilter> filters;
    private final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<ArrayContainsFilter> filters, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.limit = limit;
    }

    /** Documents whose array field {@code field} holds an element equal to {@code value}. */
    public Query whereArrayContains(String field, Object value) {
        List<ArrayContainsFilter> more = new ArrayList<>(filters);
        more.add(new ArrayContainsFilter(field, value));
        return new Query(firestore, collectionPath, Collections.unmodifiableList(more), limit);
    }

    /** At most {@code limit} documents. */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, filters, limit);
    }

    public Task<QuerySnapshot> get() {
        List<JsonObject> matches = new ArrayList<>();
        try {
            for (JsonObject doc : firestore.documents(collectionPath)) {
                if (limit >= 0 && matches.size() >= limit) {
                    break;
                }
                if (matchesAll(doc)) {
                    matches.add(doc);
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(new QuerySnapshot(matches));
    }

    private boolean matchesAll(JsonObject doc) {
        for (ArrayContainsFilter filter : filters) {
            if (!filter.matches(doc)) {
                return false;
            }
        }
        return true;
    }

    static final class ArrayContainsFilter {
        private final String field;
        private final Object value;

        ArrayContainsFilter(String field, Object value) {
            this.field = field;
            this.value = value;
        }

        boolean matches(JsonObject doc) {
            JsonElement element = doc.get(field);
            if (element == null || !element.isJsonArray()) {
                return false;
            }
            for (JsonElement item : element.getAsJsonArray()) {
                if (sameValue(item, value)) {
                    return true;
                }
            }
            return false;
        }

        /** Firestore equality for the values queries use: strings exactly. */
        private static boolean sameValue(JsonElement item, Object value) {
            if (value == null) {
                return item.isJsonNull();
            }
            if (!item.isJsonPrimitive()) {
                return false;
            }
            JsonPrimitive primitive = item.getAsJsonPrimitive();
            return value instanceof String && primitive.isString() && primitive.getAsString().equals(value);
        }
    }
}
