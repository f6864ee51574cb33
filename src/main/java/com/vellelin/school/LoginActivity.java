/*
 * A tap on the login button copies and trims both inputs, checks them in order, and only then
 * starts the asynchronous Firebase sign-in. The fields emailtext and passwordText carry the inputs
 * from getData to checkInputTrue and signIn, so getData must run first on each tap.
 * showProgressBar swaps the form for a progress message while the request runs and brings the form
 * back when the result arrives, whether it succeeded or failed. The sign-up link and a successful
 * sign-in both finish this activity.
 */
package com.vellelin.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Log-in screen. It checks the email and password as sign-up does, then signs in through Firebase
 * Auth. On success it opens AccountActivity and closes itself; the link opens sign-up.
 */
public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.login_email)
    EditText email;
    @BindView(R.id.login_password)
    EditText password;
    @BindView(R.id.login_button)
    Button login;
    @BindView(R.id.login_signup_text)
    TextView sign_up;
    @BindView(R.id.transfer_signup)
    LinearLayout linearLayout;
    @BindView(R.id.login_progressBar)
    ProgressBar progressBar;
    @BindView(R.id.login_text_message)
    TextView message;
    @BindView(R.id.card_login)
    CardView cardView;

    /**
     * Trimmed copies of the inputs, set by getData and read by checkInputTrue and signIn.
     */
    String emailtext, passwordText;
    /**
     * Obtained once in onCreate and used by signIn for every attempt.
     */
    FirebaseAuth mAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        setTitle(R.string.login);
        ButterKnife.bind(this);

        mAuth = FirebaseAuth.getInstance();

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inputs are read first because the checks and the sign-in work on these
                // copies, not on the live text boxes.
                getData();
                // When a check fails, the form stays as it is with an error on the offending box,
                // and nothing is sent.
                if (checkInputTrue())
                    signIn();
            }
        });
        sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                // Finishing here makes sign-up replace log-in instead of stacking on top of it.
                finish();
            }
        });
    }

    private void getData() {
        emailtext = email.getText().toString().trim();
        // The password is trimmed as well, so "  pass1234  " is sent as "pass1234".
        passwordText = password.getText().toString().trim();
    }

    /**
     * The checks of sign-up without the confirmation: the first failure is flagged, and only it.
     */
    private boolean checkInputTrue() {
        // The order decides which error shows: with both boxes empty, only the email box is
        // flagged.
        if (emailtext.isEmpty()) {
            email.setError(getResources().getString(R.string.fill_email));
            Toast.makeText(LoginActivity.this, getResources().getString(R.string.fill_email), Toast.LENGTH_LONG).show();
            return false;
        } else if (passwordText.isEmpty()) {
            password.setError(getResources().getString(R.string.fill_password));
            Toast.makeText(LoginActivity.this, getResources().getString(R.string.fill_password), Toast.LENGTH_LONG).show();
            return false;
        } else if (passwordText.length() < 8) {
            password.setError(getResources().getString(R.string.password_small));
            Toast.makeText(LoginActivity.this, getResources().getString(R.string.password_small), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }

    private void signIn() {
        // The form is hidden before the request, so it cannot be submitted again while the request
        // is waiting.
        showProgressBar(true);
        mAuth.signInWithEmailAndPassword(emailtext, passwordText)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // The form is restored before branching, so it comes back on failure; on
                        // success the activity finishes anyway.
                        showProgressBar(false);
                        if (task.isSuccessful()) {
                            startActivity(new Intent(LoginActivity.this, AccountActivity.class));
                            finish();
                        } else {
                            // The same message shows whatever the cause; the task's exception is
                            // not inspected.
                            Toast.makeText(LoginActivity.this, getResources().getString(R.string.login_message_error), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * While signing in, the progress bar and its message stand in place of the form.
     */
    private void showProgressBar(boolean loading) {
        // One flag drives two opposite visibilities, so the form and the progress views are never
        // shown together.
        int form = loading ? View.GONE : View.VISIBLE;
        int progress = loading ? View.VISIBLE : View.GONE;
        progressBar.setVisibility(progress);
        // The text is set on every call but is visible only while loading.
        message.setText(R.string.login_message);
        message.setVisibility(progress);
        cardView.setVisibility(form);
        login.setVisibility(form);
        linearLayout.setVisibility(form);
    }
}
