// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore), which is not
// served here: the unfiltered query over one collection of FirebaseFirestore's document file.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, Collections.<Query.ArrayContainsFilter>emptyList(), -1);
    }
}
