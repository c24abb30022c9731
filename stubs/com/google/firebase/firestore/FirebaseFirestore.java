// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore), which is not
// served here. A small read-only document store: its collections come from the app's asset
// firestore_recipes.json ({"collectionName": [ {document}, ... ]}), read once through the
// FirebaseApp's application context.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {

    static final String DOCUMENTS_ASSET = "firestore_recipes.json";

    private static FirebaseFirestore instance;

    private Map<String, List<JsonObject>> collections;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /**
     * The documents of one collection in file order; an unknown collection is empty, as in
     * Firestore. The file is read on first use; a read failure is thrown to the query, which
     * fails its task with it.
     */
    synchronized List<JsonObject> documents(String collectionPath) throws IOException {
        if (collections == null) {
            collections = load();
        }
        List<JsonObject> docs = collections.get(collectionPath);
        return docs != null ? docs : Collections.<JsonObject>emptyList();
    }

    private static Map<String, List<JsonObject>> load() throws IOException {
        Map<String, List<JsonObject>> result = new HashMap<>();
        try (Reader reader = new InputStreamReader(
                FirebaseApp.getInstance().getApplicationContext().getAssets().open(DOCUMENTS_ASSET),
                StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                JsonArray array = entry.getValue().getAsJsonArray();
                List<JsonObject> docs = new ArrayList<>(array.size());
                for (JsonElement doc : array) {
                    docs.add(doc.getAsJsonObject());
                }
                result.put(entry.getKey(), Collections.unmodifiableList(docs));
            }
        }
        return result;
    }
}
