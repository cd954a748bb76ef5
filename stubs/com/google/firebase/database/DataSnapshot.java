// Stand-in for Firebase Realtime Database's DataSnapshot (com.google.firebase.database): an unchanging
// view of one node of the in-memory tree. getValue() gives what Firebase gives: HashMap for a node,
// ArrayList when its keys are mostly the indexes 0..n, else Long, Double, Boolean or String;
// getValue(Class) turns that into the given class through Gson.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public DataSnapshot child(String path) {
        Object child = node;
        for (String key : Query.segments(path)) {
            child = child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), child);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    public Object getValue() {
        return toPlain(node);
    }

    public <T> T getValue(Class<T> valueType) {
        Object value = getValue();
        // Gson fills fields by their Java names, private ones too, and ignores setters,
        // @PropertyName and @Exclude. Firebase's own mapper goes through public setters and fields
        // and needs a no-argument constructor, which Gson does without.
        return value == null ? null : DatabaseReference.GSON.fromJson(DatabaseReference.GSON.toJsonTree(value), valueType);
    }

    private static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<?, ?> map = (Map<?, ?>) node;
        int maxIndex = -1;
        for (Object key : map.keySet()) {
            String name = (String) key;
            if (!name.matches("0|[1-9][0-9]{0,8}")) {
                maxIndex = Integer.MAX_VALUE;
                break;
            }
            maxIndex = Math.max(maxIndex, Integer.parseInt(name));
        }
        if (maxIndex < 2 * map.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(maxIndex + 1, null));
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                list.set(Integer.parseInt((String) entry.getKey()), toPlain(entry.getValue()));
            }
            return list;
        }
        HashMap<String, Object> plain = new HashMap<>();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            plain.put((String) entry.getKey(), toPlain(entry.getValue()));
        }
        return plain;
    }
}
