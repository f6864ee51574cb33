/*
 * Lets a signed-in user edit a stored student record and save it to Firebase Realtime Database.
 * onCreate prefills name and phone from the "student" extra and wires the update button; onStart
 * chains the spinners so that picking a city loads that city's regions and picking a stage loads
 * its subjects. On update, getData copies every field into the text fields, checkInputTrue
 * validates them in order, and the click handler then overwrites Students/<uid>/<key> with a new
 * Student and opens StudentShowDataActivity with the uid. The string arrays are shared state:
 * getCityList and getStageList must fill them before makeRegion and makeSubject build adapters
 * from them.
 */
package com.vellelin.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vellelin.school.model.Student;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class EditStudentActivity extends AppCompatActivity {
    /**
     * The bound views stay null until ButterKnife.bind runs in onCreate, so no method here may
     * touch them earlier.
     */
    @BindView(R.id.student_user_name_edit)
    EditText user_name;
    @BindView(R.id.student_mobile_number_edit)
    EditText phone;
    @BindView(R.id.student_city_spinner_edit)
    Spinner city;
    @BindView(R.id.student_region_spinner_edit)
    Spinner region;
    @BindView(R.id.student_stage_spinner_edit)
    Spinner stage;
    @BindView(R.id.student_subject_spinner_edit)
    Spinner subject;
    @BindView(R.id.student_update_button)
    Button update;

    /**
     * Region lists, one per city, plus Select, the list shown while the city placeholder is
     * chosen; getCityList fills all of them from string-array resources and makeRegion picks one.
     */
    private String[] Alexandria, Aswan, Asyut, Beheira,
            BeniSuef, Cairo, Dakahlia, Damietta, Faiyum, Gharbia, Giza, Ismailia,
            KafrElSheikh, Luxor, Matruh, Minya, Monufia, NewValley, NorthSinai,
            PortSaid, Qalyubia, Qena, RedSea, Sharqia, Sohag, SouthSinai, Suez,
    Select;

    /**
     * Snapshots of the form taken by getData; checkInputTrue and the update click handler read
     * these rather than the views, so they are only current right after getData.
     */
    private String usernametext,phonetext,citytext,regiontext,stagetext
            ,subjecttext;
    /**
     * Choose is the subject list for the stage placeholder; Primary, Middle and High are the
     * subject lists per stage, filled by getStageList and read by makeSubject.
     */
    private String[] Choose,Primary,Middle,High;
    private FirebaseAuth auth;
    private FirebaseDatabase database;
    /**
     * Root of the database; the update writes below its "Students" child.
     */
    private DatabaseReference reference;
    private Student student;
    /**
     * Name of the child under the user's node that the update replaces; it comes from the
     * launching intent.
     */
    private String key;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_student);
        // Binding has to follow setContentView, because ButterKnife looks the ids up in the layout
        // that call has just inflated.
        ButterKnife.bind(this);
        setTitle(R.string.edit_data);
        Intent intent=getIntent();
        // The caller must put a non-null "student" extra, because fillForm() dereferences its
        // user_name and phone. The "key" extra names the child node that gets overwritten on
        // update.
        student=intent.getParcelableExtra("student");
        key=intent.getStringExtra("key");
        auth=FirebaseAuth.getInstance();
        database=FirebaseDatabase.getInstance();
        reference=database.getReference();
        // Only the two text fields are prefilled; the spinners are not set from the student, so
        // they start at whatever entry their adapters show first.
        fillForm(student);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
                // getData must run before the check, because checkInputTrue reads only the
                // snapshot fields that getData sets.
                if (checkInputTrue()){
                    // getCurrentUser returns null when nobody is signed in, so this screen assumes
                    // an authenticated session.
                    String userId=auth.getCurrentUser().getUid();
                    Student studentdata=new Student(usernametext,phonetext,citytext,regiontext,stagetext,subjecttext);
                    // setValue replaces the whole node at Students/<uid>/<key> with the new
                    // object, so any child not held in Student is dropped; the write runs
                    // asynchronously and the code moves on without waiting for its result.
                    reference.child("Students").child(userId).child(key).setValue(studentdata);
                    Intent intent=new Intent(EditStudentActivity.this, StudentShowDataActivity.class);
                    intent.putExtra("id",userId);
                    startActivity(intent);
                    // Finishing removes the edit screen from the back stack, so pressing back from
                    // the data screen does not return to this form.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // setOnItemSelectedListener replaces any earlier listener, so registering again on each
        // onStart leaves one listener per spinner. A spinner also reports its initial selection to
        // its listener, and that is what fills the region list the first time.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // makeRegion builds its adapter from these arrays, so they have to be loaded
                // before it runs; getCityList reloads all 28 on every city selection.
                getCityList();
                // String.valueOf turns a null selection into "null", which matches no branch in
                // makeRegion, so the region spinner keeps its current list.
                String selection = String.valueOf(city.getSelectedItem());
                makeRegion(selection);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same chain as the city spinner: load the subject arrays first, then pick the
                // list that matches the chosen stage.
                getStageList();
                String selection = String.valueOf(stage.getSelectedItem());
                makeSubject(selection);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Both user_name and phone of the student must be non-null, since toString is called on each
     * of them.
     */
    private void fillForm(Student student) {
        user_name.setText(student.user_name.toString());
        phone.setText(student.phone.toString());
    }
    /**
     * Field and resource names differ in places: BeniSuef comes from Beni_Suef and Matruh from
     * MarsaMatruh, so renaming either side means changing it here too.
     */
    private void getCityList() {
        Select =  getResources().getStringArray(R.array.Select);
        Alexandria =  getResources().getStringArray(R.array.Alexandria);
        Aswan =  getResources().getStringArray(R.array.Aswan);
        Asyut =  getResources().getStringArray(R.array.Asyut);
        Beheira =  getResources().getStringArray(R.array.Beheira);
        BeniSuef =  getResources().getStringArray(R.array.Beni_Suef);
        Cairo =  getResources().getStringArray(R.array.Cairo);
        Dakahlia =  getResources().getStringArray(R.array.Dakahlia);
        Damietta =  getResources().getStringArray(R.array.Damietta);
        Faiyum =  getResources().getStringArray(R.array.Faiyum);
        Gharbia =  getResources().getStringArray(R.array.Gharbia);
        Giza =  getResources().getStringArray(R.array.Giza);
        Ismailia =  getResources().getStringArray(R.array.Ismailia);
        KafrElSheikh =  getResources().getStringArray(R.array.KafrElSheikh);
        Luxor =  getResources().getStringArray(R.array.Luxor);
        Matruh =  getResources().getStringArray(R.array.MarsaMatruh);
        Minya =  getResources().getStringArray(R.array.Minya);
        Monufia =  getResources().getStringArray(R.array.Monufia);
        NewValley =  getResources().getStringArray(R.array.NewValley);
        NorthSinai =  getResources().getStringArray(R.array.NorthSinai);
        PortSaid =  getResources().getStringArray(R.array.PortSaid);
        Qalyubia =  getResources().getStringArray(R.array.Qalyubia);
        Qena =  getResources().getStringArray(R.array.Qena);
        RedSea =  getResources().getStringArray(R.array.RedSea);
        Sharqia =  getResources().getStringArray(R.array.Sharqia);
        Sohag =  getResources().getStringArray(R.array.Sohag);
        SouthSinai =  getResources().getStringArray(R.array.SouthSinai);
        Suez =  getResources().getStringArray(R.array.Suez);

    }
    /**
     * Loads the placeholder list and the three stage subject lists that makeSubject chooses from.
     */
    private void getStageList() {
        Choose =  getResources().getStringArray(R.array.Choose);
        Primary =  getResources().getStringArray(R.array.Primary);
        Middle =  getResources().getStringArray(R.array.Middle);
        High =  getResources().getStringArray(R.array.High);
    }

    // Fills the region spinner with the regions of the selected city (English or Arabic name)
    private void makeRegion(String city) {
        // The checks are separate ifs, not else-ifs, but a city label equals at most one name, so
        // at most one adapter is set. Matching is exact and case-sensitive; for example "Cairo" or
        // "القاهرة" installs the Cairo array. Setting a new adapter moves the region spinner back
        // to its first entry, so any earlier region choice is lost.
        if (city.contentEquals("Select City")||city.contentEquals("المحافظة")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Select);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Alexandria")||city.contentEquals("الاسكندرية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Alexandria);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Aswan")||city.contentEquals("اسوان")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Aswan);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Asyut")||city.contentEquals("اسيوط")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Asyut);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Beheira")||city.contentEquals("البحيرة")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Beheira);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Beni Suef")||city.contentEquals("بنى سويف")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, BeniSuef);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Cairo")||city.contentEquals("القاهرة")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Cairo);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Dakahlia")||city.contentEquals("الدقهلية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Dakahlia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Damietta")||city.contentEquals("دمياط")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Damietta);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Faiyum")||city.contentEquals("الفيوم")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Faiyum);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Gharbia")||city.contentEquals("الغربية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Gharbia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Giza")||city.contentEquals("الجيزة")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Giza);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Ismailia")||city.contentEquals("الاسماعيلية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Ismailia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Kafr El Sheikh")||city.contentEquals("كفر الشيخ")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, KafrElSheikh);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Luxor")||city.contentEquals("الاقصر")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Luxor);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        // The spinner label "Marsa Matruh" maps to the Matruh field, which getCityList loads from
        // the MarsaMatruh resource.
        if (city.contentEquals("Marsa Matruh")||city.contentEquals("مرسى مطروح")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Matruh);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Minya")||city.contentEquals("المنيا")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Minya);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Monufia")||city.contentEquals("المنوفية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Monufia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("New Valley")||city.contentEquals("الوادى الجديد")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, NewValley);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("North Sinai")||city.contentEquals("شمال سيناء")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, NorthSinai);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Port Said")||city.contentEquals("بور سعيد")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, PortSaid);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Qalyubia")||city.contentEquals("القليوبية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Qalyubia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Qena")||city.contentEquals("قنا")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Qena);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Red Sea")||city.contentEquals("البحر الاحمر")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, RedSea);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Sharqia")||city.contentEquals("الشرقية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Sharqia);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Sohag")||city.contentEquals("سوهاج")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Sohag);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("South Sinai")||city.contentEquals("جنوب سيناء")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, SouthSinai);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
        if (city.contentEquals("Suez")||city.contentEquals("السويس")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Suez);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            region.setAdapter(adapter);
        }
    }
    // Fills the subject spinner with the subjects of the selected stage (English or Arabic name)
    public void makeSubject(String stage) {
        // Works like makeRegion: exact-match labels in either language choose the list, and a
        // label that matches nothing leaves the subject spinner's adapter as it was.
        if (stage.contentEquals("Select Stage")||stage.contentEquals("اختر المرحلة")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Choose);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            subject.setAdapter(adapter);
        }
        if (stage.contentEquals("Primary School")||stage.contentEquals("المرحلة الابتدائية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Primary);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            subject.setAdapter(adapter);
        }
        if (stage.contentEquals("Middle School")||stage.contentEquals("المرحلة الاعدادية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, Middle);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            subject.setAdapter(adapter);
        }
        // Comparison is exact, so this label, with its lowercase "school", must match the stage
        // spinner entry character for character, or no subject list is installed.
        if (stage.contentEquals("High school")||stage.contentEquals("المرحلة الثانوية")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, High);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            adapter.notifyDataSetChanged();
            subject.setAdapter(adapter);
        }
    }
    /**
     * Text is trimmed, so a name made only of spaces becomes the empty string. Every spinner must
     * hold a selected item at this point, because toString is called on each selection.
     */
    private void getData() {
        usernametext=user_name.getText().toString().trim();
        phonetext=phone.getText().toString().trim();
        citytext= city.getSelectedItem().toString();
        regiontext=region.getSelectedItem().toString();
        stagetext=stage.getSelectedItem().toString();
        subjecttext=subject.getSelectedItem().toString();

    }

    private boolean checkInputTrue() {
        // Because of the trim in getData, input such as "   " reaches here as "" and is caught by
        // isEmpty. The checks run in a fixed order, name, phone, city, region, stage, subject, and
        // the first failure returns, so each press shows one message.
        if (usernametext.equals(" ") || usernametext.isEmpty()) {
            user_name.setError(getResources().getString(R.string.fill_user_name));
            Toast.makeText(EditStudentActivity.this, getResources().getString(R.string.fill_user_name), Toast.LENGTH_LONG).show();
            return false;
        }
        else if (phonetext.isEmpty() || phonetext.equals(" ")) {
            phone.setError(getResources().getString(R.string.fill_phone));
            Toast.makeText(EditStudentActivity.this, getResources().getString(R.string.fill_phone), Toast.LENGTH_LONG).show();
            return false;
        }
        else if (citytext.equals("Select City")||citytext.equals("المحافظة")||city==null || city.getSelectedItem() == null) {
            Toast.makeText(EditStudentActivity.this, getResources().getString(R.string.chose_a_city), Toast.LENGTH_LONG).show();
            return false;
        }
         else if (regiontext.equals("Select region")||regiontext.equals("المركز المدينة")||region==null || region.getSelectedItem() == null) {
            Toast.makeText(EditStudentActivity.this, getResources().getString(R.string.chose_a_region), Toast.LENGTH_LONG).show();
            return false;
        }
        else if (stagetext.equals("Select Stage")||stagetext.equals("اختر المرحلة")||stage==null || stage.getSelectedItem() == null) {
            Toast.makeText(EditStudentActivity.this, getResources().getString(R.string.chose_a_stage), Toast.LENGTH_LONG).show();
            return false;
        }
        else if (subjecttext.equals("Select Subject")||subjecttext.equals("اختر المادة")||subject==null || subject.getSelectedItem() == null) {
            Toast.makeText(EditStudentActivity.this, getResources().getString(R.string.chose_a_subject), Toast.LENGTH_LONG).show();
            return false;
        }else {
            return true;
        }
    }

    /**
     * Empties both text fields and puts every spinner on its first entry. On the city and stage
     * spinners that selection change reaches the listeners from onStart, which reload the region
     * and subject lists.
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
