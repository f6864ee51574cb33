/*
 * Lets a user pick a city, region, school stage and subject from four linked spinners, then lists
 * the matching student records read from the Firebase Realtime Database. Choosing a city or a
 * stage swaps the item list of the region or subject spinner, and the string arrays it needs are
 * loaded from resources just before each swap. A search click copies the four selected labels into
 * fields and rejects any placeholder pick with a toast. It then reads the whole Students node
 * once, keeps the records equal on all four fields and hands them to ShowSearchStudentActivity.
 * Each time the fragment resumes, every spinner goes back to its first entry.
 */
package com.vellelin.school;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelin.school.model.Student;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound in onCreateView, spinner listeners are attached in onStart and the form is reset
 * in onResume, and the code relies on that lifecycle order.
 */
public class StudentSearch extends Fragment {
    /**
     * Bound by ButterKnife.bind in onCreateView. City decides which list region shows, and stage
     * decides which list subject shows; all four selections are read together at search time.
     */
    @BindView(R.id.student_stagespinner_specific_search)
    Spinner stage;
    @BindView(R.id.student_subjectspinner_specific_search)
    Spinner subject;
    @BindView(R.id.student_cityspinner_specific_search)
    Spinner city;
    @BindView(R.id.student_regionspinner_specific_search)
    Spinner region;

    /**
     * Its click handler, set in onCreateView, is the only place that starts a database read.
     */
    @BindView(R.id.student_search_button)
    Button search;

    @BindView(R.id.message_all_show_ssearch)
    TextView message;
    @BindView(R.id.progressBar_show_ssearch)
    ProgressBar progressBar;
    /**
     * Holds the search form. It is hidden while the progress bar and message are visible, so the
     * two never show at the same time.
     */
    @BindView(R.id.linear_ssearch)
    LinearLayout linearLayout;


    /**
     * Copies of the four spinner labels, taken by getData at each click. checkInputTrue and the
     * result filter compare against these copies, not the live spinners, so moving a spinner after
     * the click does not alter that search.
     */
    private String citytext, regiontext, stagetext, subjecttext;

    /**
     * Set in onCreateView; reference points at the top-level Students node.
     */
    FirebaseDatabase database;
    /**
     * Reused across clicks and created as an ArrayList, which the cast that builds the result
     * intent relies on.
     */
    List<Student> allList;
    DatabaseReference reference;

    /**
     * Select fills the region spinner while the city spinner shows its placeholder, and Choose
     * fills the subject spinner while stage does.
     */
    private String Select[];
    private String Choose[];
    /**
     * One region list per city, loaded by getCityList from the string-array resource of the same
     * name; they stay null until the first city selection event.
     */
    private String Damietta[], Dakahlia[], RedSea[], Beheira[],
            Faiyum[], Giza[], Ismailia[], Monufia[], MarsaMatruh[], Qalyubia[], NewValley[], Aswan[],
            Asyut[], Beni_Suef[], Cairo[], Gharbia[], Alexandria[], KafrElSheikh[], Luxor[], Qena[],
            SouthSinai[], NorthSinai[], Suez[], Sharqia[], PortSaid[], Minya[], Sohag[];
    /**
     * One subject list per stage, loaded by getStageList; null until the first stage selection
     * event.
     */
    private String Primary[], Middle[], High[];




