package com.vellelin.school;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts the TeacherFragment form, the teacher's side of StudentEnterActivity.
 */
public class TeacherEnterActivity extends AppCompatActivity {
    String Tag = "teacherenter";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_enter);
        setTitle(R.string.enter_data);
        displayFragment();
    }

    /**
     * Adds the fragment only if none carries this tag, so a recreation stacks no duplicate.
     */
    public void displayFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(Tag) == null) {
            fragmentManager.beginTransaction().add(R.id.container_teacher_enter, TeacherFragment.newInstance(), Tag).commit();
        }
    }
}
