/*
 * Opens a user's own record list with an "id" extra, fills the database around it, and checks
 * rows, messages, buttons, menus and log-out. ownList builds that intent. shown runs the main
 * looper so rows are laid out before getChildAt reads them. name and countChildren read a row's
 * name and a path's child count. Other users' records sit beside the user's own, to show the list
 * keeps to its own id.
 */
package com.vellelin.school;

import static com.vellelin.school.TestSupport.assertClosedListIgnores;
import static com.vellelin.school.TestSupport.follow;
import static com.vellelin.school.TestSupport.idle;
import static com.vellelin.school.TestSupport.read;
import static com.vellelin.school.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.vellelin.school.manage.SessionManager;
import com.vellelin.school.model.Student;
import com.vellelin.school.model.Teacher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Jobs 7, 8 and 16: a user's own records, live, with edit, delete, the menus and log out.
 */
@RunWith(RobolectricTestRunner.class)
public class OwnListTest {

    /**
     * The id goes in as the "id" extra, which the list screen reads from its own intent.
     */
    private static Activity ownList(Class<? extends Activity> type, String id) {
        return start(type, new Intent().putExtra("id", id));
    }

    /**
     * The list as the screen shows it, once the main thread has run and drawn its next frame.
     */
    private static RecyclerView shown(Activity activity, int recycler) {
        // idleFor advances the main looper's clock by 100 ms and runs what falls due, so freshly
        // bound rows exist as child views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.findViewById(recycler);
    }

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.item_name)).getText().toString();
    }

    @Test
    public void theStudentsListShowsTheirRecordsLiveAndDeletesOne() {
        DatabaseReference mine = FirebaseDatabase.getInstance().getReference("Students/u1");
        mine.push().setValue(new Student("Mona", "0101", "Cairo", "Maadi", "Primary School", "Science"));
        // u1's two records are pushed in this order and push keys sort by time, so the Giza/Haram
        // record is row 1. u2's record must not appear.
        mine.push().setValue(new Student("Mona", "0101", "Giza", "Haram", "High school", "Physics"));
        FirebaseDatabase.getInstance().getReference("Students/u2").push()
                .setValue(new Student("Other", "0102", "Suez", "Ataka", "High school", "History"));
        Activity activity = ownList(StudentShowDataActivity.class, "u1");

        RecyclerView list = shown(activity, R.id.student_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.item_details)).getText().toString().contains("Haram"));

        // Deleting row 0 removes the Cairo record, leaving one row and one child under
        // Students/u1.
        list.getChildAt(0).findViewById(R.id.item_delete).performClick();
        idle();
        list = shown(activity, R.id.student_recycler_view);
        // The adapter's delete only touches the database, so the count dropping to 1 shows the
        // list follows the database live.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, countChildren("Students/u1"));

        list.getChildAt(0).findViewById(R.id.item_delete).performClick();
        idle();
        // Removing the last child makes the Students/u1 node itself stop existing, while u2's data
        // stays.
        assertFalse(read("Students/u1").exists());
        // The deleted row is gone from the screen, too.
        assertTrue(!list.isShown() || list.getAdapter().getItemCount() == 0);
        assertEquals(activity.getString(R.string.publish_message),
                ((TextView) activity.findViewById(R.id.student_text_message)).getText().toString());
        assertTrue(read("Students/u2").exists());
    }

    private static int countChildren(String path) {
        int count = 0;
        // Counts only the direct children that read returns for the path; nested values are not
        // visited.
        for (Object ignored : read(path).getChildren()) {
            count++;
        }
        return count;
    }

    @Test
    public void withNothingPublishedTheListSaysSoAndItsButtonOpensTheForm() {
        // No record exists under the id "nobody", so the message shows from the start.
        Activity activity = ownList(TeacherShowDataActivity.class, "nobody");
        TextView message = activity.findViewById(R.id.teacher_text_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(activity.getString(R.string.publish_message), message.getText().toString());

        activity.findViewById(R.id.teacher_fab).performClick();
        follow(activity, TeacherEnterActivity.class);
        // The add button opens the entry form and also finishes the list.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOwnListsStopListeningOnceClosed() {
        assertClosedListIgnores(StudentShowDataActivity.class, new Intent().putExtra("id", "u1"), R.id.student_recycler_view,
                "Students/u1", new Student("Mona", "0101", "Cairo", "Maadi", "Primary School", "Science"));
        assertClosedListIgnores(TeacherShowDataActivity.class, new Intent().putExtra("id", "t1"), R.id.teacher_recycler_view,
                "Teachers/t1", new Teacher("Ahmed", "0100", "Cairo", "Maadi", "High school", "Physics"));
    }

    @Test
    public void editFromARowOpensTheEditScreenWithThatRecord() {
        // Writing to an explicit path fixes the key as key9, so the edit intent's "key" extra can
        // be checked exactly.
        FirebaseDatabase.getInstance().getReference("Teachers/t1/key9")
                .setValue(new Teacher("Ahmed", "0100", "Cairo", "Maadi", "High school", "Physics"));
        Activity activity = ownList(TeacherShowDataActivity.class, "t1");
        RecyclerView list = shown(activity, R.id.teacher_recycler_view);
        assertEquals("Ahmed", name(list, 0));

        list.getChildAt(0).findViewById(R.id.item_edit).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditTeacherActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("key9", edit.getStringExtra("key"));
        // The record travels as a Parcelable under "teacher", so its subject must survive
        // writeToParcel and the Parcel constructor.
        assertEquals("Physics", ((Teacher) edit.getParcelableExtra("teacher")).subject);
    }

    @Test
    public void theMenusOpenTheirScreens() {
        Activity student = ownList(StudentShowDataActivity.class, "s");
        // Items and screens pair by index, so both arrays must keep the same length and order.
        int[] studentItems = {R.id.all_mteacher, R.id.search_mteacher, R.id.help_student, R.id.suggest_student};
        Class<?>[] studentScreens = {ShowAllTeacherActivity.class, SearchTeacherActivity.class, HelpActivity.class,
                SuggestionActivity.class};
        for (int i = 0; i < studentItems.length; i++) {
            shadowOf(student).clickMenuItem(studentItems[i]);
            assertEquals(studentScreens[i].getName(), shadowOf(student).getNextStartedActivity().getComponent().getClassName());
        }

        Activity teacher = ownList(TeacherShowDataActivity.class, "t");
        assertTrue(shadowOf(teacher).getOptionsMenu().findItem(R.id.all_mstudent).isVisible());
        int[] teacherItems = {R.id.all_mstudent, R.id.search_mstudent, R.id.help_teacher, R.id.suggest_teacher, R.id.tmadd_item};
        Class<?>[] teacherScreens = {ShowAllStudentsActivity.class, SearchStudentActivity.class, HelpActivity.class,
                SuggestionActivity.class, TeacherEnterActivity.class};
        for (int i = 0; i < teacherItems.length; i++) {
            shadowOf(teacher).clickMenuItem(teacherItems[i]);
            // Following each click confirms that every teacher item leads to its paired screen,
            // the add item included.
            follow(teacher, (Class<? extends Activity>) teacherScreens[i]);
        }
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // Kind 1 is SessionManager.STUDENT. After log-out both getters return their defaults, null
        // and 0, because the preferences were cleared.
        session.createLoginSession("s1", 1);
        Activity activity = ownList(StudentShowDataActivity.class, "s1");
        shadowOf(activity).clickMenuItem(R.id.logout_student);

        assertNull(session.getUserId());
        assertEquals(0, session.getUserKind());
        follow(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
    }
}