    /**
     * Inflates the layout and binds the views, then prepares the database handle, the result list
     * and the Students reference before wiring the search button, so the click handler finds them
     * all ready.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.student_search_layout, container, false);
        // Must come before any use of the bound fields; until it runs they are null.
        ButterKnife.bind(this, view);

        database = FirebaseDatabase.getInstance();
        allList = new ArrayList<>();
        // Every search reads this whole node and filters on the device; no query narrows the read.
        reference = database.getReference("Students");


        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run first, because checkInputTrue and the filter below read the fields it
                // sets.
                getData();
                // A placeholder pick stops here with a toast and no database read.
                if (!checkInputTrue())
                    return;

                // Each click reads Students once: the listener removes itself at its first
                // delivery, so later changes under Students open no result screen.
                reference.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        reference.removeEventListener(this);
                        // Hides the form behind the progress views; both branches below bring it
                        // back with hideProgressBar.
                        showProgressBar();
                        // When nothing is stored under Students, no result screen is opened and
                        // the form comes back.
                        if (snapshot.exists()) {
                            // The list is shared across clicks. Clearing it here keeps the
                            // results of an earlier click out of this one.
                            allList.clear();
                            // Students is read as a two-level tree: each direct child is a group,
                            // and that group's own children are the individual Student records.
                            for (DataSnapshot ds : snapshot.getChildren()) {
                                for (DataSnapshot ds2 : ds.getChildren()) {
                                    Student student = ds2.getValue(Student.class);
                                    // Kept only on exact, case-sensitive equality of all four
                                    // fields. For example, with Giza, a region, Middle School and
                                    // a subject selected, a record that matches the first three
                                    // but holds another subject is skipped.
                                    if (student.city.equals(citytext) &&
                                            student.region.equals(regiontext) &&
                                            student.stage.equals(stagetext) &&
                                            student.subject.equals(subjecttext)) {
                                        allList.add(student);
                                    }
                                }
                            }
                            // The result screen opens even when no record matched, and it then
                            // gets an empty list.
                            hideProgressBar();
                            Intent intent = new Intent(getActivity(), ShowSearchStudentActivity.class);
                            // Passed under the key "students". The cast holds because allList is
                            // an ArrayList, and its elements go in as Parcelables.
                            intent.putParcelableArrayListExtra("students", (ArrayList<? extends Parcelable>) allList);
                            startActivity(intent);
                        } else {
                            hideProgressBar();
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                        // A failed or refused read ends here with a toast. The form was never
                        // hidden on this path, so nothing needs restoring.
                        Toast.makeText(getActivity(), "Fetch Failed", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });

        return view;

    }

    /**
     * Attaches the two selection listeners at each start. A spinner keeps a single item-selected
     * listener, so a new one replaces the old and repeated starts do not stack them.
     */
    @Override
    public void onStart() {
        super.onStart();
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Loads the region arrays before makeRegion reads them; without this call they
                // would still be null at the first selection.
                getCityList();
                // String.valueOf turns a missing selection into the text "null", which matches no
                // city label, so makeRegion then leaves the region list as it was.
                String text = String.valueOf(city.getSelectedItem());
                makeRegion(text);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same order as for city: the arrays are loaded first, then the list is swapped,
                // so makeSubject sees loaded lists.
                getStageList();
                String text = String.valueOf(stage.getSelectedItem());
                makeSubject(text);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Returns a fragment with no arguments; all its state is built later in the lifecycle methods.
     */
    public static StudentSearch newInstance() {
        return new StudentSearch();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStart runs before onResume, so the selection listeners already exist when the spinners
        // are reset here. Coming back from the result screen therefore shows the form at its first
        // entries.
        clearForm();
    }

    /**
     * Rereads every region list from resources at each city selection, including the placeholder
     * list Select, and replaces the arrays held before. This gives makeRegion every array it might
     * pick.
     */
    private void getCityList() {
        Select = getResources().getStringArray(R.array.Select);
        Alexandria = getResources().getStringArray(R.array.Alexandria);
        Aswan = getResources().getStringArray(R.array.Aswan);
        Asyut = getResources().getStringArray(R.array.Asyut);
        Beheira = getResources().getStringArray(R.array.Beheira);
        Beni_Suef = getResources().getStringArray(R.array.Beni_Suef);
        Cairo = getResources().getStringArray(R.array.Cairo);
        Dakahlia = getResources().getStringArray(R.array.Dakahlia);
        Damietta = getResources().getStringArray(R.array.Damietta);
        Faiyum = getResources().getStringArray(R.array.Faiyum);
        Gharbia = getResources().getStringArray(R.array.Gharbia);
        Giza = getResources().getStringArray(R.array.Giza);
        Ismailia = getResources().getStringArray(R.array.Ismailia);
        KafrElSheikh = getResources().getStringArray(R.array.KafrElSheikh);
        Luxor = getResources().getStringArray(R.array.Luxor);
        MarsaMatruh = getResources().getStringArray(R.array.MarsaMatruh);
        Minya = getResources().getStringArray(R.array.Minya);
        Monufia = getResources().getStringArray(R.array.Monufia);
        NewValley = getResources().getStringArray(R.array.NewValley);
        NorthSinai = getResources().getStringArray(R.array.NorthSinai);
        PortSaid = getResources().getStringArray(R.array.PortSaid);
        Qalyubia = getResources().getStringArray(R.array.Qalyubia);
        Qena = getResources().getStringArray(R.array.Qena);
        RedSea = getResources().getStringArray(R.array.RedSea);
        Sharqia = getResources().getStringArray(R.array.Sharqia);
        Sohag = getResources().getStringArray(R.array.Sohag);
        SouthSinai = getResources().getStringArray(R.array.SouthSinai);
        Suez = getResources().getStringArray(R.array.Suez);
    }

    /**
     * Loads the placeholder list and the three stage lists in the same way, again at every stage
     * selection.
     */
    private void getStageList() {
        Choose = getResources().getStringArray(R.array.Choose);
        Primary = getResources().getStringArray(R.array.Primary);
        Middle = getResources().getStringArray(R.array.Middle);
        High = getResources().getStringArray(R.array.High);
    }

    /**
     * Picks the region list by city label, accepting either the English or the Arabic text, and
     * sets it as the region spinner's adapter. The checks are separate ifs, but all the labels
     * differ, so at most one applies; a label that matches none leaves the region adapter
     * unchanged. Setting a new adapter moves the region selection to its first entry, so a region
     * chosen for an earlier city does not carry over.
     */
    private void makeRegion(String name) {

        // The placeholder city maps to the Select list.
        if (name.contentEquals("Select City") || name.contentEquals("المحافظة")) {
            ArrayAdapter<String> cit = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Select);
            cit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit.notifyDataSetChanged();
            region.setAdapter(cit);
        }

        // Each branch from here on repeats one pattern for one city: build an ArrayAdapter over
        // that city's array with the platform spinner layouts, then set it on region.
        if (name.contentEquals("Alexandria") || name.contentEquals("الاسكندرية")) {
            ArrayAdapter<String> cit2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Alexandria);
            cit2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit2.notifyDataSetChanged();
            region.setAdapter(cit2);
        }

