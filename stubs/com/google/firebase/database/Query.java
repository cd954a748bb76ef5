// Stand-in for Firebase Realtime Database's Query (com.google.firebase.database): a location in the
// in-memory tree, ordered by key, optionally limited to its last children.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds a path and an optional limit, registers listeners with the in-memory database, and cuts a
 * node to its last children in key order.
 */
public class Query {
    final FirebaseDatabase database;
    final String path;
    final int limit;

    Query(FirebaseDatabase database, String path, int limit) {
        this.database = database;
        this.path = path;
        this.limit = limit;
    }

    /**
     * Accepts any limit here, and view treats zero or less as no limit, whereas Firebase throws
     * IllegalArgumentException for a limit below one.
     */
    public Query limitToLast(int limit) {
        return new Query(database, path, limit);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener, null);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(this, null, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = new DataSnapshot(getRef(), view(database.read(path)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }

    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeListener(this, listener);
    }

    /** What this query shows of the node at its path: the node, cut to its last children if limited. */
    Object view(Object node) {
        if (limit <= 0 || !(node instanceof TreeMap) || ((TreeMap<?, ?>) node).size() <= limit) {
            return node;
        }
        TreeMap<String, Object> last = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<String, Object> entry : ((TreeMap<String, Object>) node).descendingMap().entrySet()) {
            if (last.size() == limit) {
                break;
            }
            last.put(entry.getKey(), entry.getValue());
        }
        return last;
    }

    static List<String> segments(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }
}
