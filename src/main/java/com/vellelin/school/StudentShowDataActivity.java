/*
 * Hosts a StudentShowData fragment for the user id passed in the launching intent's "id" extra,
 * and closes itself when the toolbar's home button is pressed.
 */
package com.vellelin.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class StudentShowDataActivity extends AppCompatActivity {
    String Tag="studentshowdatafraggment";
    private String userid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_show_data);
        setTitle(R.string.show_title);
        Intent intent = getIntent();
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged to the fragment's arguments.
        userid = intent.getStringExtra("id");
        displayFragment(userid);

    }

    public void displayFragment(String id) {
        Bundle bb = new Bundle();
        // The key "id" must match the one StudentShowData.onCreateView reads from its arguments.
        bb.putString("id" , id);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation the restored fragment is found under this tag and keeps its original
        // arguments, so the bundle built above is simply discarded.
        if(fragmentManager.findFragmentByTag(Tag)== null) {
            StudentShowData fragmentStudentShow = StudentShowData.newInstance();
            fragmentStudentShow.setArguments(bb);
            fragmentManager.beginTransaction().add(R.id.container_student_show_data, fragmentStudentShow, Tag).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up button. Finishing returns to whichever activity
        // sits below this one.
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