        if (name.contentEquals("Aswan") || name.contentEquals("اسوان")) {
            ArrayAdapter<String> cit3 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Aswan);
            cit3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit3.notifyDataSetChanged();
            region.setAdapter(cit3);
        }

        if (name.contentEquals("Asyut") || name.contentEquals("اسيوط")) {
            ArrayAdapter<String> cit4 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Asyut);
            cit4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit4.notifyDataSetChanged();
            region.setAdapter(cit4);
        }

        if (name.contentEquals("Beheira") || name.contentEquals("البحيرة")) {
            ArrayAdapter<String> cit6 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Beheira);
            cit6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit6.notifyDataSetChanged();
            region.setAdapter(cit6);
        }

        // Matching is exact, so the English label must read "Beni Suef" with a space, even though
        // the array field uses an underscore.
        if (name.contentEquals("Beni Suef") || name.contentEquals("بنى سويف")) {
            ArrayAdapter<String> cit7 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Beni_Suef);
            cit7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit7.notifyDataSetChanged();
            region.setAdapter(cit7);
        }

        if (name.contentEquals("Cairo") || name.contentEquals("القاهرة")) {
            ArrayAdapter<String> cit8 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Cairo);
            cit8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit8.notifyDataSetChanged();
            region.setAdapter(cit8);
        }

        if (name.contentEquals("Dakahlia") || name.contentEquals("الدقهلية")) {
            ArrayAdapter<String> cit9 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Dakahlia);
            cit9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit9.notifyDataSetChanged();
            region.setAdapter(cit9);
        }

        if (name.contentEquals("Damietta") || name.contentEquals("دمياط")) {
            ArrayAdapter<String> cit10 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Damietta);
            cit10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit10.notifyDataSetChanged();
            region.setAdapter(cit10);
        }

        if (name.contentEquals("Faiyum") || name.contentEquals("الفيوم")) {
            ArrayAdapter<String> cit11 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Faiyum);
            cit11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit11.notifyDataSetChanged();
            region.setAdapter(cit11);
        }

        if (name.contentEquals("Gharbia") || name.contentEquals("الغربية")) {
            ArrayAdapter<String> cit12 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Gharbia);
            cit12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit12.notifyDataSetChanged();
            region.setAdapter(cit12);
        }

        if (name.contentEquals("Giza") || name.contentEquals("الجيزة")) {
            ArrayAdapter<String> cit13 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Giza);
            cit13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit13.notifyDataSetChanged();
            region.setAdapter(cit13);
        }

        if (name.contentEquals("Ismailia") || name.contentEquals("الاسماعيلية")) {
            ArrayAdapter<String> cit14 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Ismailia);
            cit14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit14.notifyDataSetChanged();
            region.setAdapter(cit14);
        }

        if (name.contentEquals("Kafr El Sheikh") || name.contentEquals("كفر الشيخ")) {
            ArrayAdapter<String> cit15 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, KafrElSheikh);
            cit15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit15.notifyDataSetChanged();
            region.setAdapter(cit15);
        }

        if (name.contentEquals("Luxor") || name.contentEquals("الاقصر")) {
            ArrayAdapter<String> cit16 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Luxor);
            cit16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit16.notifyDataSetChanged();
            region.setAdapter(cit16);
        }

        if (name.contentEquals("Marsa Matruh") || name.contentEquals("مرسى مطروح")) {
            ArrayAdapter<String> cit17 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, MarsaMatruh);
            cit17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit17.notifyDataSetChanged();
            region.setAdapter(cit17);
        }

        if (name.contentEquals("Minya") || name.contentEquals("المنيا")) {
            ArrayAdapter<String> cit18 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Minya);
            cit18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit18.notifyDataSetChanged();
            region.setAdapter(cit18);
        }

        if (name.contentEquals("Monufia") || name.contentEquals("المنوفية")) {
            ArrayAdapter<String> cit19 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Monufia);
            cit19.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit19.notifyDataSetChanged();
            region.setAdapter(cit19);
        }

        if (name.contentEquals("New Valley") || name.contentEquals("الوادى الجديد")) {
            ArrayAdapter<String> cit20 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, NewValley);
            cit20.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit20.notifyDataSetChanged();
            region.setAdapter(cit20);
        }

        if (name.contentEquals("North Sinai") || name.contentEquals("شمال سيناء")) {
            ArrayAdapter<String> cit21 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, NorthSinai);
            cit21.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit21.notifyDataSetChanged();
            region.setAdapter(cit21);
        }

        if (name.contentEquals("Port Said") || name.contentEquals("بور سعيد")) {
            ArrayAdapter<String> cit22 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PortSaid);
            cit22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit22.notifyDataSetChanged();
            region.setAdapter(cit22);
        }

        if (name.contentEquals("Qalyubia") || name.contentEquals("القليوبية")) {
            ArrayAdapter<String> cit23 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Qalyubia);
            cit23.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit23.notifyDataSetChanged();
            region.setAdapter(cit23);
        }

        if (name.contentEquals("Qena") || name.contentEquals("قنا")) {
            ArrayAdapter<String> cit24 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Qena);
            cit24.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit24.notifyDataSetChanged();
            region.setAdapter(cit24);
        }

        if (name.contentEquals("Red Sea") || name.contentEquals("البحر الاحمر")) {
            ArrayAdapter<String> cit25 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, RedSea);
            cit25.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit25.notifyDataSetChanged();
            region.setAdapter(cit25);
        }

        if (name.contentEquals("Sharqia") || name.contentEquals("الشرقية")) {
            ArrayAdapter<String> cit26 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Sharqia);
            cit26.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit26.notifyDataSetChanged();
            region.setAdapter(cit26);
        }

        if (name.contentEquals("Sohag") || name.contentEquals("سوهاج")) {
            ArrayAdapter<String> cit27 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Sohag);
            cit27.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit27.notifyDataSetChanged();
            region.setAdapter(cit27);
        }

        if (name.contentEquals("South Sinai") || name.contentEquals("جنوب سيناء")) {
            ArrayAdapter<String> cit28 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, SouthSinai);
            cit28.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit28.notifyDataSetChanged();
            region.setAdapter(cit28);
        }

        if (name.contentEquals("Suez") || name.contentEquals("السويس")) {
            ArrayAdapter<String> cit29 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Suez);
            cit29.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            cit29.notifyDataSetChanged();
            region.setAdapter(cit29);
        }

    }

    /**
     * Uses the same scheme as makeRegion for the stage-to-subject pair. The English or Arabic
     * stage label selects Choose, Primary, Middle or High as the subject spinner's list, and any
     * other label leaves the list unchanged. It reads the arrays that getStageList fills, so that
     * call must come first.
     */
    public void makeSubject(String name) {
        if (name.contentEquals("Select Stage") || name.contentEquals("اختر المرحلة")) {
            ArrayAdapter<String> subject2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Choose);
            subject2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subject2.notifyDataSetChanged();
            subject.setAdapter(subject2);
        }
        if (name.contentEquals("Primary School") || name.contentEquals("المرحلة الابتدائية")) {
            ArrayAdapter<String> subject3 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Primary);
            subject3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subject3.notifyDataSetChanged();
            subject.setAdapter(subject3);
        }
        if (name.contentEquals("Middle School") || name.contentEquals("المرحلة الاعدادية")) {
            ArrayAdapter<String> subject4 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Middle);
            subject4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subject4.notifyDataSetChanged();
            subject.setAdapter(subject4);
        }
        if (name.contentEquals("High school") || name.contentEquals("المرحلة الثانوية")) {
            ArrayAdapter<String> subject5 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, High);
            subject5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subject5.notifyDataSetChanged();
            subject.setAdapter(subject5);
        }

    }

    /**
     * Copies the four selected labels into the text fields as strings; from here on the search
     * uses these copies.
     */
    private void getData() {
        citytext = city.getSelectedItem().toString();
        regiontext = region.getSelectedItem().toString();
        stagetext = stage.getSelectedItem().toString();
        subjecttext = subject.getSelectedItem().toString();
    }

    /**
     * Checks city, region, stage and subject in that order and stops at the first placeholder,
     * showing that field's message. For example, city Cairo with region still on "Select region"
     * shows the choose-a-region toast and returns false, and stage is never looked at.
     * Placeholders are recognized only by their English or Arabic text.
     */
    private boolean checkInputTrue() {

        // Compares the copied label, not the spinner itself, so getData must have run before this
        // call.
        if (citytext.equals("Select City") || citytext.equals("المحافظة")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_city), Toast.LENGTH_LONG).show();
            return false;
        }

        if (city == null || city.getSelectedItem() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_city), Toast.LENGTH_LONG).show();
            return false;
        }


        if (regiontext.equals("Select region") || regiontext.equals("المركز المدينة")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_region), Toast.LENGTH_LONG).show();
            return false;
        }

        if (region == null || region.getSelectedItem() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_region), Toast.LENGTH_LONG).show();
            return false;
        }


        if (stagetext.equals("Select Stage") || stagetext.equals("اختر المرحلة")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_stage), Toast.LENGTH_LONG).show();
            return false;
        }

        if (stage == null || stage.getSelectedItem() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_stage), Toast.LENGTH_LONG).show();
            return false;
        }


        if (subjecttext.equals("Select Subject") || subjecttext.equals("اختر المادة")) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_subject), Toast.LENGTH_LONG).show();
            return false;
        }

        if (subject == null || subject.getSelectedItem() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_subject), Toast.LENGTH_LONG).show();
            return false;
        }


        return true;

    }

    /**
     * Moves each spinner to position 0. If the city or stage selection changes, its listener then
     * sets a new adapter on region or subject, which also starts that spinner at its first entry.
     */
    private void clearForm() {
        city.setSelection(0);
        region.setSelection(0);
        stage.setSelection(0);
        subject.setSelection(0);
    }

    /**
     * Swaps the form for the progress bar and a message taken from resources.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        message.setText(R.string.account_message);
    }

    /**
     * Reverses showProgressBar: the progress views go away and the form comes back.
     */
    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

    }

}
