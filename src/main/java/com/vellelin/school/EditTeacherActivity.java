/*
 * Lets a signed-in user edit one stored teacher record and write it back to Firebase Realtime
 * Database. onCreate binds the views, reads a Teacher parcel and a "key" string from the launching
 * Intent, prefills the name and phone fields and wires the update button. onStart adds two chains:
 * picking a governorate in the city spinner loads that governorate's regions into the region
 * spinner, and picking a stage loads that stage's subjects into the subject spinner. On update,
 * getData copies the six inputs into string fields, checkInputTrue checks them in order, and a new
 * Teacher is written under Teachers/<uid>/<key> before TeacherShowDataActivity opens and this
 * screen finishes.
 */
package com.vellelin.school;

import android.content.Intent;
import android.content.res.Resources;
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

import com.vellelin.school.model.Teacher;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Only the region and subject spinners get adapters in this class. Their contents depend on the
 * current city and stage selections, so those two spinners act as the drivers.
 */
public class EditTeacherActivity extends AppCompatActivity {
    /**
     * ButterKnife fills these annotated fields only when ButterKnife.bind(this) runs in onCreate.
     * Until then they are null, and they cannot be private because the library assigns them
     * directly.
     */
    @BindView(R.id.teacher_user_name_edit)
    EditText user_name;
    @BindView(R.id.teacher_mobile_number_edit)
    EditText phone;
    @BindView(R.id.teacher_city_spinner_edit)
    Spinner city;
    @BindView(R.id.teacher_region_spinner_edit)
    Spinner region;
    @BindView(R.id.teacher_stage_spinner_edit)
    Spinner stage;
    @BindView(R.id.teacher_subject_spinner_edit)
    Spinner subject;
    /**
     * Snapshot of the form that getData writes and that checkInputTrue and the click handler read.
     * getData must run first on each click, or these hold stale or null values.
     */
    private String usernametext, phonetext, citytext, regiontext, stagetext, subjecttext;
    /**
     * Region and subject lists loaded from string-array resources by getCityList and getStageList.
     * They stay null until the first selection callback loads them, and makeRegion and makeSubject
     * pass them straight to ArrayAdapter.
     */
    private String[] Select, Alexandria, Aswan, Asyut, Beheira, BeniSuef, Cairo, Dakahlia, Damietta, Faiyum,
            Gharbia, Giza, Ismailia,KafrElSheikh, Luxor, Matruh, Minya, Monufia, NewValley, NorthSinai, PortSaid, Qalyubia, Qena, RedSea,
            Sharqia, Sohag, SouthSinai, Suez,Choose,Primary,Middle,High;
    @BindView(R.id.teacher_update_button)
    Button update;
    /**
     * Record passed in by the caller. It is used only to prefill the form, and the saved record is
     * always a newly built Teacher.
     */
    private Teacher teacher;
    /**
     * Child key under the user's node that picks which record the update overwrites.
     */
    private String key;

