/*
 * Publishes teacher and student records straight into the database, then opens the screens that
 * list everyone of a kind or search by four spinner choices. It checks what each list and message
 * shows. Records go under a user id with a push key, so every list here must read across all user
 * ids. The search tests also check that a finished search opens its results screen only once.
 */
package com.vellelin.school;

import static com.vellelin.school.TestSupport.assertClosedListIgnores;
import static com.vellelin.school.TestSupport.follow;
import static com.vellelin.school.TestSupport.select;
import static com.vellelin.school.TestSupport.start;
import static com.vellelin.school.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.vellelin.school.model.Student;
import com.vellelin.school.model.Teacher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 11 to 14: everybody of the other kind, and the searches with their results screens.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * Every published teacher gets the phone "0100"; only the name and the four searchable fields
     * differ between calls.
     */
    private static void publishTeacher(String uid, String name, String city, String region, String stage, String subject) {
        FirebaseDatabase.getInstance().getReference("Teachers").child(uid).push()
                .setValue(new Teacher(name, "0100", city, region, stage, subject));
    }

    /**
     * Picks the four spinners by their shown text and presses search. The search screen is
     * returned still open, so callers can follow it to the results or check that nothing started.
     */
    private static Activity searchTeachers(String city, String region, String stage, String subject) {
        Activity search = start(SearchTeacherActivity.class, null);
        select((Spinner) search.findViewById(R.id.teacher_cityspinner_specific_search), city);
        select((Spinner) search.findViewById(R.id.teacher_regionspinner_specific_search), region);
        select((Spinner) search.findViewById(R.id.teacher_stagespinner_specific_search), stage);
        select((Spinner) search.findViewById(R.id.teacher_subjectspinner_specific_search), subject);
        search.findViewById(R.id.teacher_specific_search).performClick();
        TestSupport.idle();
        return search;
    }

    @Test
    public void allTeachersListsEveryUsersRecords() {
        publishTeacher("u1", "Ahmed", "Cairo", "Maadi", "High school", "Physics");
        publishTeacher("u2", "Sara", "Giza", "Dokki", "Middle School", "French");
        Activity activity = start(ShowAllTeacherActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.allteacher_list_recyclerview);
        // Two users with one record each give two rows, so records are gathered from every user
        // id, not from one.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.message_all_show).getVisibility());

        // Once every teacher is deleted, only the empty message is left.
        FirebaseDatabase.getInstance().getReference("Teachers").removeValue();
        TestSupport.idle();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.message_all_show).getVisibility());
    }

    @Test
    public void theAllListsStopListeningOnceClosed() {
        // Both all-lists are opened with a null intent, since they need no user id.
        assertClosedListIgnores(ShowAllStudentsActivity.class, null, R.id.allstudent_list_recyclerview,
                "Students/s1", new Student("Mona", "0101", "Sohag", "Girga", "Middle School", "Science"));
        assertClosedListIgnores(ShowAllTeacherActivity.class, null, R.id.allteacher_list_recyclerview,
                "Teachers/u1", new Teacher("Ahmed", "0100", "Cairo", "Maadi", "High school", "Physics"));
    }

    @Test
    public void allStudentsSaysSoWhenNobodyPublished() {
        Activity activity = start(ShowAllStudentsActivity.class, null);
        TextView message = activity.findViewById(R.id.message_all_show_student);
        assertEquals(View.VISIBLE, message.getVisibility());
        // With no Students node at all, the message shows from the start.
        assertEquals(activity.getString(R.string.show_all_empty), message.getText().toString());
    }

    @Test
    public void aTeacherSearchFindsOnlyTheRecordMatchingAllFourChoices() {
        // Each decoy differs in one field: Sara in subject, Hala in region. Only Ahmed matches
        // Cairo, Maadi, High school and Physics, so there is one row and he is first in the
        // "teachers" extra.
        publishTeacher("u1", "Ahmed", "Cairo", "Maadi", "High school", "Physics");
        publishTeacher("u2", "Sara", "Cairo", "Maadi", "High school", "Chemistry");
        publishTeacher("u3", "Hala", "Cairo", "Shubra", "High school", "Physics");
        Activity search = searchTeachers("Cairo", "Maadi", "High school", "Physics");
        Activity results = follow(search, ShowSearchTeacherActivity.class);

        RecyclerView list = results.findViewById(R.id.recycler_tsearch);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ahmed", ((Teacher) results.getIntent().getParcelableArrayListExtra("teachers").get(0)).user_name);
        assertEquals(View.GONE, results.findViewById(R.id.tsearch_text_message).getVisibility());

        // The results open once a click: a later change under Teachers opens nothing.
        publishTeacher("u4", "Omar", "Cairo", "Maadi", "High school", "Physics");
        TestSupport.idle();
        // Omar matches all four choices, so a search that kept listening would start the results
        // screen a second time here.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aSearchMatchingNobodyShowsItsMessage() {
        publishTeacher("u1", "Ahmed", "Cairo", "Maadi", "High school", "Physics");
        // The results screen still opens when nothing matches, and the screen itself shows
        // search_empty.
        Activity results = follow(searchTeachers("Aswan", "Edfu", "Primary School", "Arabic"), ShowSearchTeacherActivity.class);
        TextView message = results.findViewById(R.id.tsearch_text_message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(results.getString(R.string.search_empty), message.getText().toString());
    }

    @Test
    public void aSearchWithThePlaceholderCityOpensNothing() {
        publishTeacher("u1", "Ahmed", "Cairo", "Maadi", "High school", "Physics");
        // Leaving the city on its placeholder gives the chose_a_city toast, and no results screen
        // starts even though stage and subject are chosen.
        Activity search = searchTeachers("Select City", "Select region", "High school", "Physics");
        assertEquals(search.getString(R.string.chose_a_city), toast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aStudentSearchFindsTheMatchingStudent() {
        // Mona and Omar share city, region and stage and differ only in subject, so choosing
        // Science leaves only Mona.
        FirebaseDatabase.getInstance().getReference("Students/s1").push()
                .setValue(new Student("Mona", "0101", "Sohag", "Girga", "Middle School", "Science"));
        FirebaseDatabase.getInstance().getReference("Students/s2").push()
                .setValue(new Student("Omar", "0102", "Sohag", "Girga", "Middle School", "English"));
        Activity search = start(SearchStudentActivity.class, null);
        select((Spinner) search.findViewById(R.id.student_cityspinner_specific_search), "Sohag");
        select((Spinner) search.findViewById(R.id.student_regionspinner_specific_search), "Girga");
        select((Spinner) search.findViewById(R.id.student_stagespinner_specific_search), "Middle School");
        select((Spinner) search.findViewById(R.id.student_subjectspinner_specific_search), "Science");
        search.findViewById(R.id.student_search_button).performClick();
        TestSupport.idle();

        Activity results = follow(search, ShowSearchStudentActivity.class);
        RecyclerView list = results.findViewById(R.id.recycler_ssearch);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Mona", ((Student) results.getIntent().getParcelableArrayListExtra("students").get(0)).user_name);

        // Hoda matches all four choices too. The check below shows the finished search opens no
        // further results screen for her.
        FirebaseDatabase.getInstance().getReference("Students/s3").push()
                .setValue(new Student("Hoda", "0103", "Sohag", "Girga", "Middle School", "Science"));
        TestSupport.idle();
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
