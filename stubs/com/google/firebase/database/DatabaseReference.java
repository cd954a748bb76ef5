// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase.database): writes
// go into the in-memory tree at once. Values are stored as Firebase stores them: maps of children,
// lists as children "0", "1", ..., whole numbers as Long, other numbers as Double, and other objects
// (the app's models) turned into maps of their fields through Gson.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference extends Query {
    static final Gson GSON = new Gson();

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path, 0);
    }

    /**
     * Keys are not checked here; Firebase throws DatabaseException for a path with '.', '#', '$',
     * '[' or ']'.
     */
    public DatabaseReference child(String pathString) {
        List<String> keys = segments(path);
        keys.addAll(segments(pathString));
        return new DatabaseReference(database, String.join("/", keys));
    }

    public DatabaseReference push() {
        return child(database.pushKey());
    }

    public DatabaseReference getParent() {
        if (path.isEmpty()) {
            return null;
        }
        return new DatabaseReference(database, path.substring(0, Math.max(0, path.lastIndexOf('/'))));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public Task<Void> setValue(Object value) {
        database.write(path, toTree(value));
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = toTree(entry.getValue());
                if (child != null) {
                    // Any key is taken through String.valueOf here, where Firebase's serializer
                    // throws on a map whose keys are not strings.
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Collection) {
            Map<String, Object> indexed = new LinkedHashMap<>();
            for (Object item : (Collection<?>) value) {
                indexed.put(String.valueOf(indexed.size()), item);
            }
            return toTree(indexed);
        }
        // Gson writes every non-transient field, private ones and arrays included, by its Java
        // name, and ignores getters, @Exclude and @PropertyName; Firebase's mapper uses public
        // getters and fields and throws on arrays.
        return fromJson(GSON.toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return toTree(map);
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) {
                list.add(fromJson(item));
            }
            return toTree(list);
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        String number = primitive.getAsNumber().toString();
        try {
            return Long.parseLong(number);
        } catch (NumberFormatException e) {
            return Double.parseDouble(number);
        }
    }
}
