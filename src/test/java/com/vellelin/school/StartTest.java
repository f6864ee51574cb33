/*
 * Checks where the splash screen leads. With no stored session it opens login; with a teacher
 * session it opens the teacher's own list. From a new user's sign-up it runs the whole student
 * path to a published record, which survives logging out and back in. splashThenNext gives each
 * test the intent that the splash starts once its wait has passed.
 */
package com.vellelin.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.vellelin.school.manage.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Before the wait the splash has started nothing. Advancing the main looper by SPLASH_TIME
     * runs its delayed step, after which the splash is finishing and the intent it started is
     * returned.
     */
    private Intent splashThenNext() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIME));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutSessionTheSplashOpensLogin() {
        assertEquals(LoginActivity.class.getName(), splashThenNext().getComponent().getClassName());
    }

    /**
     * From the launcher: a new user signs up, picks student, publishes a record and sees it; after
     * logging out, logs in again and finds it.
     */
    @Test
    public void aNewStudentGoesAllTheWayFromTheLauncher() {
        // Login is started with the splash's own intent, as the system would start it.
        Activity login = TestSupport.start(LoginActivity.class, splashThenNext());
        login.findViewById(R.id.login_signup_text).performClick();
        Activity signUp = TestSupport.follow(login, SignUpActivity.class);
        ((EditText) signUp.findViewById(R.id.email)).setText("mona@school.eg");
        ((EditText) signUp.findViewById(R.id.password)).setText("password1");
        ((EditText) signUp.findViewById(R.id.confirm_password)).setText("password1");
        signUp.findViewById(R.id.sign_up_button).performClick();
        // idle runs whatever the sign-up click left queued on the main thread before
        // AccountActivity is expected.
        TestSupport.idle();
        Activity account = TestSupport.follow(signUp, AccountActivity.class);
        account.findViewById(R.id.student_account).performClick();
        Activity list = TestSupport.follow(account, StudentShowDataActivity.class);
        list.findViewById(R.id.student_fab).performClick();
        Activity form = TestSupport.follow(list, StudentEnterActivity.class);
        PublishTest.fill(form, PublishTest.STUDENT_FORM, "Mona", "Alexandria", "Montaza", "Middle School", "French");
        list = TestSupport.follow(form, StudentShowDataActivity.class);
        // One item in the adapter means the list shows the record the form just published.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.student_recycler_view)).getAdapter().getItemCount());

        // Logging out from the list's menu leads back to login. Signing in with the same email and
        // password must then reach the same stored record.
        shadowOf(list).clickMenuItem(R.id.logout_student);
        login = TestSupport.follow(list, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_email)).setText("mona@school.eg");
        ((EditText) login.findViewById(R.id.login_password)).setText("password1");
        login.findViewById(R.id.login_button).performClick();
        TestSupport.idle();
        account = TestSupport.follow(login, AccountActivity.class);
        account.findViewById(R.id.student_account).performClick();
        list = TestSupport.follow(account, StudentShowDataActivity.class);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.student_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aTeacherSessionOpensTheTeachersOwnList() {
        // A stored session with uid7 and user kind 2, the kind the teacher form leaves, sends the
        // splash to the teacher list with uid7 as its id extra.
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("uid7", 2);
        Intent next = splashThenNext();
        assertEquals(TeacherShowDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("uid7", next.getStringExtra("id"));
    }
}
