/*
 * Hosts the student search screen. onCreate sets up the layout and the up arrow, then places one
 * StudentSearch fragment in the container, and the up arrow behaves like the back key.
 */
package com.vellelin.school;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class SearchStudentActivity extends AppCompatActivity {
    String Tag="searchstudent";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_student);
        setTitle(R.string.search_ac);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        displayFragment();
    }

    public void displayFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A recreated activity already has the fragment restored under this tag, so adding it
        // again would stack a second copy.
        if (fragmentManager.findFragmentByTag(Tag) == null) {
            StudentSearch fragment = StudentSearch.newInstance();
            fragmentManager.beginTransaction().add(R.id.container_search_student, fragment, Tag).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // This is the home arrow enabled in onCreate; returning true marks the click as handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
