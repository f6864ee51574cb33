package com.vellelin.school.manage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers who is signed in and as what kind of account: 1 for a student, 2 for a teacher. The
 * splash screen reads it back to open that kind's own list.
 */
public class SessionManager {
    public static final int STUDENT = 1;
    public static final int TEACHER = 2;
    private static final String PREF_NAME = "school_session";
    private static final String KEY_ID = "id";
    private static final String KEY_KIND = "kind";

    private final SharedPreferences preferences;

    public SessionManager(Context context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void createLoginSession(String id, int kind) {
        preferences.edit().putString(KEY_ID, id).putInt(KEY_KIND, kind).apply();
    }

    /**
     * The stored user id, or null when nobody is signed in.
     */
    public String getUserId() {
        return preferences.getString(KEY_ID, null);
    }

    /**
     * The stored kind, or 0 when nobody is signed in.
     */
    public int getUserKind() {
        return preferences.getInt(KEY_KIND, 0);
    }

    public void logoutUser() {
        preferences.edit().clear().apply();
    }
}
