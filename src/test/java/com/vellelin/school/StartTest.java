package com.vellelin.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.vellelin.school.manage.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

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

    @Test
    public void aTeacherSessionOpensTheTeachersOwnList() {
        new SessionManager(RuntimeEnvironment.getApplication()).createLoginSession("uid7", 2);
        Intent next = splashThenNext();
        assertEquals(TeacherShowDataActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("uid7", next.getStringExtra("id"));
    }
}
