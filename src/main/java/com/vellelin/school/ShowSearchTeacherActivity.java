/*
 * Reads the teacher list from the intent and shows it in a vertical RecyclerView through
 * UserTAdapter. A message appears only when the list has no entries. An ad banner loads when the
 * screen opens, and the up arrow in the action bar returns to the previous screen.
 */
package com.vellelin.school;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelin.school.adapter.UserTAdapter;
import com.vellelin.school.model.Teacher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/**
 * Shows the teachers that TeacherSearch found, passed under "teachers", or a message when none
 * matched.
 */
public class ShowSearchTeacherActivity extends AppCompatActivity {
    @BindView(R.id.recycler_tsearch)
    RecyclerView recyclerView;
    @BindView(R.id.tsearch_text_message)
    TextView message;
    @BindView(R.id.progressBar_tsearch1)
    ProgressBar progressBar;
    @BindView(R.id.adView)
    AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_search_teacher);
        // Binding must come after setContentView, because only then do the views exist.
        ButterKnife.bind(this);
        setTitle(R.string.search_result);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mAdView.loadAd(new AdRequest.Builder().build());

        // The sender must have put a Parcelable ArrayList under exactly this key.
        List<Teacher> teachers = getIntent().getParcelableArrayListExtra("teachers");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the list as received; an empty list shows no rows, and the check below
        // covers that case.
        recyclerView.setAdapter(new UserTAdapter(teachers));
        // Only an empty result touches the message; when there are results, the message keeps
        // whatever visibility the layout gives it.
        if (teachers.isEmpty()) {
            message.setText(R.string.search_empty);
            message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow arrives as android.R.id.home and acts as Back.
        if (item.getItemId() == android.R.id.home) {
            // Back pops this activity and returns to whichever screen opened it.
            onBackPressed();
            return true;
        }
        // Any other item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
