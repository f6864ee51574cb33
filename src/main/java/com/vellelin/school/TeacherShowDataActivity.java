package com.vellelin.school;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Hosts TeacherShowData and passes the "id" intent extra on as the fragment argument "id".
 */
public class TeacherShowDataActivity extends AppCompatActivity {
    String Tag = "teachershowdatafragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_show_data);
        setTitle(R.string.show_title);
        displayFragment(getIntent().getStringExtra("id"));
    }

    /**
     * Adds the fragment only if none has this tag; a restored fragment keeps its own arguments.
     */
    public void displayFragment(String id) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(Tag) == null) {
            Bundle bb = new Bundle();
            bb.putString("id", id);
            TeacherShowData fragmentTeacherShow = TeacherShowData.newInstance();
            fragmentTeacherShow.setArguments(bb);
            fragmentManager.beginTransaction().add(R.id.container_teacher_show_data, fragmentTeacherShow, Tag).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
