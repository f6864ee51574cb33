/*
 * Hosts the list of all students. onCreate inflates the layout, sets the title and up arrow, then
 * places one ShowAllStudents fragment in its container, and the up arrow acts like the back key.
 */
package com.vellelin.school;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class ShowAllStudentsActivity extends AppCompatActivity {

    String Tag="showallstudent";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_all_students);
        setTitle(R.string.student_ac);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        displayFragment();

    }

    public void displayFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Skips the add when a fragment with this tag was restored after recreation. Otherwise
        // there would be two lists, each with its own database listener.
        if (fragmentManager.findFragmentByTag(Tag) == null) {
            ShowAllStudents fragment = ShowAllStudents.newInstance();
            fragmentManager.beginTransaction().add(R.id.container_allStudents_list, fragment, Tag).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home arrow shown in onCreate pops this screen like the back key and consumes the
        // click.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
