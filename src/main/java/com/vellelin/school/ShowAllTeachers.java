package com.vellelin.school;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelin.school.adapter.UserTAdapter;
import com.vellelin.school.model.Teacher;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists every teacher stored under the "Teachers" node and updates the list whenever that node
 * changes.
 */
public class ShowAllTeachers extends Fragment {

    private List<Teacher> allList;
    UserTAdapter adapter;
    FirebaseDatabase database;
    DatabaseReference reference;
    ValueEventListener listener;
    @BindView(R.id.message_all_show)
    TextView message ;
    @BindView(R.id.progressBar_show)
    ProgressBar progressBar ;
    @BindView(R.id.allteacher_list_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.adView)
    AdView mAdView;


    /**
     * Keep a public no-argument constructor so the framework can recreate the fragment; create it
     * through newInstance.
     */
    public ShowAllTeachers() {
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.allteacher_list_layout,container,false);
        ButterKnife.bind(this,rootView);
        // A fresh list for each new view, filled only by the database listener below.
        allList = new ArrayList<>();
        // Tells the recycler that item changes never change its own size, which spares a layout
        // pass.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //set up admob
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        // Start loading the ad in the background.
        mAdView.loadAd(adRequest);
        //Create the connection with The Database to retrieve the Data
        database = FirebaseDatabase.getInstance();
        reference = database.getReference("Teachers");
        // Shows the progress bar and loading message and hides the list until the first data
        // arrives.
        showProgressBar();
        // Fires once with the current data and again after every change anywhere under "Teachers",
        // until the view is destroyed.
        listener = reference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Reset to the list state first; the branches below switch to the empty message
                // where needed.
                hideProgressBar();
                // the listener fires again on every change, so start from an empty list
                allList.clear();
                if(snapshot.exists())
                {
                    // Records sit two levels down, Teachers/group/record, so groups holding 2 and
                    // 5 records give 7 rows.
                    for(DataSnapshot dataSnapshot: snapshot.getChildren())
                    {
                        for(DataSnapshot dataSnapshot1: dataSnapshot.getChildren())
                        {
                            Teacher teacher = dataSnapshot1.getValue(Teacher.class);
                            allList.add(teacher);
                        }
                    }
                    // A new adapter is built on every update, so the list always shows the latest
                    // full snapshot.
                    adapter = new UserTAdapter(allList);

                    // check if the adapter is empty ,I display a message indicating that the list is empty
                    if (adapter.getItemCount() == 0)
                    {
                        //Show a message that the list is empty
                        message.setVisibility(View.VISIBLE);
                        message.setText(R.string.show_all_empty);
                        // hideProgressBar made the list visible, so it is hidden again to show
                        // only the message.
                        recyclerView.setVisibility(View.GONE);
                    }
                    recyclerView.setAdapter(adapter);
                }
                else
                {
                    // The node does not exist at all; show the same empty message, and hide the
                    // list, whose adapter still holds the rows from before.
                    recyclerView.setVisibility(View.GONE);
                    message.setVisibility(View.VISIBLE);
                    message.setText(R.string.show_all_empty);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                progressBar.setVisibility(View.GONE);
                message.setText("Fetch Failed");
            }
        });
        return rootView;
    }
    /**
     * The listener added in onCreateView goes with the view it fills.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        reference.removeEventListener(listener);
    }

    public static ShowAllTeachers newInstance() {
        return new ShowAllTeachers();
    }

    /**
     * Loading state: spinner and loading text on, list off.
     */
    private void showProgressBar()
    {
        progressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        message.setText(R.string.message_all);
    }
    /**
     * Loaded state: spinner and text off, list on; callers re-show the message for empty results.
     */
    private void hideProgressBar()
    {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
    }
}
