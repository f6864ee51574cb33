/*
 * Shows the student data-entry screen by placing a single StudentFragment in its container.
 */
package com.vellelin.school;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class StudentEnterActivity extends AppCompatActivity {
    String Tag="studententer";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_enter);
        setTitle(R.string.enter_data);
        displayFragment();
    }

    public void displayFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag check stops the fragment from being added twice. After the activity is
        // recreated, the fragment manager restores the earlier fragment under the same tag, so the
        // lookup finds it and the add is skipped.
        if (fragmentManager.findFragmentByTag(Tag) == null) {
            StudentFragment studentFragment = StudentFragment.newInstance();
            fragmentManager.beginTransaction().add(R.id.container_student_enter, studentFragment, Tag).commit();
        }
    }

}
