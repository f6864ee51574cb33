/*
 * Hosts the teacher search screen. onCreate sets the title and up arrow, inflates the layout, then
 * places one TeacherSearch fragment in its container, and the up arrow acts like the back key.
 */
package com.vellelin.school;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class SearchTeacherActivity extends AppCompatActivity{

   String Tag="searchteacher";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.search_ac);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setContentView(R.layout.activity_search_teacher);
        displayFragment();
    }

    public void displayFragment() {
       FragmentManager fragmentManager = getSupportFragmentManager();
        // Only the first creation adds the fragment. After a configuration change the manager
        // restores it under this tag, and another add would show two.
        if (fragmentManager.findFragmentByTag(Tag) == null) {
            TeacherSearch fragment = TeacherSearch.newInstance();
            fragmentManager.beginTransaction().add(R.id.container_search_teacher, fragment, Tag).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }

}
