// Stand-in for com.google.firebase.firestore.QuerySnapshot (firebase-firestore), which is not
// served here: the documents a query matched, in query order, turned into objects with Gson
// (document keys map onto the class's fields by name or @SerializedName).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {

    private static final Gson GSON = new Gson();

    private final List<JsonObject> documents;

    QuerySnapshot(List<JsonObject> documents) {
        this.documents = documents;
    }

    public <T> List<T> toObjects(Class<T> clazz) {
        List<T> objects = new ArrayList<>(documents.size());
        for (JsonObject doc : documents) {
            objects.add(GSON.fromJson(doc, clazz));
        }
        return objects;
    }
}
