/*
 * Runs a teacher search form with four linked spinners and passes the matching teachers to a
 * results screen. Choosing a city rebuilds the region spinner from string-array resources.
 * Choosing a stage rebuilds the subject spinner the same way, and both match the chosen label in
 * English or Arabic. A search click copies the four selected labels into fields and rejects any
 * placeholder label. It then reads the "Teachers" node of Firebase Realtime Database, keeps the
 * records whose four fields equal those labels, and starts ShowSearchTeacherActivity with them.
 * Views are bound in onCreateView, get their selection listeners in onStart, and go back to their
 * first item in onResume.
 */
package com.vellelin.school;

import android.content.Intent;
import android.os.Bundle;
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

import com.vellelin.school.model.Teacher;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding the search form. The four spinner labels taken at click time are the only
 * search criteria, and each database delivery rebuilds the result list from scratch.
 */
public class TeacherSearch extends Fragment {



    /**
     * ButterKnife fills these view fields during bind, and it needs them non-private. They stay
     * null until onCreateView has run, so the listeners set in onStart rely on onCreateView coming
     * first in the fragment lifecycle.
     */
    @BindView(R.id.teacher_cityspinner_specific_search)
    Spinner city;
    @BindView(R.id.teacher_regionspinner_specific_search)
    Spinner region;
    @BindView(R.id.teacher_stagespinner_specific_search)
    Spinner stage;
    @BindView(R.id.teacher_subjectspinner_specific_search)
    Spinner subject;
    @BindView(R.id.teacher_specific_search)
    Button search;
    /**
     * Labels copied from the four spinners by getData at click time. checkInputTrue tests these
     * copies, and the database callback filters with whatever the last getData stored, not with
     * the live spinner state.
     */
    private String citytext;
    private String regiontext;
    private String stagetext;
    private String subjecttext;

    /**
     * One label array per city and per stage, plus Select and Choose, which are used while the
     * city or stage spinner shows its prompt. They stay null until getCityList or getStageList
     * loads them, and the selection listeners do that just before calling makeRegion or
     * makeSubject.
     */
    private String[] Alexandria,Select,Aswan,Asyut,Beheira,BeniSuef,Cairo,Dakahlia,Damietta,Faiyum,Gharbia,Giza,Ismailia,KafrElSheikh,Luxor,
            Matruh,Minya,Monufia,NewValley,NorthSinai,PortSaid,Qalyubia,Qena,RedSea,Sharqia,Sohag,SouthSinai,Suez,Choose,Primary,Middle,High;

    /**
     * Matches of the latest search. Each delivery clears the list before refilling it, and the
     * whole list is passed to the results screen.
     */
    List<Teacher> allList;

    /**
     * Handle to the default Firebase database and its "Teachers" node. Both are set in
     * onCreateView and used by the search click.
     */
    FirebaseDatabase database;
    DatabaseReference reference;

    /**
     * Progress spinner and message, swapped with the form layout by showProgressBar and
     * hideProgressBar.
     */
    @BindView(R.id.progressBar_show_tsearch)
    ProgressBar progressBar;
    @BindView(R.id.message_all_show_tsearch)
    TextView message;
    @BindView(R.id.tsearch_layout)
    LinearLayout linearLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to container itself.
        View view = inflater.inflate(R.layout.teacher_search_layout, container, false);
        // Binding must happen before search or any spinner is touched below, or those fields would
        // still be null.
        ButterKnife.bind(this,view);

        allList = new ArrayList<>();

        database = FirebaseDatabase.getInstance();
        reference = database.getReference("Teachers");


