/*
 * Drives the sign-up, log-in and suggestion screens under Robolectric and checks toasts, started
 * screens, the signed-in user and stored data. Each helper opens a fresh screen, types into its
 * fields, presses its button and calls idle before returning it. The test can then read the
 * outcome straight away. Several tests chain screens with follow and then click the screen it
 * returns.
 */
package com.vellelin.school;

import static com.vellelin.school.TestSupport.follow;
import static com.vellelin.school.TestSupport.idle;
import static com.vellelin.school.TestSupport.read;
import static com.vellelin.school.TestSupport.start;
import static com.vellelin.school.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 2, 3, 4 and 15: sign up, log in, the account kind, and the suggestion screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    private static Activity signUp(String email, String password, String confirmation) {
        Activity activity = start(SignUpActivity.class, null);
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((EditText) activity.findViewById(R.id.confirm_password)).setText(confirmation);
        activity.findViewById(R.id.sign_up_button).performClick();
        idle();
        return activity;
    }

    private static Activity logIn(String email, String password) {
        Activity activity = start(LoginActivity.class, null);
        ((EditText) activity.findViewById(R.id.login_email)).setText(email);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        idle();
        return activity;
    }

    @Test
    public void aNewUserSignsUpChoosesTeacherAndSeesTheOwnList() {
        // The uid is read right after sign-up, so the account screen must pass that same user's
        // uid to the teacher list as its "id" extra.
        Activity account = follow(signUp("new@school.eg", "password1", "password1"), AccountActivity.class);
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        account.findViewById(R.id.teacher_account).performClick();
        Activity list = follow(account, TeacherShowDataActivity.class);
        assertEquals(uid, list.getIntent().getStringExtra("id"));
    }

    @Test
    public void signUpRefusesAShortPasswordATakenEmailAndMismatch() {
        // Five characters are refused while the nine-character passwords below pass, and after the
        // refusal nobody is signed in.
        Activity shortPassword = signUp("short@school.eg", "abcde", "abcde");
        assertEquals(shortPassword.getString(R.string.password_small), toast());
        assertNull(shadowOf(shortPassword).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // Passwords of the same length but different text give the mismatch message.
        Activity mismatch = signUp("short@school.eg", "password1", "password2");
        assertEquals(mismatch.getString(R.string.not_confirm), toast());

        // This first sign-up must succeed and reach the account screen. Only then does the second
        // one, with the same address and another password, meet an existing account and stay put.
        follow(signUp("taken@school.eg", "password1", "password1"), AccountActivity.class);
        Activity taken = signUp("taken@school.eg", "password2", "password2");
        assertEquals(taken.getString(R.string.register_message_error), toast());
        assertNull(shadowOf(taken).getNextStartedActivity());
    }

    @Test
    public void logInWithTheRightPasswordOpensTheAccountChoice() {
        // getCurrentUser has a uid straight after creation, so the user is signed in at this
        // point. The log-ins below use this account.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mona@school.eg", "password1");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

        Activity wrong = logIn("mona@school.eg", "password9");
        assertEquals(wrong.getString(R.string.login_message_error), toast());
        // A failed log-in keeps the login screen open instead of finishing it.
        assertFalse(wrong.isFinishing());

        Activity account = follow(logIn("mona@school.eg", "password1"), AccountActivity.class);
        account.findViewById(R.id.student_account).performClick();
        assertEquals(uid, follow(account, StudentShowDataActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void theLinksJoinLogInAndSignUp() {
        Activity login = start(LoginActivity.class, null);
        login.findViewById(R.id.login_signup_text).performClick();
        Activity signUp = follow(login, SignUpActivity.class);
        // The link id signup_texr is used as it stands. Going back to log in also finishes the
        // sign-up screen, as the last assert checks.
        signUp.findViewById(R.id.signup_texr).performClick();
        follow(signUp, LoginActivity.class);
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void aSuggestionIsStoredAndAnEmptyOneRefused() {
        Activity activity = start(SuggestionActivity.class, null);
        // With the field empty, the send button only shows a toast and writes nothing, so the
        // Suggestions node does not exist yet.
        activity.findViewById(R.id.send_suggestion).performClick();
        assertEquals(activity.getString(R.string.fill_suggestion), toast());
        assertFalse(read("Suggestions").exists());

        ((EditText) activity.findViewById(R.id.suggestion_text)).setText("More subjects, please");
        activity.findViewById(R.id.send_suggestion).performClick();
        // The text is stored as a child under Suggestions, so the test reads the value of the
        // first child instead of a fixed key.
        assertEquals("More subjects, please", read("Suggestions").getChildren().iterator().next().getValue(String.class));
        assertEquals(activity.getString(R.string.suggestion_thanks), toast());
        assertTrue(activity.isFinishing());
    }
}
