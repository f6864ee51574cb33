/*
 * Lists the student records stored under Students/<id> in Firebase Realtime Database, where the id
 * comes from the fragment's arguments. onCreateView binds the views, requests an ad, shows the
 * loading state and attaches a value listener. Each onDataChange hides the loading state, then
 * either rebuilds the two lists and a fresh adapter from all children or shows the empty message.
 * onDestroyView detaches that listener. The floating button and the add menu item open
 * StudentEnterActivity and finish the host. Other menu entries open teacher, help and suggestion
 * screens, and logout clears the session and returns to LoginActivity.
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

import com.vellelin.school.adapter.StudentAdapter;
import com.vellelin.school.manage.SessionManager;
import com.vellelin.school.model.Student;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class StudentShowData extends Fragment {

    @BindView(R.id.student_recycler_view)
    RecyclerView recyclerView;
    /**
     * Kept as fields so that onDestroyView can detach the same listener from the same reference
     * that onCreateView set up.
     */
    DatabaseReference reference;
    ValueEventListener listener;
    FirebaseDatabase database;
    @BindView(R.id.progressBar_SshowData)
    ProgressBar progressBar;
    @BindView(R.id.student_text_message)
    TextView message;
    @BindView(R.id.student_fab)
    FloatingActionButton fab;
    /**
     * list and keyList run in parallel: entry i of keyList is the database key of the student at
     * entry i of list. They are always cleared and filled together.
     */
    private List<Student> list;
    private StudentAdapter adapter;
    private List<String> keyList;
    FirebaseAuth auth;
    @BindView(R.id.adView)
    AdView mAdView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.student_showdata_layout, container, false);
        ButterKnife.bind(this, view);
        setHasOptionsMenu(true);

        // Created here, so logoutUser depends on onCreateView having already run.
        sessionManager=new SessionManager(getActivity().getApplicationContext());

        Bundle b = getArguments();
        // getString returns null if the bundle has no "id" entry. checkId picks the child of
        // Students that is read and is also handed to every adapter.
        String checkId = b.getString("id");

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //Admob
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        //Initialization array list
        list = new ArrayList<>();
        keyList = new ArrayList<>();
        //Database
        database = FirebaseDatabase.getInstance();
        // For example, checkId "u42" reads the node Students/u42, and each child of that node
        // becomes one Student row.
        reference = database.getReference("Students/" + checkId);
        // The loading state goes up before the listener is attached, because the first callback
        // can arrive at any point after that.
        showProgressBar();
        // addValueEventListener keeps firing on every later change to the node, not just once,
        // until onDestroyView removes it.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // Runs on every callback and makes the list and the fab visible before either
                // branch runs. The empty-data branch then hides the list again.
                hideProgressBar();
                if (snapshot.exists()) {
                    // The listener gets the whole node on every change, so rebuild the lists
                    list.clear();
                    keyList.clear();
                    for (DataSnapshot element : snapshot.getChildren()) {
                        // getValue maps the child's fields onto a Student. getKey is the child's
                        // own name, stored at the same index in keyList.
                        Student data = element.getValue(Student.class);
                        String key = element.getKey();
                        list.add(data);
                        keyList.add(key);

                    }

                    // A new adapter is built on every change from the refilled lists, and
                    // setAdapter replaces the previous adapter.
                    adapter = new StudentAdapter(list, keyList, getContext(), checkId);
                    if (adapter.getItemCount() == 0)
                        Toast.makeText(getActivity(), "Empty Adapter", Toast.LENGTH_LONG).show();
                    recyclerView.setAdapter(adapter);

                } else {
                    // The node does not exist, so the shared message view shows the
                    // nothing-published text instead of the loading text. The list is hidden, since
                    // its adapter still holds the rows from before the last one was deleted.
                    recyclerView.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    message.setText(R.string.publish_message);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Only reports the failure. The loading view shown before the listener was
                // attached stays as it is.
                Toast.makeText(getActivity(), "Fetch Failed", Toast.LENGTH_LONG).show();
            }
        });


        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent studententerIntent = new Intent(getActivity(), StudentEnterActivity.class);
                startActivity(studententerIntent);
                // Finishing the host means Back from the entry screen does not return to this
                // list.
                getActivity().finish();

            }
        });
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The host calls this only because onCreateView called setHasOptionsMenu(true).
        inflater.inflate(R.menu.student_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    SessionManager sessionManager;

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
     // The add entry acts like the fab and finishes the host. The teacher list, teacher search,
     // help and suggestion entries leave this screen on the back stack. IDs not handled here go to
     // the superclass, which returns false for them.
     switch (item.getItemId()){
         case R.id.smadd_item:
             Intent enterdata=new Intent(getActivity(),StudentEnterActivity.class);
             startActivity(enterdata);
             getActivity().finish();
             return true;
         case R.id.all_mteacher:
             Intent teacherall = new Intent(getActivity() , ShowAllTeacherActivity.class);
             startActivity(teacherall);
             return true;

         case R.id.search_mteacher:
           Intent teachersearch = new Intent(getActivity() , SearchTeacherActivity.class);
           startActivity(teachersearch);
           return true;

         case R.id.help_student:
           Intent helpstudent = new Intent(getActivity() , HelpActivity.class);
           startActivity(helpstudent);
           return true;

         case R.id.suggest_student:
           Intent suggest = new Intent(getActivity() , SuggestionActivity.class);
           startActivity(suggest);
           return true;
         case R.id.logout_student:
           logoutUser();
           return true;
       }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears the session, then opens LoginActivity. FLAG_ACTIVITY_CLEAR_TOP removes the activities
     * above an existing LoginActivity in the task. Finishing the host keeps Back from reaching
     * this list after logout.
     */
    private void logoutUser(){
        sessionManager.logoutUser();
        Intent logindata = new Intent(getActivity(), LoginActivity.class);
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
        // Detaches the listener added in onCreateView, which stops further onDataChange calls from
        // touching views that no longer exist.
        reference.removeEventListener(listener);
    }

    /**
     * Takes no arguments, so the caller must call setArguments with an "id" entry before the
     * fragment is shown. onCreateView reads that bundle without checking it.
     */
    public static StudentShowData newInstance() {
        return new StudentShowData();
    }



    /**
     * Loading state: the message shows the loading text, and the list and fab are hidden.
     * hideProgressBar reverses exactly these four views.
     */
    @SuppressLint("RestrictedApi")
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        message.setText(R.string.showData_message);
        message.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        fab.setVisibility(View.GONE);
    }

    @SuppressLint("RestrictedApi")
    private void hideProgressBar() {
        message.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        fab.setVisibility(View.VISIBLE);
    }



}
