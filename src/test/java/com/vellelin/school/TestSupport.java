package com.vellelin.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests do as a user or read back: run the main thread, pick spinner labels, read the
 * database, sign in.
 */
final class TestSupport {
    private TestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /**
     * Starts the activity that the given one started last, as the system would.
     */
    static Activity follow(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /**
     * Picks the entry with this label, as a user's tap would, and lets the listeners run.
     */
    static void select(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                idle();
                return;
            }
        }
        throw new AssertionError(label + " is not offered");
    }

    /**
     * Opens the list, closes it, then pushes the record under path: a list that still listened
     * would take a new adapter.
     */
    static void assertClosedListIgnores(Class<? extends Activity> type, Intent intent, int recycler, String path, Object record) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        RecyclerView list = controller.get().findViewById(recycler);
        RecyclerView.Adapter<?> shown = list.getAdapter();
        controller.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference(path).push().setValue(record);
        idle();
        assertSame(shown, list.getAdapter());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static String signIn(String email) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "password1");
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    static DataSnapshot read(String path) {
        final DataSnapshot[] result = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (result[0] == null) {
                    result[0] = snapshot;
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        idle();
        return result[0];
    }
}
