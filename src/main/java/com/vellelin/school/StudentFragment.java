/*
 * Collects a student's name, phone, city, region, school stage and subject, checks them, and saves
 * them to Firebase Realtime Database under the signed-in user's uid before opening
 * StudentShowDataActivity. onCreate gets the Firebase handles and the SessionManager, onCreateView
 * binds the views and wires the save button, and onStart wires the city and stage spinners.
 * Choosing a city or a stage reloads the string arrays and swaps the adapter of the dependent
 * region or subject spinner. On save, getData copies the widgets into fields that checkInputTrue
 * then validates, so getData must run first. onResume clears the form each time the fragment comes
 * back.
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
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelin.school.manage.SessionManager;
import com.vellelin.school.model.Student;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Hosted by an activity that this fragment finishes after a successful save; newInstance builds
 * it.
 */
public class StudentFragment extends Fragment {

    private final String mTeacher = "Teachers";
    /**
     * Top-level database node under which each student's records are written, as Students, then
     * the uid, then a generated push key.
     */
    private final String mStudent = "Students";
    private FirebaseAuth auth;
    private FirebaseDatabase database;
    /**
     * Points at the database root, so the save path is built from it with child calls.
     */
    private DatabaseReference reference;
    /**
     * Stores the uid and the STUDENT role when the form is saved.
     */
    SessionManager sessionManager;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before that call,
     * so every listener that touches them is attached in onCreateView or later.
     */
    @BindView(R.id.user_name)
    EditText user_name;
    @BindView(R.id.mobile_number)
    EditText phone;
    @BindView(R.id.city_spinner)
    Spinner city;
    @BindView(R.id.region_spinner)
    Spinner region;
    @BindView(R.id.stage_spinner)
    Spinner stage;
    @BindView(R.id.subject_spinner)
    Spinner subject;
    @BindView(R.id.save_student_data)
    Button save_data;

    //Region Assign value
    private String usernametext, phonetext, citytext, regiontext, stagetext, subjecttext;

    /**
     * Region lists, one per city, loaded from string-array resources by getCityList; Select is the
     * list shown for the placeholder city label.
     */
    private String[] Select, Alexandria, Aswan, Asyut, Beheira, BeniSuef, Cairo, Dakahlia, Damietta, Faiyum,Gharbia, Giza, Ismailia, KafrElSheikh, Luxor, Matruh, Minya, Monufia, NewValley, NorthSinai,PortSaid, Qalyubia, Qena, RedSea, Sharqia, Sohag, SouthSinai, Suez;

    /**
     * Subject lists per school stage, loaded by getStageList; Choose is the list shown for the
     * placeholder stage label.
     */
    private String[] Choose, Primary,  Middle, High;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Firebase handles are created here, before any view exists, so the save listener can
        // use them.
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        reference = database.getReference();
        // The application context is passed, so SessionManager gets a context that is not tied to
        // this activity's lifetime.
        sessionManager = new SessionManager(getActivity().getApplicationContext());

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=  inflater.inflate(R.layout.student_fragment_layout, container, false);
        // Fills every @BindView field from this view; it must run before save_data or any spinner
        // is used.
        ButterKnife.bind(this,view);

