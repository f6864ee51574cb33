/*
 * Two buttons send the signed-in user to the list screen of the kind they pick. Both go through
 * openList, which passes the Firebase Auth uid under the "id" extra and then finishes this screen.
 */
package com.vellelin.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Opened after sign-up and log-in: the user says whether they are a student or a teacher, and that
 * kind's own list opens for the signed-in uid.
 */
public class AccountActivity extends AppCompatActivity {
    @BindView(R.id.student_account)
    Button student;
    @BindView(R.id.teacher_account)
    Button teacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        // Binding has to come after setContentView, because the student and teacher fields stay
        // null until this call finds their views.
        ButterKnife.bind(this);

        student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList(StudentShowDataActivity.class);
            }
        });
        teacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openList(TeacherShowDataActivity.class);
            }
        });
    }

    private void openList(Class<?> listActivity) {
        Intent intent = new Intent(AccountActivity.this, listActivity);
        // The uid is read when the button is clicked, so it belongs to whichever account is signed
        // in at that moment.
        intent.putExtra("id", FirebaseAuth.getInstance().getCurrentUser().getUid());
        startActivity(intent);
        // Finishing takes the chooser off the back stack, so Back from the list does not return
        // here.
        finish();
    }
}
