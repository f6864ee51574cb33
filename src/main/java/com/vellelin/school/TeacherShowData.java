/*
 * onCreateView inflates the layout, binds the views, shows the loading state and attaches a value
 * listener to "Teachers/<id>". Every snapshot hides the loading state and rebuilds two parallel
 * lists, the records and their keys, which go with the id to a new TeacherAdapter. The reference
 * and the listener are kept in fields so onDestroyView can detach the listener. The floating
 * button and the add menu item both open the entry screen and finish the host. The menu also leads
 * to the student lists, search, help, suggestions and logout.
 */
package com.vellelin.school;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelin.school.adapter.TeacherAdapter;
import com.vellelin.school.manage.SessionManager;
import com.vellelin.school.model.Teacher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The teacher's side of StudentShowData: lists the teachers stored under "Teachers/<id>", where id
 * comes from the fragment argument "id", and rebuilds the list on every change.
 */
public class TeacherShowData extends Fragment {

    @BindView(R.id.teacher_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progressBar_TshowData)
    ProgressBar progressBar;
    @BindView(R.id.teacher_text_message)
    TextView message;
    @BindView(R.id.teacher_fab)
    FloatingActionButton fab;
    @BindView(R.id.adView)
    AdView mAdView;
    /**
     * Final, so the same list objects are cleared and refilled in place for each snapshot.
     */
    private final List<Teacher> list = new ArrayList<>();
    private final List<String> keyList = new ArrayList<>();
    /**
     * Created in onCreateView and used only by logoutUser.
     */
    SessionManager sessionManager;
    DatabaseReference reference;
    ValueEventListener listener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_showdata_layout, container, false);
        ButterKnife.bind(this, view);
        // Without this call, onCreateOptionsMenu is never invoked for this fragment and its menu
        // never appears.
        setHasOptionsMenu(true);
        sessionManager = new SessionManager(getActivity().getApplicationContext());
        // newInstance sets no arguments, so whoever adds this fragment must first give it a bundle
        // carrying "id".
        final String checkId = getArguments().getString("id");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdView.loadAd(new AdRequest.Builder().build());

        // The loading state hides the list and the button until the first snapshot arrives.
        showProgressBar();
        reference = FirebaseDatabase.getInstance().getReference("Teachers/" + checkId);
        // addValueEventListener returns the listener it was given; it fires once with the current
        // data and again on each change below this path.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                hideProgressBar();
                // list and keyList stay index-aligned: item i's database key is keyList.get(i).
                list.clear();
                keyList.clear();
                for (DataSnapshot element : snapshot.getChildren()) {
                    // getValue maps the child's fields onto Teacher by name.
                    list.add(element.getValue(Teacher.class));
                    keyList.add(element.getKey());
                }
                // A new adapter is made for each snapshot, handed both lists and the id.
                recyclerView.setAdapter(new TeacherAdapter(list, keyList, getContext(), checkId));
                // With no data at this path the message becomes a prompt; hideProgressBar has
                // already hidden it, so when there is data it stays hidden.
                if (!snapshot.exists()) {
                    message.setVisibility(View.VISIBLE);
                    message.setText(R.string.publish_message);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // hideProgressBar is not called here, so the loading state stays on screen after a
                // cancel.
                Toast.makeText(getActivity(), "Fetch Failed", Toast.LENGTH_LONG).show();
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does the same as the add item in the menu.
                openEnter();
            }
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.teacher_menu, menu);
        // The inflated items are handled in onOptionsItemSelected below.
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Ids not listed here fall through to the superclass, which returns false for items it
        // does not handle.
        switch (item.getItemId()) {
            case R.id.tmadd_item:
                openEnter();
                return true;
            case R.id.all_mstudent:
                startActivity(new Intent(getActivity(), ShowAllStudentsActivity.class));
                return true;
            case R.id.search_mstudent:
                startActivity(new Intent(getActivity(), SearchStudentActivity.class));
                return true;
            case R.id.help_teacher:
                startActivity(new Intent(getActivity(), HelpActivity.class));
                return true;
            case R.id.suggest_teacher:
                startActivity(new Intent(getActivity(), SuggestionActivity.class));
                return true;
            case R.id.logout_teacher:
                logoutUser();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the entry form in place of this list, as the student's side does.
     */
    private void openEnter() {
        startActivity(new Intent(getActivity(), TeacherEnterActivity.class));
        getActivity().finish();
    }

    /**
     * Clears the stored session, then opens login and closes the host activity.
     */
    private void logoutUser() {
        // The stored session is cleared before navigating away.
        sessionManager.logoutUser();
        Intent logindata = new Intent(getActivity(), LoginActivity.class);
        // With CLEAR_TOP, a LoginActivity already in the task is brought forward, and the
        // activities above it are closed.
        logindata.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        logindata.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(logindata);
        getActivity().finish();
    }

    /**
     * The listener added in onCreateView goes with the view it fills.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this removal the listener would keep firing after the views it writes to are
        // gone.
        reference.removeEventListener(listener);
    }

    public static TeacherShowData newInstance() {
        return new TeacherShowData();
    }

    @SuppressLint("RestrictedApi")
    private void showProgressBar() {
        // The list and the button are hidden so nothing can be tapped before data arrives.
        progressBar.setVisibility(View.VISIBLE);
        message.setText(R.string.showData_message);
        message.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    private void hideProgressBar() {
        // Undoes every change showProgressBar made, in the opposite direction.
        message.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);
    }
}