        save_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getData runs first because checkInputTrue validates the snapshot fields, not the
                // widgets.
                getData();
               // On a failed check, checkInputTrue has already shown the message, and nothing is
               // written or opened.
               if (checkInputTrue()){
                   Student student = new Student(usernametext,phonetext,citytext,regiontext,stagetext,subjecttext);
                   // The uid of the current Firebase user is the key for both the session and the
                   // database path, so this step expects a signed-in user.
                   String keyId = auth.getCurrentUser().getUid();
                   // The session is recorded under the uid with the STUDENT role before the
                   // database write is issued.
                   sessionManager.createLoginSession(keyId, SessionManager.STUDENT);
                   // push() adds a child with a newly generated key, so each save adds a record
                   // instead of replacing one; saving twice for the same uid leaves two records
                   // under it. setValue is not awaited, and navigation goes on at once.
                   reference.child(mStudent).child(keyId).push().setValue(student);

                   Intent intent = new Intent(getActivity(),StudentShowDataActivity.class);
                   // The uid is passed as the id extra, so the next screen can find this user's
                   // records.
                   intent.putExtra("id",keyId);
                   startActivity(intent);
                   // Finishing the host activity takes the form off the back stack, so Back does
                   // not return to it.
                   getActivity().finish();

               }
            }
        });


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Attached in onStart, after the views are bound. A Spinner reports its first selection
        // once it is laid out, which is how the region spinner gets its first adapter.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The region arrays are reloaded before makeRegion reads them, because the fields
                // are null until this first runs.
                getCityList();
                // The shown text is matched, not the position, so the choice depends on the exact
                // English or Arabic string in the resource array.
                String selected = String.valueOf(city.getSelectedItem());
                makeRegion(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same order as for the city: load the subject arrays, then pick the list that
                // matches the shown stage text.
                getStageList();
                String selected = String.valueOf(stage.getSelectedItem());
                makeSubject(selected);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the fragment empties the text fields and moves the
        // spinners back to their first entry.
        clearForm();
    }

    /**
     * Factory for the fragment; it takes no arguments and sets none.
     */
    public static StudentFragment newInstance(){return new StudentFragment();}

    /**
     * Reads the region array for every city from resources into the fields above; called on each
     * city selection so makeRegion never sees null arrays.
     */
    private void getCityList() {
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
     * Loads the placeholder list and the three stage subject lists for makeSubject; called on each
     * stage selection.
     */
    private void getStageList()  {
            Choose = getResources().getStringArray(R.array.Choose);
            Primary = getResources().getStringArray(R.array.Primary);
            Middle = getResources().getStringArray(R.array.Middle);
            High = getResources().getStringArray(R.array.High);
    }

    /**
     * Finds the selected city label among the English and Arabic labels and sets the matching
     * region list as the region spinner's adapter. The checks are separate ifs, so all of them are
     * tested, and the labels differ, so at most one matches. A label that matches none leaves the
     * region adapter as it was. Example: choosing Giza builds an adapter over the Giza array, and
     * the region spinner then shows the first entry of that array.
     */
    private void makeRegion(String citytext)  {

        // The placeholder city label, in either language, puts the Select list back in the region
        // spinner.
        if (citytext.contentEquals("Select City") || citytext.contentEquals("المحافظة")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Select);
            // simple_spinner_item lays out the closed spinner, and this sets the layout used for
            // each row of the open list.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            // Setting a new adapter replaces the old list, so the region picked for the previous
            // city is dropped.
            region.setAdapter(adapter);
        }

        if (citytext.contentEquals("Alexandria") || citytext.contentEquals("الاسكندرية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Alexandria);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }

        if (citytext.contentEquals("Aswan") || citytext.contentEquals("اسوان")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Aswan);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Asyut") || citytext.contentEquals("اسيوط")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Asyut);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Beheira") || citytext.contentEquals("البحيرة")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Beheira);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        // The second label is written as Unicode escapes, but it is compared as exactly as the
        // others.
        if (citytext.contentEquals("Beni Suef") || citytext.contentEquals("\u0628\u0646\u0649 \u0633\u0648\u064a\u0641")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, BeniSuef);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Cairo") || citytext.contentEquals("القاهرة")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Cairo);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Dakahlia") || citytext.contentEquals("الدقهلية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Dakahlia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Damietta") || citytext.contentEquals("دمياط")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Damietta);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Faiyum") || citytext.contentEquals("الفيوم")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Faiyum);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Gharbia") || citytext.contentEquals("الغربية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Gharbia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Giza")|| citytext.contentEquals("الجيزة")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Giza);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Ismailia") || citytext.contentEquals("الاسماعيلية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Ismailia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Kafr El Sheikh") || citytext.contentEquals("كفر الشيخ")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, KafrElSheikh);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Luxor") || citytext.contentEquals("الاقصر")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Luxor);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        // Matches the Marsa Matruh label in English or in its escaped form and shows the Matruh
        // array.
        if (citytext.contentEquals("Marsa Matruh") || citytext.contentEquals("\u0645\u0631\u0633\u0649 \u0645\u0637\u0631\u0648\u062d")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Matruh);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Minya") || citytext.contentEquals("المنيا")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Minya);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }

        if (citytext.contentEquals("Monufia") || citytext.contentEquals("المنوفية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Monufia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        // Matches the New Valley label in English or in its escaped form, the same exact
        // comparison as the others.
        if (citytext.contentEquals("New Valley") || citytext.contentEquals("\u0627\u0644\u0648\u0627\u062f\u0649 \u0627\u0644\u062c\u062f\u064a\u062f")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, NewValley);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("North Sinai") || citytext.contentEquals("شمال سيناء")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, NorthSinai);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Port Said") || citytext.contentEquals("بور سعيد")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PortSaid);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Qalyubia") || citytext.contentEquals("القليوبية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Qalyubia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Qena") || citytext.contentEquals("قنا")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Qena);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Red Sea") || citytext.contentEquals("البحر الاحمر")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, RedSea);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Sharqia") || citytext.contentEquals("الشرقية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Sharqia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Sohag") || citytext.contentEquals("سوهاج")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Sohag);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("South Sinai") || citytext.contentEquals("جنوب سيناء")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, SouthSinai);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (citytext.contentEquals("Suez") || citytext.contentEquals("السويس")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Suez);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }

    }

    /**
     * Follows the same pattern as makeRegion: it maps the selected stage label to a subject array
     * and sets it as the subject spinner's adapter. Labels must match exactly, case included; the
     * high school check expects a lowercase s. A label that matches none leaves the current
     * subject list.
     */
    public void makeSubject(String stagetext) {


        // The placeholder stage label, in either language, shows the Choose list.
        if (stagetext.contentEquals("Select Stage") || stagetext.contentEquals("اختر المرحلة")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Choose);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            subject.setAdapter(adapter);
        }
        if (stagetext.contentEquals("Primary School") || stagetext.contentEquals("المرحلة الابتدائية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Primary);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            subject.setAdapter(adapter);
        }
        if (stagetext.contentEquals("Middle School") || stagetext.contentEquals("المرحلة الاعدادية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Middle);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            subject.setAdapter(adapter);
        }
        if (stagetext.contentEquals("High school") || stagetext.contentEquals("المرحلة الثانوية")){
            ArrayAdapter<String> adapter =new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, High);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            subject.setAdapter(adapter);
        }
    }


    /**
     * Copies the form into the snapshot fields. Text is trimmed, while spinner values are taken as
     * their shown labels. Each spinner must already hold a selected item here, since toString is
     * called on it.
     */
    private void getData() {
        // Trimming makes a name of only spaces empty, so checkInputTrue rejects it.
        usernametext =  user_name.getText().toString().trim();
        phonetext = phone.getText().toString().trim();
        citytext = city.getSelectedItem().toString();
        regiontext = region.getSelectedItem().toString();
        stagetext = stage.getSelectedItem().toString();
        subjecttext = subject.getSelectedItem().toString();

    }

    /**
     * Checks the snapshot in form order: name, phone, city, region, stage, subject. It stops at
     * the first failure, shows a long toast and, for the two text fields, an inline error, then
     * returns false. It returns true only if all six pass. Example: name and phone filled but city
     * still on its placeholder label gives the chose_a_city toast and false.
     */
    private boolean checkInputTrue() {
        // A name that is empty after trimming counts as missing.
        if (usernametext.equals(" ") || usernametext.isEmpty()){
            user_name.setError(getResources().getString(R.string.fill_user_name));
            Toast.makeText(getActivity(),getResources().getString(R.string.fill_user_name), Toast.LENGTH_LONG).show();
            return false;
        }

        // The phone is only checked for being present, not for its format or length.
        if (phonetext.isEmpty() || phonetext.equals(" ")){
            phone.setError(getResources().getString(R.string.fill_phone));
            Toast.makeText(getActivity(),getResources().getString(R.string.fill_phone), Toast.LENGTH_LONG).show();
            return false;
        }

        // Either language's placeholder label means no city was chosen.
        if (citytext.equals("Select City") || citytext.equals("المحافظة")
                || city == null || city.getSelectedItem() == null){
            Toast.makeText(getActivity(),getResources().getString(R.string.chose_a_city), Toast.LENGTH_LONG).show();
            return false;
        }

        // The region placeholder is compared in English and in its escaped form.
        if (regiontext.equals("Select region") || regiontext.equals("\u0627\u0644\u0645\u0631\u0643\u0632 \u0627\u0644\u0645\u062f\u064a\u0646\u0629")
                || region == null || region.getSelectedItem() == null){
            Toast.makeText(getActivity(),getResources().getString(R.string.chose_a_region), Toast.LENGTH_LONG).show();
            return false;
        }

        // Either language's placeholder label means no stage was chosen.
        if (stagetext.equals("Select Stage") || stagetext.equals("اختر المرحلة")
                || stage == null || stage.getSelectedItem() == null){
            Toast.makeText(getActivity(),getResources().getString(R.string.chose_a_stage), Toast.LENGTH_LONG).show();
            return false;
        }

        // A subject is required; either placeholder label fails the save.
        if (subjecttext.equals("Select Subject") || subjecttext.equals("اختر المادة")
                || subject == null || subject.getSelectedItem() == null){
            Toast.makeText(getActivity(),getResources().getString(R.string.chose_a_subject), Toast.LENGTH_LONG).show();
            return false;
        }

        return true;

    }
    /**
     * Empties both text fields and selects the first entry of each spinner. Changing the city or
     * stage selection makes their listeners swap the region or subject list as well.
     */
    private void clearForm() {
        user_name.setText("");
        phone.setText("");
        city.setSelection(0);
        region.setSelection(0);
        stage.setSelection(0);
        subject.setSelection(0);

    }
}
