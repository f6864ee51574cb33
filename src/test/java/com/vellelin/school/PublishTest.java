/*
 * Drives the student and teacher entry and edit screens the way a user would, then reads the
 * database back to check what was stored and which screen opens next. Each test signs a new user
 * in, starts a screen, and passes fill that screen's view ids in one fixed order: name, mobile,
 * city, region, stage, subject, button. Records sit under Students/uid or Teachers/uid, each under
 * its own key, so the checks either take the first child or read a known key directly. The refusal
 * tests compare the latest toast with the screen's own string resources.
 */
package com.vellelin.school;

import static com.vellelin.school.TestSupport.follow;
import static com.vellelin.school.TestSupport.idle;
import static com.vellelin.school.TestSupport.read;
import static com.vellelin.school.TestSupport.select;
import static com.vellelin.school.TestSupport.signIn;
import static com.vellelin.school.TestSupport.start;
import static com.vellelin.school.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.vellelin.school.manage.SessionManager;
import com.vellelin.school.model.Student;
import com.vellelin.school.model.Teacher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 5, 6, 9 and 10: publishing and editing a record through the forms, and the forms' rules.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {

    /**
     * Fills a form whose views carry these ids, as a user would, and presses its button.
     */
    static void fill(Activity form, int[] ids, String name, String city, String region, String stage, String subject) {
        ((EditText) form.findViewById(ids[0])).setText(name);
        ((EditText) form.findViewById(ids[1])).setText("01001234567");
        // Each pick goes through TestSupport.select, which fails the test if the label is not
        // among the spinner's entries. It also runs the main thread after selecting, so whatever
        // the city pick set off has finished before the region is picked.
        select((Spinner) form.findViewById(ids[2]), city);
        select((Spinner) form.findViewById(ids[3]), region);
        select((Spinner) form.findViewById(ids[4]), stage);
        select((Spinner) form.findViewById(ids[5]), subject);
        // The button is at index 6. idle then runs whatever the click left queued on the main
        // thread, such as database listener deliveries, before the caller reads any results.
        form.findViewById(ids[6]).performClick();
        idle();
    }

    /**
     * The two id arrays differ only in the save button, and both keep the index order that fill
     * reads.
     */
    static final int[] STUDENT_FORM = {R.id.user_name, R.id.mobile_number, R.id.city_spinner, R.id.region_spinner,
            R.id.stage_spinner, R.id.subject_spinner, R.id.save_student_data};
    static final int[] TEACHER_FORM = {R.id.user_name, R.id.mobile_number, R.id.city_spinner, R.id.region_spinner,
            R.id.stage_spinner, R.id.subject_spinner, R.id.save_teacher_data};

    @Test
    public void aStudentPublishesARecordAndSeesTheOwnList() {
        String uid = signIn("mona@school.eg");
        Activity form = start(StudentEnterActivity.class, null);
        fill(form, STUDENT_FORM, "Mona", "Monufia", "Menouf", "Primary School", "Science");

        // The test does not know the key the record was stored under in Students/uid, so it takes
        // the first child. If nothing was stored, getChildren is empty and next() throws.
        DataSnapshot records = read("Students/" + uid);
        Student saved = records.getChildren().iterator().next().getValue(Student.class);
        assertEquals("Mona", saved.user_name);
        assertEquals("Menouf", saved.region);
        assertEquals("Science", saved.subject);
        // Saving closes the form and starts the student list, with the uid in the id extra. The
        // session then holds user kind 1, while the teacher form leaves kind 2.
        assertTrue(form.isFinishing());
        Intent next = org.robolectric.Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(StudentShowDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uid, next.getStringExtra("id"));
        assertEquals(1, new SessionManager(RuntimeEnvironment.getApplication()).getUserKind());
    }

    @Test
    public void aTeacherPublishesARecordAndSeesTheOwnList() {
        String uid = signIn("ahmed@school.eg");
        Activity form = start(TeacherEnterActivity.class, null);
        fill(form, TEACHER_FORM, "Ahmed", "Cairo", "Maadi", "High school", "Physics");

        Teacher saved = read("Teachers/" + uid).getChildren().iterator().next().getValue(Teacher.class);
        assertEquals("Ahmed", saved.user_name);
        assertEquals("Cairo", saved.city);
        assertEquals("High school", saved.stage);
        Activity list = follow(form, TeacherShowDataActivity.class);
        assertEquals(uid, list.getIntent().getStringExtra("id"));
        assertEquals(2, new SessionManager(RuntimeEnvironment.getApplication()).getUserKind());
    }

    @Test
    public void editingOverwritesTheRecordUnderItsKey() {
        String uid = signIn("sara@school.eg");
        // Seeding a record under the fixed key k1 gives the update a stored record to overwrite.
        FirebaseDatabase.getInstance().getReference("Teachers").child(uid).child("k1")
                .setValue(new Teacher("Sara", "0100", "Giza", "Dokki", "Middle School", "French"));
        Intent intent = new Intent().putExtra("teacher", new Teacher("Sara", "0100", "Giza", "Dokki", "Middle School", "French"))
                .putExtra("key", "k1");
        // The edit screen takes the record and its key from the intent extras and fills its fields
        // from the record, as the name check shows.
        Activity edit = start(EditTeacherActivity.class, intent);
        assertEquals("Sara", ((EditText) edit.findViewById(R.id.teacher_user_name_edit)).getText().toString());

        fill(edit, new int[]{R.id.teacher_user_name_edit, R.id.teacher_mobile_number_edit, R.id.teacher_city_spinner_edit,
                        R.id.teacher_region_spinner_edit, R.id.teacher_stage_spinner_edit, R.id.teacher_subject_spinner_edit,
                        R.id.teacher_update_button},
                "Sara Ali", "Luxor", "Esna", "Primary School", "English");

        // Only the first child is checked. Its key is still k1 and its fields carry the new name
        // and region, so the update was written under the key it was given.
        DataSnapshot records = read("Teachers/" + uid);
        Teacher updated = records.getChildren().iterator().next().getValue(Teacher.class);
        assertEquals("k1", records.getChildren().iterator().next().getKey());
        assertEquals("Sara Ali", updated.user_name);
        assertEquals("Esna", updated.region);
        follow(edit, TeacherShowDataActivity.class);
    }

    @Test
    public void editingAStudentKeepsItsKeyToo() {
        String uid = signIn("omar@school.eg");
        Intent intent = new Intent().putExtra("student", new Student("Omar", "0100", "Suez", "Ataka", "High school", "History"))
                .putExtra("key", "k2");
        Activity edit = start(EditStudentActivity.class, intent);
        fill(edit, new int[]{R.id.student_user_name_edit, R.id.student_mobile_number_edit, R.id.student_city_spinner_edit,
                        R.id.student_region_spinner_edit, R.id.student_stage_spinner_edit, R.id.student_subject_spinner_edit,
                        R.id.student_update_button},
                "Omar", "Suez", "Faisal", "High school", "Biology");

        // Reading the exact path k2 finds a record only if the update used the key from the
        // intent.
        assertEquals("Biology", read("Students/" + uid + "/k2").getValue(Student.class).subject);
    }

    @Test
    public void theFormRefusesAnEmptyNameAPlaceholderCityOrSubject() {
        String uid = signIn("nour@school.eg");
        Activity form = start(StudentEnterActivity.class, null);
        // A name of two spaces counts as empty. The same open form is filled three times, each
        // with one kind of bad input.
        fill(form, STUDENT_FORM, "  ", "Aswan", "Edfu", "Middle School", "Arabic");
        assertEquals(form.getString(R.string.fill_user_name), toast());
        // City and region are both placeholders here, yet the toast asks for a city, so the city
        // is checked before the region.
        fill(form, STUDENT_FORM, "Nour", "Select City", "Select region", "Middle School", "Arabic");
        assertEquals(form.getString(R.string.chose_a_city), toast());
        fill(form, STUDENT_FORM, "Nour", "Aswan", "Edfu", "Middle School", "Select Subject");
        assertEquals(form.getString(R.string.chose_a_subject), toast());

        assertFalse(read("Students/" + uid).exists());
        assertFalse(form.isFinishing());
    }

    @Test
    public void theTeacherFormRefusesAPlaceholderRegion() {
        signIn("hala@school.eg");
        Activity form = start(TeacherEnterActivity.class, null);
        // Only the region is a placeholder, so the region message shows and nothing at all exists
        // under Teachers.
        fill(form, TEACHER_FORM, "Hala", "Qena", "Select region", "Primary School", "Arabic");
        assertEquals(form.getString(R.string.chose_a_region), toast());
        assertFalse(read("Teachers").exists());
    }
}
