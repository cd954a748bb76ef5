// Stand-in for Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): the whole
// database is one tree in memory for the life of the process, with no server, rules or persistence.
// A write replaces the nodes along its path with new copies, so snapshots never change afterwards.
// After each write every listener whose view changed is told, on the main looper as the real
// client does: child listeners first (removed, then added and changed, in key order), then value
// listeners. Keys are ordered as Firebase orders them: 32-bit integer keys first by value, then
// the others as strings.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null) {
            return x.compareTo(y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static FirebaseDatabase instance;

    private final List<Registration> registrations = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private final int[] lastRandomChars = new int[12];
    private long lastPushTime;
    private Object root;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String key : Query.segments(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    synchronized void write(String path, Object value) {
        root = replace(root, Query.segments(path), 0, value);
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.childListener != null && related(registration.query.path, path)) {
                registration.update();
            }
        }
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.valueListener != null && related(registration.query.path, path)) {
                registration.update();
            }
        }
    }

    synchronized void addListener(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
        Registration registration = new Registration(query, valueListener, childListener);
        registrations.add(registration);
        registration.update();
    }

    synchronized void removeListener(Query query, Object listener) {
        registrations.removeIf(r -> (r.valueListener == listener || r.childListener == listener)
                && r.query.path.equals(query.path) && r.query.limit == query.limit);
    }

    /** A key of 8 characters of the time in ms and 12 random ones, rising with each call. */
    synchronized String pushKey() {
        // This uses the device clock; Firebase adds the server time offset it has learned, so its
        // keys follow server time.
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastRandomChars.length - 1;
            while (i > 0 && lastRandomChars[i] == 63) {
                lastRandomChars[i--] = 0;
            }
            lastRandomChars[i]++;
        } else {
            lastPushTime = now;
            for (int i = 0; i < lastRandomChars.length; i++) {
                lastRandomChars[i] = random.nextInt(64);
            }
        }
        StringBuilder key = new StringBuilder();
        for (int shift = 42; shift >= 0; shift -= 6) {
            key.append(PUSH_CHARS.charAt((int) (now >>> shift) & 63));
        }
        for (int c : lastRandomChars) {
            key.append(PUSH_CHARS.charAt(c));
        }
        return key.toString();
    }

    private synchronized boolean isRegistered(Registration registration) {
        return registrations.contains(registration);
    }

    /** A copy of node with value at keys[i..]; nodes left without children are dropped. */
    private static Object replace(Object node, List<String> keys, int i, Object value) {
        if (i == keys.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        Object child = replace(copy.get(keys.get(i)), keys, i + 1, value);
        if (child == null) {
            copy.remove(keys.get(i));
        } else {
            copy.put(keys.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    private static boolean related(String a, String b) {
        return a.isEmpty() || b.isEmpty() || a.equals(b) || a.startsWith(b + "/") || b.startsWith(a + "/");
    }

    private static Integer asInt(String key) {
        if (!key.matches("-?(0|[1-9][0-9]{0,9})") || key.equals("-0")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? (int) value : null;
    }

    private class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        boolean started;
        Object shown;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
        }

        void update() {
            Object view = query.view(read(query.path));
            if (started && Objects.equals(view, shown)) {
                return;
            }
            Object before = shown;
            started = true;
            shown = view;
            DatabaseReference ref = query.getRef();
            if (valueListener != null) {
                DataSnapshot snapshot = new DataSnapshot(ref, view);
                post(() -> valueListener.onDataChange(snapshot));
                return;
            }
            TreeMap<String, Object> old = children(before);
            TreeMap<String, Object> now = children(view);
            for (Map.Entry<String, Object> entry : old.entrySet()) {
                if (!now.containsKey(entry.getKey())) {
                    DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                    post(() -> childListener.onChildRemoved(snapshot));
                }
            }
            for (Map.Entry<String, Object> entry : now.entrySet()) {
                DataSnapshot snapshot = new DataSnapshot(ref.child(entry.getKey()), entry.getValue());
                String previous = now.lowerKey(entry.getKey());
                if (!old.containsKey(entry.getKey())) {
                    post(() -> childListener.onChildAdded(snapshot, previous));
                } else if (!old.get(entry.getKey()).equals(entry.getValue())) {
                    post(() -> childListener.onChildChanged(snapshot, previous));
                }
            }
        }

        private TreeMap<String, Object> children(Object node) {
            return node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<>(KEY_ORDER);
        }

        /** Runs the call on the main looper unless the listener was removed by then. */
        private void post(Runnable call) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isRegistered(this)) {
                    call.run();
                }
            });
        }
    }
}
