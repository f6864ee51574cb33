package com.vellelin.school;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelin.school.manage.SessionManager;

/**
 * The launcher. Shows the splash card for a moment, then opens the own list of the stored session's
 * kind with its id, or the login screen when no session is stored, and closes itself.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * How long the splash card stays, in milliseconds.
     */
    static final long SPLASH_TIME = 2000;

    @BindView(R.id.image_splash)
    ImageView img_splash;
    @BindView(R.id.cardview_splash)
    CardView cardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                openNext();
            }
        }, SPLASH_TIME);
    }

    private void openNext() {
        SessionManager sessionManager = new SessionManager(getApplicationContext());
        Intent intent;
        switch (sessionManager.getUserKind()) {
            case SessionManager.STUDENT:
                intent = new Intent(SplashActivity.this, StudentShowDataActivity.class);
                break;
            case SessionManager.TEACHER:
                intent = new Intent(SplashActivity.this, TeacherShowDataActivity.class);
                break;
            default:
                intent = new Intent(SplashActivity.this, LoginActivity.class);
        }
        intent.putExtra("id", sessionManager.getUserId());
        startActivity(intent);
        finish();
    }
}
