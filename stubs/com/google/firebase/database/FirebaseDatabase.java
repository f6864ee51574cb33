package com.google.firebase.database;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the Firebase Realtime Database, which no registry here serves: one in-memory tree
 * for the running application. What one screen writes, another reads, and value listeners hear of
 * every change on the main thread, as the real client delivers them.
 */
public class FirebaseDatabase {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static FirebaseDatabase instance;
    private static Application owner;

    private final Map<String, Object> root = new TreeMap<>();
    private final Map<ValueEventListener, String> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private long pushCount;

    /**
     * The database of the running application; a new application starts with an empty one.
     */
    public static synchronized FirebaseDatabase getInstance() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || owner != application) {
            instance = new FirebaseDatabase();
            owner = application;
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /**
     * A key that sorts after every key made before it: the time in milliseconds, then a counter.
     */
    synchronized String pushKey() {
        return encode(System.currentTimeMillis(), 8) + encode(pushCount++, 12);
    }

    private static String encode(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (value % 64));
            value /= 64;
        }
        return new String(chars);
    }

    /**
     * Puts value (a tree of maps and leaves, or null to remove) at path, then tells every listener
     * whose data lies at, above or below it.
     */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        String[] keys = path.split("/");
        List<Map<String, Object>> parents = new ArrayList<>();
        Map<String, Object> node = root;
        for (int i = 0; i < keys.length - 1; i++) {
            parents.add(node);
            Object child = node.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new TreeMap<String, Object>();
                node.put(keys[i], child);
            }
            node = (Map<String, Object>) child;
        }
        if (value == null) {
            node.remove(keys[keys.length - 1]);
        } else {
            node.put(keys[keys.length - 1], value);
        }
        // The database keeps no empty nodes.
        for (int i = keys.length - 2; i >= 0 && node.isEmpty(); i--) {
            node = parents.get(i);
            node.remove(keys[i]);
        }
        for (Map.Entry<ValueEventListener, String> listener : listeners.entrySet()) {
            String listened = listener.getValue();
            if (contains(listened, path) || contains(path, listened)) {
                deliver(listened, listener.getKey());
            }
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.put(listener, path);
        deliver(path, listener);
    }

    synchronized void unlisten(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private synchronized boolean listening(ValueEventListener listener) {
        return listeners.containsKey(listener);
    }

    private static boolean contains(String outer, String inner) {
        return outer.isEmpty() || inner.equals(outer) || inner.startsWith(outer + "/");
    }

    /**
     * Hands the listener a copy of the data as it is now, on the main thread, unless it is removed
     * before then.
     */
    private void deliver(String path, final ValueEventListener listener) {
        Object value = root;
        String key = null;
        if (!path.isEmpty()) {
            for (String part : path.split("/")) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
                key = part;
            }
        }
        final DataSnapshot snapshot = new DataSnapshot(key, copy(value));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listening(listener)) {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }

    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        }
        // Only the root can be empty: an empty database holds no data.
        return copy.isEmpty() ? null : copy;
    }
}