        // Each click runs getData and then checkInputTrue. A failed check shows one toast and
        // starts no query.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getData();
                if (checkInputTrue()) {
                    // Records sit two levels down: each child of "Teachers" holds the Teacher
                    // entries. A teacher is kept only if city, region, stage and subject all equal
                    // the selected labels exactly, case-sensitive. Stored values must use the same
                    // language and spelling as the spinner text. Each click reads the node once:
                    // the listener removes itself at its first delivery.
                    reference.addValueEventListener(new ValueEventListener() {
                        @Override
                        public void onDataChange(@NonNull DataSnapshot snapshot) {
                            // The listener is removed before any other work, so a later change
                            // under "Teachers" cannot rerun this filter and open a second results
                            // screen.
                            reference.removeEventListener(this);
                            // The form is hidden while the snapshot is walked. Both branches below
                            // call hideProgressBar, so the form comes back whether or not the node
                            // exists.
                            showProgressBar();
                            // If the node does not exist, no results screen opens and the form
                            // comes back.
                            if(snapshot.exists()) {
                                // Clearing first keeps matches from an earlier search out of this
                                // result.
                                allList.clear();
                                for(DataSnapshot postSnapshot : snapshot.getChildren()) {
                                    for(DataSnapshot item : postSnapshot.getChildren()) {
                                        // getValue maps the child's stored fields onto Teacher by
                                        // name. The four fields are then tested in nested order:
                                        // city, region, stage, subject. Example: with Cairo, a
                                        // Cairo region, Primary School and a subject selected, a
                                        // record is kept only if all four of its fields hold
                                        // exactly those four strings.
                                        Teacher teacher = item.getValue(Teacher.class);
                                        if(teacher.city.equals(citytext)) {
                                            if (teacher.region.equals(regiontext)) {
                                                if (teacher.stage.equals(stagetext)) {
                                                    if(teacher.subject.equals(subjecttext)) {
                                                        allList.add(teacher);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // The results screen opens even when nothing matched. In that case
                                // the extra carries an empty list.
                                hideProgressBar();
                                Intent intent = new Intent(getActivity(),ShowSearchTeacherActivity.class);
                                // The raw ArrayList cast lets the List-typed field go in as a
                                // parcelable list extra, stored under the key "teachers".
                                intent.putParcelableArrayListExtra("teachers", (ArrayList) allList);
                                startActivity(intent);
                            } else {
                                hideProgressBar();
                            }
                        }
                        @Override
                        public void onCancelled(@NonNull DatabaseError error) {
                            // A cancelled read only shows a toast. showProgressBar runs only in
                            // onDataChange, so on this path the form is still visible.
                            Toast.makeText(getActivity(), "Fetch Failed", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });

        return view;
    }

    /**
     * Factory for a new fragment. It sets no arguments, because all search input comes from the
     * spinners.
     */
    public static TeacherSearch newInstance() {
        return new TeacherSearch();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A Spinner also reports its initial selection once it first lays out. So this listener
        // fills the region spinner for the starting city, not only after the user picks one.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Region arrays are reloaded from resources on every city selection before
                // makeRegion reads them. Without this load, makeRegion would pass null arrays to
                // the adapter.
                getCityList();
                // String.valueOf turns a null selection into the text "null". That matches no
                // label, so makeRegion then leaves the region spinner as it was.
                String cityText = String.valueOf(city.getSelectedItem());
                makeRegion(cityText);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same order for the stage: load the subject arrays first, then rebuild the
                // subject spinner from the selected stage label.
                getStageList();
                String stageText = String.valueOf(stage.getSelectedItem());
                makeSubject(stageText);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment puts each spinner back on its first item, including coming
        // back from the results screen.
        clearForm();
    }


    /**
     * Reads each city's region array from resources into its field, and makeRegion picks one of
     * them by label. Resource names and field names differ in places: Matruh comes from
     * MarsaMatruh, and BeniSuef from Beni_Suef.
     */
    private void getCityList(){
        Select = getResources().getStringArray(R.array.Select);
        Alexandria = getResources().getStringArray(R.array.Alexandria);
        Aswan = getResources().getStringArray(R.array.Aswan);
        Asyut = getResources().getStringArray(R.array.Asyut);
        Beheira = getResources().getStringArray(R.array.Beheira);
        BeniSuef = getResources().getStringArray(R.array.Beni_Suef);
        Cairo = getResources().getStringArray(R.array.Cairo);
        Dakahlia = getResources().getStringArray(R.array.Dakahlia);
        Damietta = getResources().getStringArray(R.array.Damietta);
        Faiyum = getResources().getStringArray(R.array.Faiyum);
        Gharbia = getResources().getStringArray(R.array.Gharbia);
        Giza = getResources().getStringArray(R.array.Giza);
        Ismailia = getResources().getStringArray(R.array.Ismailia);
        KafrElSheikh = getResources().getStringArray(R.array.KafrElSheikh);
        Luxor = getResources().getStringArray(R.array.Luxor);
        Matruh = getResources().getStringArray(R.array.MarsaMatruh);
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
     * Loads the subject arrays used by makeSubject: Choose for the stage prompt and one array for
     * each school stage.
     */
    private void getStageList(){
        Choose = getResources().getStringArray(R.array.Choose);
        Primary = getResources().getStringArray(R.array.Primary);
        Middle = getResources().getStringArray(R.array.Middle);
        High = getResources().getStringArray(R.array.High);
    }


    /**
     * Installs, as a new adapter on the region spinner, the region array whose city label in
     * English or Arabic equals s. The checks are separate ifs, not else-if, but the labels are
     * distinct, so at most one branch runs. A label with no branch leaves the current region list
     * in place. A new adapter moves the region selection to its first item, so a city change never
     * keeps a region picked for another city.
     */
    private void makeRegion(String s){
        // Even before a city is chosen, the region spinner gets a list: the Select array.
        if (s.contentEquals("Select City") || s.contentEquals("المحافظة")){
            // Every branch builds the same adapter: the plain text row for the closed spinner and
            // the dropdown row for the open list. Only the source array differs.
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Select);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Alexandria") || s.contentEquals("الاسكندرية")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Alexandria);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Aswan") || s.contentEquals("اسوان")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Aswan);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Asyut") || s.contentEquals("اسيوط")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Asyut);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Beheira") || s.contentEquals("البحيرة")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Beheira);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Beni Suef") || s.contentEquals("بنى سويف")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, BeniSuef);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Cairo") || s.contentEquals("القاهرة")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Cairo);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Dakahlia") || s.contentEquals("الدقهلية")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Dakahlia);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Damietta") || s.contentEquals("دمياط")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Damietta);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Faiyum") || s.contentEquals("الفيوم")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Faiyum);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Gharbia") || s.contentEquals("الغربية")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Gharbia);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Giza") || s.contentEquals("الجيزة")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Giza);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Ismailia") || s.contentEquals("الاسماعيلية")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Ismailia);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Kafr El Sheikh") || s.contentEquals("كفر الشيخ")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, KafrElSheikh);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Luxor") || s.contentEquals("الاقصر")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Luxor);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        // The English label tested here is "Marsa Matruh" while the field is Matruh. Matching goes
        // by the spinner text, not by the field name.
        if (s.contentEquals("Marsa Matruh") || s.contentEquals("مرسى مطروح")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Matruh);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Minya") || s.contentEquals("المنيا")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Minya);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Monufia") || s.contentEquals("المنوفية")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Monufia);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("New Valley") || s.contentEquals("الوادى الجديد")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, NewValley);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("North Sinai") || s.contentEquals("شمال سيناء")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, NorthSinai);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Port Said") || s.contentEquals("بور سعيد")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PortSaid);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Qalyubia") || s.contentEquals("القليوبية")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Qalyubia);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Qena") || s.contentEquals("قنا")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Qena);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Red Sea") || s.contentEquals("البحر الاحمر")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, RedSea);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Sharqia") || s.contentEquals("الشرقية")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Sharqia);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Sohag") || s.contentEquals("سوهاج")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Sohag);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("South Sinai") || s.contentEquals("جنوب سيناء")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, SouthSinai);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
        if (s.contentEquals("Suez") || s.contentEquals("السويس")) {
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Suez);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            region.setAdapter(areaAdapter);
        }
    }

    /**
     * Subject counterpart of makeRegion. It maps the stage label, in English or Arabic, to Choose,
     * Primary, Middle or High and sets that array on the subject spinner. This also moves the
     * subject selection to its first item. Labels must match character for character, and a stage
     * text with no branch keeps the previous subject list.
     */
    public void makeSubject(String s){
        if (s.contentEquals("Select Stage") || s.contentEquals("اختر المرحلة")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Choose);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            subject.setAdapter(areaAdapter);        }
        if (s.contentEquals("Primary School") || s.contentEquals("المرحلة الابتدائية")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Primary);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            subject.setAdapter(areaAdapter);        }
        if(s.contentEquals("Middle School") || s.contentEquals("المرحلة الاعدادية")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Middle);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            subject.setAdapter(areaAdapter);        }
        if(s.contentEquals("High school") || s.contentEquals("المرحلة الثانوية")){
            ArrayAdapter<String> areaAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, High);
            areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            areaAdapter.notifyDataSetChanged();
            subject.setAdapter(areaAdapter);
        }
    }

    /**
     * Copies the text of each spinner's selected item into the search fields. It calls toString on
     * getSelectedItem, so every spinner needs a selection at this point. Runs before
     * checkInputTrue, which tests these copies before anything else.
     */
    private void getData() {
        citytext = city.getSelectedItem().toString();
        regiontext = region.getSelectedItem().toString();
        stagetext = stage.getSelectedItem().toString();
        subjecttext = subject.getSelectedItem().toString();
    }

    /**
     * Checks the four labels in form order and stops at the first placeholder, in English or
     * Arabic, showing the matching chose_a_ toast and returning false. Example: with city Cairo
     * and region still on "Select region", the first test passes and the second fails, so only the
     * region toast appears.
     */
    private boolean checkInputTrue() {
        if (citytext.equals("Select City") || citytext.equals("المحافظة")
                || city == null || city.getSelectedItem() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_city), Toast.LENGTH_LONG).show();
            return false;
        }
        if (regiontext.equals("Select region") || regiontext.equals("المركز المدينة")
                || region == null || region.getSelectedItem() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_region), Toast.LENGTH_LONG).show();
            return false;
        }
        if (stagetext.equals("Select Stage") || stagetext.equals("اختر المرحلة")
                || stage == null || stage.getSelectedItem() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_stage), Toast.LENGTH_LONG).show();
            return false;
        }
        // Only this last test can return true, so reaching it means the three earlier tests
        // passed.
        if (subjecttext.equals("Select Subject") || subjecttext.equals("اختر المادة")
                || subject == null || subject.getSelectedItem() == null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_subject), Toast.LENGTH_LONG).show();
            return false;
        } else return true;
    }



    /**
     * Moves every spinner to position 0. Region and subject keep whatever lists makeRegion and
     * makeSubject installed last. City and stage refill them only if their own selection actually
     * changes, since a Spinner reports a selection only on change.
     */
    private void clearForm() {
        city.setSelection(0);
        region.setSelection(0);
        stage.setSelection(0);
        subject.setSelection(0);
    }



    /**
     * Shows the progress spinner with the account_message text and removes the form layout from
     * view, so it takes no space while results are collected.
     */
    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
        message.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        message.setText(R.string.account_message);
    }
    /**
     * Undoes showProgressBar. onDataChange calls it on both outcomes, before the results screen
     * opens or when the form simply returns.
     */
    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
        message.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
    }
}