    private FirebaseAuth auth;
    private FirebaseDatabase database;
    /**
     * Root reference of the database. The write path below it is built fresh on each click.
     */
    private DatabaseReference reference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_teacher);
        ButterKnife.bind(this);
        setTitle(R.string.edit_data);
        // The launching Intent must carry both the "teacher" parcel and the "key" string for this
        // screen to work.
        Intent intent = getIntent();
        // The record being edited arrives as a Parcelable under "teacher". fillForm() reads it
        // right away, so the extra must be present.
        teacher = intent.getParcelableExtra("teacher");
        key=intent.getStringExtra("key");
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        reference = database.getReference();
        // Only the name and phone are restored from the record. The spinners start at whatever the
        // listeners select, not at the stored city, region, stage or subject.
        fillForm(teacher);
        // Click flow: snapshot the inputs, validate them, then save and navigate only if every
        // check passes. A failed check leaves the user on this screen with a toast.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
                if (checkInputTrue()) {
                    // getCurrentUser() is dereferenced with no check, so this screen must only be
                    // reached while a user is signed in. The uid keeps each user's teachers under
                    // their own node.
                    String id = auth.getCurrentUser().getUid();
                    // The record is rebuilt from the six current values. setValue on the path then
                    // replaces every child at Teachers/<uid>/<key>, so any field Teacher does not
                    // carry is dropped from the stored record.
                    Teacher teacher1 = new Teacher(usernametext, phonetext, citytext, regiontext, stagetext, subjecttext);
                    // The write is sent without a completion listener, so the next screen opens at
                    // once, whether or not the server has applied it yet.
                    reference.child("Teachers").child(id).child(key).setValue(teacher1);
                    Intent intent = new Intent(EditTeacherActivity.this, TeacherShowDataActivity.class);
                    // The uid is passed on so the list screen can read the same Teachers/<uid>
                    // node.
                    intent.putExtra("id",id);
                    startActivity(intent);
                    // Finishing removes this editor from the back stack, so Back from the list
                    // does not return to the saved form.
                    finish();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listeners are set in onStart, so they are reattached each time the activity becomes
        // visible, and each call replaces the previous listener. A Spinner reports its initial
        // selection after layout, which fills the region list without any user action.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The region arrays are reloaded on every selection so that makeRegion never
                // receives a null array, even on the first callback.
                getCityList();
                // The region list is chosen by the selected item's text, not its position. The
                // city spinner's entries must therefore match the labels in makeRegion exactly.
                String city=String.valueOf(EditTeacherActivity.this.city.getSelectedItem());
                makeRegion(city);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern as the city chain: load the subject arrays, then choose the list by
                // the selected stage's text.
                getStageList();
                String stage=String.valueOf(EditTeacherActivity.this.stage.getSelectedItem());
                makeSubject(stage);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Calls toString on both fields, so a Teacher whose user_name or phone is null makes this
     * throw during onCreate.
     */
    private void fillForm(Teacher teacher1) {
        user_name.setText(teacher1.user_name.toString());
        phone.setText(teacher1.phone.toString());
    }

    /**
     * Reads 28 string arrays, the placeholder list plus one per governorate, into the fields that
     * makeRegion hands to adapters. Each selection repeats all 28 resource lookups.
     */
    private void getCityList() {
        Resources res = getResources();
        Select = res.getStringArray(R.array.Select);
        Alexandria = res.getStringArray(R.array.Alexandria);
        Aswan = res.getStringArray(R.array.Aswan);
        Asyut = res.getStringArray(R.array.Asyut);
        Beheira = res.getStringArray(R.array.Beheira);
        BeniSuef = res.getStringArray(R.array.Beni_Suef);
        Cairo = res.getStringArray(R.array.Cairo);
        Dakahlia = res.getStringArray(R.array.Dakahlia);
        Damietta = res.getStringArray(R.array.Damietta);
        Faiyum = res.getStringArray(R.array.Faiyum);
        Gharbia = res.getStringArray(R.array.Gharbia);
        Giza = res.getStringArray(R.array.Giza);
        Ismailia = res.getStringArray(R.array.Ismailia);
        KafrElSheikh = res.getStringArray(R.array.KafrElSheikh);
        Luxor = res.getStringArray(R.array.Luxor);
        Matruh = res.getStringArray(R.array.MarsaMatruh);
        Minya = res.getStringArray(R.array.Minya);
        Monufia = res.getStringArray(R.array.Monufia);
        NewValley = res.getStringArray(R.array.NewValley);
        NorthSinai = res.getStringArray(R.array.NorthSinai);
        PortSaid = res.getStringArray(R.array.PortSaid);
        Qalyubia = res.getStringArray(R.array.Qalyubia);
        Qena = res.getStringArray(R.array.Qena);
        RedSea = res.getStringArray(R.array.RedSea);
        Sharqia = res.getStringArray(R.array.Sharqia);
        Sohag = res.getStringArray(R.array.Sohag);
        SouthSinai = res.getStringArray(R.array.SouthSinai);
        Suez = res.getStringArray(R.array.Suez);
    }

    /**
     * Loads the placeholder subject list and one subject list per stage for makeSubject.
     */
    private void getStageList(){
        Resources res = getResources();
        Choose=res.getStringArray(R.array.Choose);
        Primary = res.getStringArray(R.array.Primary);
        Middle = res.getStringArray(R.array.Middle);
        High = res.getStringArray(R.array.High);
    }

    /**
     * Maps a governorate label, in English or Arabic, to its region array and installs a new
     * adapter on the region spinner, which resets the region selection. The checks are separate
     * ifs, not else-if, so every label is tested. For "Giza", only the Giza branch matches and the
     * region spinner shows the Giza array. A label with no branch leaves the region spinner's
     * current adapter in place.
     */
    private void makeRegion(String t) {
        // The placeholder city label gives the placeholder region list, so nothing valid can be
        // picked until a real governorate is chosen.
        if (t.contentEquals("Select City")||t.contentEquals("المحافظة")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Select);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Alexandria") ||t.contentEquals("الاسكندرية")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Alexandria);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Aswan")||t.contentEquals("اسوان")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Aswan);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Asyut") ||t.contentEquals("اسيوط")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Asyut);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Beheira")||t.contentEquals("البحيرة")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Beheira);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        // Matching is exact text: this branch needs "Beni Suef" with a space, even though the
        // resource is named Beni_Suef.
        if (t.contentEquals("Beni Suef")||t.contentEquals("بنى سويف")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, BeniSuef);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Cairo")||t.contentEquals("القاهرة")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Cairo);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Dakahlia")||t.contentEquals("الدقهلية")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Dakahlia);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Damietta")||t.contentEquals("دمياط")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Damietta);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Faiyum")||t.contentEquals("الفيوم")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Faiyum);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Gharbia")||t.contentEquals("الغربية")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Gharbia);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Giza")||t.contentEquals("الجيزة")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Giza);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Ismailia")||t.contentEquals("الاسماعيلية")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Ismailia);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Kafr El Sheikh")||t.contentEquals("كفر الشيخ")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, KafrElSheikh);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Luxor")||t.contentEquals("الاقصر")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Luxor);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        // The "Marsa Matruh" label maps to the Matruh field, which getCityList loads from
        // R.array.MarsaMatruh.
        if (t.contentEquals("Marsa Matruh")||t.contentEquals("مرسى مطروح")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Matruh);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Minya")||t.contentEquals("المنيا")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Minya);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Monufia")||t.contentEquals("المنوفية")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Monufia);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("New Valley")||t.contentEquals("الوادى الجديد")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, NewValley);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("North Sinai")||t.contentEquals("شمال سيناء")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, NorthSinai);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Port Said")||t.contentEquals("بور سعيد")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, PortSaid);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Qalyubia")||t.contentEquals("القليوبية")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Qalyubia);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Qena")||t.contentEquals("قنا")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Qena);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Red Sea")||t.contentEquals("البحر الاحمر")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, RedSea);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Sharqia")||t.contentEquals("الشرقية")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Sharqia);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Sohag")||t.contentEquals("سوهاج")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Sohag);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("South Sinai")||t.contentEquals("جنوب سيناء")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, SouthSinai);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
        if (t.contentEquals("Suez")||t.contentEquals("السويس")) {
            final ArrayAdapter<String> RegionsArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Suez);
            RegionsArray.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            RegionsArray.notifyDataSetChanged();
            region.setAdapter(RegionsArray);
        }
    }
    /**
     * Maps a stage label, in English or Arabic, to its subject array and installs it on the
     * subject spinner, which resets the subject choice. contentEquals is case-sensitive, so each
     * spinner entry must match its label exactly; the high-school branch expects "High school"
     * with a lower-case s. An unmatched label leaves the subject spinner unchanged.
     */
    public void makeSubject(String t) {
        if (t.contentEquals("Select Stage")||t.contentEquals("اختر المرحلة")) {
            final ArrayAdapter<String> subjectArraadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Choose);
            subjectArraadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subjectArraadapter.notifyDataSetChanged();
            subject.setAdapter(subjectArraadapter);
        }
        // The English and Arabic labels for each stage share one branch, so either locale's
        // spinner entries select the same subject list.
        if (t.contentEquals("Primary School") ||t.contentEquals("المرحلة الابتدائية")) {
            final ArrayAdapter<String> subjectArraadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Primary);
            subjectArraadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subjectArraadapter.notifyDataSetChanged();
            subject.setAdapter(subjectArraadapter);
        }
        if (t.contentEquals("Middle School") ||t.contentEquals("المرحلة الاعدادية")) {
            final ArrayAdapter<String> subjectArraadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, Middle);
            subjectArraadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subjectArraadapter.notifyDataSetChanged();
            subject.setAdapter(subjectArraadapter);
        }
        if (t.contentEquals("High school") ||t.contentEquals("المرحلة الثانوية")) {
            final ArrayAdapter<String> subjectArraadapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, High);
            subjectArraadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            subjectArraadapter.notifyDataSetChanged();
            subject.setAdapter(subjectArraadapter);
        }
    }

    /**
     * The name and phone are trimmed, but the spinner values are copied as shown. getSelectedItem
     * returns null when a spinner has no selected item, and calling toString on that throws. Every
     * spinner therefore needs an adapter with a selection before update is pressed.
     */
    private void getData() {
        usernametext = user_name.getText().toString().trim();
        phonetext = phone.getText().toString().trim();
        citytext = city.getSelectedItem().toString();
        regiontext = region.getSelectedItem().toString();
        stagetext = stage.getSelectedItem().toString();
        subjecttext = subject.getSelectedItem().toString();
    }

    /**
     * Checks the fields in order (name, phone, city, region, stage, subject) and stops at the
     * first failure with a toast. Only the two text fields also get an inline error. Because
     * getData has already trimmed them, the isEmpty test is what rejects blank or space-only
     * input.
     */
    private boolean checkInputTrue() {
        if (usernametext.equals(" ") || usernametext.isEmpty()) {
            user_name.setError(getResources().getString(R.string.fill_user_name));
            Toast.makeText(this, getResources().getString(R.string.fill_user_name), Toast.LENGTH_LONG).show();
            return false;
        }
        if (phonetext.isEmpty() || phonetext.equals(" ")) {
            phone.setError(getResources().getString(R.string.fill_phone));
            Toast.makeText(this, getResources().getString(R.string.fill_phone), Toast.LENGTH_LONG).show();
            return false;
        }if (citytext.equals("Select City")||citytext.equals("المحافظة")||city==null|| city.getSelectedItem()==null){
            Toast.makeText(this, getResources().getString(R.string.chose_a_city), Toast.LENGTH_LONG).show();
            return false;
        }
        // The region is rejected while it shows the placeholder text that the placeholder region
        // list presents.
        if (regiontext.equals("Select region")||regiontext.equals("المركز المدينة")||region==null|| region.getSelectedItem()==null) {
            Toast.makeText(this, getResources().getString(R.string.chose_a_region), Toast.LENGTH_LONG).show();
            return false;
        }
        // Stage placeholder check in both languages, using the same labels that makeSubject treats
        // as "no stage".
        if (stagetext.equals("Select Stage") || stagetext.equals("اختر المرحلة")||stage==null|| stage.getSelectedItem()==null) {
            Toast.makeText(this, getResources().getString(R.string.chose_a_stage), Toast.LENGTH_LONG).show();
            return false;
        }
        // The subject must be a real entry from a stage list, not the placeholder from the Choose
        // array.
        if (subjecttext.equals("Select Subject")||subjecttext.equals("اختر المادة")||subject==null|| subject.getSelectedItem()==null) {
            Toast.makeText(this, getResources().getString(R.string.chose_a_subject), Toast.LENGTH_LONG).show();
            return false;
        }

        // Reached only when all six checks pass, which allows the click handler to write the
        // record.
        return true;
    }

    /**
     * Puts the form back to empty text and the first entry of each spinner. For region and
     * subject, that is the first entry of whichever list they currently hold.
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
