/*
 * Collects a teacher's name, phone, governorate, region, school stage and subject, checks them,
 * and saves them as a Teacher record in Firebase Realtime Database under the signed-in user's uid.
 * Choosing a city rebuilds the region spinner from string-array resources, and choosing a stage
 * rebuilds the subject spinner the same way. The lifecycle sets the order: onCreate prepares
 * Firebase and the session manager, onCreateView binds the views and the save button, onStart
 * attaches the spinner listeners, and onResume clears the form. The private text fields and String
 * arrays are shared state, written by getData and the list loaders and read by checkInputTrue,
 * makeRegion and makeSubject.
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
import com.vellelin.school.model.Teacher;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class TeacherFragment extends Fragment {
    /**
     * ButterKnife fills these view fields inside onCreateView; they stay null until then, so any
     * code that touches them must run after the view is created.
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
    @BindView(R.id.save_teacher_data)
    Button save_data;
    /**
     * Built in onCreate and used only by the save handler, which records the current uid with the
     * TEACHER role after input passes validation.
     */
    SessionManager sessionManager;
    private FirebaseAuth auth;
    private FirebaseDatabase database;
    /**
     * Name of the top-level database node that holds teacher records; the save handler writes to
     * Teachers/<uid>/<generated key>.
     */
    private final String mTeacher = "Teachers";
    private final String mStudent = "Students";
    /**
     * Points at the database root, so every write path is built from here with child() calls.
     */
    private DatabaseReference reference;
    /**
     * A snapshot of the form taken by getData on each save click; checkInputTrue and the Teacher
     * constructor read these copies rather than the views, so getData must run first.
     */
    private String usernametext, phonetext, citytext, regiontext, stagetext, subjecttext;
    /**
     * Region and subject lists loaded from string-array resources; they stay null until the first
     * city or stage selection calls getCityList or getStageList.
     */
    private String[] Select, Alexandria, Aswan, Asyut, Beheira, BeniSuef, Cairo, Dakahlia, Damietta,
            Faiyum, Gharbia, Giza, Ismailia, KafrElSheikh, Luxor, Matruh, Minya, Monufia, NewValley,
            NorthSinai, PortSaid, Qalyubia, Qena, RedSea, Sharqia, Sohag, SouthSinai, Suez, Choose, Primary, Middle, High;

    public TeacherFragment() {
        // Requires empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The auth and database instances are fetched once here and kept for the save handler,
        // which reads the current user and writes through reference.
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        reference = database.getReference();
        // Uses the application context rather than the activity context for the session manager;
        // getActivity() is non-null here because onCreate runs after the fragment is attached.
        sessionManager = new SessionManager(getActivity().getApplicationContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the foreground, so anything half-typed before
        // leaving the screen is dropped. It depends on the views bound in onCreateView, which
        // always runs before onResume.
        clearForm();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        View layoutView = inflater.inflate(R.layout.teacher_fragment_layout, container, false);
        // Must run before save_data is used on the next line; otherwise the button field would
        // still be null.
        ButterKnife.bind(this, layoutView);
        save_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the current field and spinner values into the snapshot strings before
                // validation, so the check never sees values left over from an earlier click.
                getData();
                if (checkInputTrue()) {
                    // The Teacher is built only after every check passes, with the fields in the
                    // order name, phone, city, region, stage, subject.
                    final Teacher teacher =
                            new Teacher(usernametext, phonetext, citytext, regiontext, stagetext, subjecttext);
                    // Assumes a user is already signed in: getCurrentUser() returns null when
                    // nobody is, and the uid is used both as the session id and as the database
                    // key.
                    String idValue = auth.getCurrentUser().getUid();
                    // The session is recorded as soon as validation passes, before the database
                    // write below and whatever its outcome.
                    sessionManager.createLoginSession(idValue, SessionManager.TEACHER);
                    // push() creates a new unique child key on each call, so saving twice for the
                    // same uid adds a second record under Teachers/<uid> instead of replacing the
                    // first. setValue is asynchronous and is not awaited, so the code moves to the
                    // next screen right away.
                    reference.child(mTeacher).child(idValue).push().setValue(teacher);
                    Intent intent = new Intent(getActivity(), TeacherShowDataActivity.class);
                    // The uid goes to TeacherShowDataActivity under the extra key "id"; the
                    // receiving screen has to read it with the same key.
                    intent.putExtra("id", idValue);
                    startActivity(intent);
                    // Finishing the host activity removes the form from the back stack, so
                    // pressing back on the next screen does not return here.
                    getActivity().finish();
                }
            }
        });
        return layoutView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // setOnItemSelectedListener replaces any listener set earlier, so attaching it again on
        // each onStart leaves exactly one active listener on the city spinner.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // makeRegion reads the array fields, so they are reloaded from resources just
                // before it runs; otherwise they would still be null on the first selection.
                getCityList();
                // The selected entry is the label text shown to the user, which may be English or
                // Arabic depending on the resources in use. makeRegion matches on that text, not
                // on the position.
                String cityStr = String.valueOf(city.getSelectedItem());
                makeRegion(cityStr);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        stage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Loads the four stage arrays before makeSubject needs them, in the same way the
                // city listener loads the region arrays.
                getStageList();
                String stageStr = String.valueOf(stage.getSelectedItem());
                makeSubject(stageStr);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    public static TeacherFragment newInstance() {
        // Takes no arguments and passes no Bundle, so the new fragment starts with an empty form
        // and the Firebase objects are set up later in onCreate.
        return new TeacherFragment();
    }

    /**
     * Reloads every governorate's region list from string-array resources on each city selection.
     * The contents come from whichever resource set matches the current locale, which is why
     * makeRegion checks both an English and an Arabic label.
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
     * Loads the placeholder list and the subject lists for the three stages from resources, for
     * makeSubject to choose from.
     */
    private void getStageList() {
        Choose = getResources().getStringArray(R.array.Choose);
        Primary = getResources().getStringArray(R.array.Primary);
        Middle = getResources().getStringArray(R.array.Middle);
        High = getResources().getStringArray(R.array.High);
    }

    /**
     * Compares the selected city label against each governorate's English label and its Arabic
     * label, and gives the region spinner a new adapter over the matching array. For example,
     * "Giza" or its Arabic label selects the Giza array. The checks are separate ifs, but the
     * labels are all distinct, so at most one branch runs. If nothing matches, the region spinner
     * keeps its previous adapter. contentEquals is case-sensitive, so the labels must match the
     * resource text exactly.
     */
    private void makeRegion(String city) {
        // The placeholder label maps to the Select array, so the region list also shows a
        // placeholder until a real city is chosen.
        if (city.contentEquals("Select City") || city.contentEquals("المحافظة")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Select);
            // simple_spinner_item shows the closed spinner, while this dropdown layout is used for
            // the rows of the open list.
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            // The adapter is new and not yet attached, so this call has no visible effect;
            // setAdapter below is what shows the list.
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Alexandria") || city.contentEquals("الاسكندرية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Alexandria);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Aswan") || city.contentEquals("اسوان")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Aswan);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Asyut") || city.contentEquals("اسيوط")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Asyut);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Beheira") || city.contentEquals("البحيرة")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Beheira);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Beni Suef") || city.contentEquals("بنى سويف")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, BeniSuef);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Cairo") || city.contentEquals("القاهرة")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Cairo);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Dakahlia") || city.contentEquals("الدقهلية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Dakahlia);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Damietta") || city.contentEquals("دمياط")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Damietta);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Faiyum") || city.contentEquals("الفيوم")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Faiyum);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Gharbia") || city.contentEquals("الغربية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Gharbia);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Giza") || city.contentEquals("الجيزة")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Giza);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Ismailia") || city.contentEquals("الاسماعيلية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Ismailia);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Kafr El Sheikh") || city.contentEquals("كفر الشيخ")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, KafrElSheikh);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Luxor") || city.contentEquals("الاقصر")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Luxor);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        // The spinner label here is "Marsa Matruh", while the array field is named Matruh and its
        // resource is R.array.MarsaMatruh.
        if (city.contentEquals("Marsa Matruh") || city.contentEquals("مرسى مطروح")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Matruh);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Minya") || city.contentEquals("المنيا")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Minya);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Monufia") || city.contentEquals("المنوفية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Monufia);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("New Valley") || city.contentEquals("الوادى الجديد")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, NewValley);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("North Sinai") || city.contentEquals("شمال سيناء")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, NorthSinai);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Port Said") || city.contentEquals("بور سعيد")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, PortSaid);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Qalyubia") || city.contentEquals("القليوبية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Qalyubia);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Qena") || city.contentEquals("قنا")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Qena);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Red Sea") || city.contentEquals("البحر الاحمر")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, RedSea);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Sharqia") || city.contentEquals("الشرقية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Sharqia);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Sohag") || city.contentEquals("سوهاج")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Sohag);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("South Sinai") || city.contentEquals("جنوب سيناء")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, SouthSinai);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
        if (city.contentEquals("Suez") || city.contentEquals("السويس")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Suez);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            region.setAdapter(arrayAdapter);
        }
    }

    /**
     * Chooses the subject list from the selected stage label in the same way makeRegion chooses
     * regions, matching either the English or the Arabic label. Unlike makeRegion it is public. If
     * no label matches, the subject spinner keeps its current adapter.
     */
    public void makeSubject(String stage) {
        // The placeholder stage maps to the Choose array, so the subject spinner shows its own
        // placeholder until a stage is picked.
        if (stage.contentEquals("Select Stage") || stage.contentEquals("اختر المرحلة")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Choose);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            subject.setAdapter(arrayAdapter);
        }
        if (stage.contentEquals("Primary School") || stage.contentEquals("المرحلة الابتدائية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Primary);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            subject.setAdapter(arrayAdapter);
        }
        if (stage.contentEquals("Middle School") || stage.contentEquals("المرحلة الاعدادية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, Middle);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            subject.setAdapter(arrayAdapter);
        }
        // This English label is spelled "High school" with a lowercase s, and the match is exact,
        // so the stage resource has to use that same spelling for the High list to load.
        if (stage.contentEquals("High school") || stage.contentEquals("المرحلة الثانوية")) {
            ArrayAdapter<String> arrayAdapter =
                    new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, High);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            arrayAdapter.notifyDataSetChanged();
            subject.setAdapter(arrayAdapter);
        }
    }

    /**
     * Takes a snapshot of the form for validation. The text fields are trimmed, so a name of only
     * spaces becomes empty. getSelectedItem() returns null when a spinner has no items, and
     * toString() would then throw, so region and subject need an adapter before saving.
     */
    private void getData() {
        usernametext = user_name.getText().toString().trim();
        phonetext = phone.getText().toString().trim();
        // The spinner values are stored as their label text, in whichever language was shown, and
        // they are saved to the database that way.
        citytext = city.getSelectedItem().toString();
        regiontext = region.getSelectedItem().toString();
        stagetext = stage.getSelectedItem().toString();
        subjecttext = subject.getSelectedItem().toString();
    }

    /**
     * Checks the snapshot in a fixed order: name, phone, city, region, stage, subject. The first
     * check that fails shows its message and returns false, and true comes only from the innermost
     * branch. Example: name "Sara" with an empty phone passes the name check and fails the phone
     * check, so the phone field gets an error, the fill_phone toast appears, and the method
     * returns false.
     */
    private boolean checkInputTrue() {
        // getData has already trimmed usernametext, so the isEmpty() test is the one that rejects
        // blank input.
        if (!usernametext.equals(" ") && !usernametext.isEmpty()) {
            if (!phonetext.isEmpty() && !phonetext.equals(" ")) {
                // Rejects the city placeholder in either language; a real governorate name lets
                // the checks go on to the region.
                if (!citytext.equals("Select City") && !citytext.equals("المحافظة")) {
                    if (city != null && (city.getSelectedItem() != null)) {
                        // Rejects the region placeholder labels; these must match the first
                        // entries of the region arrays exactly.
                        if (!regiontext.equals("Select region") && !regiontext.equals("المركز المدينة")) {
                            if (region != null && (region.getSelectedItem() != null)) {
                                // Rejects the stage placeholder in both languages before the
                                // subject is looked at.
                                if (!stagetext.equals("Select Stage") && !stagetext.equals("اختر المرحلة")) {
                                    if (stage != null && (stage.getSelectedItem() != null)) {
                                        // Rejects the subject placeholder in both languages; the
                                        // innermost null checks then return true only when the
                                        // subject spinner actually has a selection.
                                        if (!subjecttext.equals("Select Subject") &&
                                                !subjecttext.equals("اختر المادة")) {
                                            if (subject != null && (subject.getSelectedItem() != null)) {
                                                return true;
                                            }
                                        }
                                        // Reached when the subject is still the placeholder or the
                                        // subject spinner has nothing selected.
                                        Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_subject),
                                                Toast.LENGTH_LONG).show();
                                        return false;
                                    }
                                    // Reached when the stage is still the placeholder or the stage
                                    // spinner has no selection.
                                    Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_stage),
                                            Toast.LENGTH_LONG).show();
                                    return false;
                                }
                                Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_stage),
                                        Toast.LENGTH_LONG).show();
                                return false;
                            }
                        }
                        // Reached when the region is still the placeholder, or when the city
                        // spinner has no selection.
                        Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_region),
                                Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
                // Reached when the city is still the placeholder in either language.
                Toast.makeText(getActivity(), getResources().getString(R.string.chose_a_city),
                        Toast.LENGTH_LONG).show();
                return false;
            }
            // setError marks the phone field with an inline error as well as showing the toast, so
            // the user can see which field is missing.
            phone.setError(getResources().getString(R.string.fill_phone));
            Toast.makeText(getActivity(), getResources().getString(R.string.fill_phone),
                    Toast.LENGTH_LONG).show();
            return false;
        }
        // Reached only when the trimmed name is empty; the field gets an inline error and a toast,
        // the same way as the phone check.
        user_name.setError(getResources().getString(R.string.fill_user_name));
        Toast.makeText(getActivity(), getResources().getString(R.string.fill_user_name),
                Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Resets both text fields and moves every spinner back to position 0, the first entry of its
     * current list. The spinners keep their adapters, so region and subject still show the lists
     * for the last city and stage chosen.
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
