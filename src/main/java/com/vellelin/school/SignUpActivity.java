/*
 * Collects an email, a password and its confirmation, checks them on the device, and creates a
 * Firebase Authentication account from them. A tap on the sign-up button runs getData to cache the
 * trimmed text, then checkInputTrue, and only when that passes, register. register swaps the form
 * for a progress view through showProgressBar until the Firebase task completes. On success the
 * user moves to AccountActivity and this activity finishes; on failure the form comes back with a
 * toast. The login link opens LoginActivity and closes this screen.
 */
package com.vellelin.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class SignUpActivity extends AppCompatActivity {
    @BindView(R.id.password)
    EditText password;

    /**
     * Trimmed copies of the inputs. getData sets them, and checkInputTrue and register read
     * them.
     */
    String passwordText;

    @BindView(R.id.email)
    EditText email;

    String emailtext;

    @BindView(R.id.confirm_password)
    EditText confirmpassword ;

    String confirmPasswordtext;

    @BindView(R.id.sign_up_button)
    Button sign_up ;

    @BindView(R.id.signup_texr)
    TextView login ;
    /**
     * Set once in onCreate. register calls it, so no registration can start before onCreate has
     * run.
     */
    FirebaseAuth mAuth;
    DatabaseReference mDatabaseReference;
    FirebaseDatabase mFirebaseDatabase;
    @BindView(R.id.transfer_login)
    LinearLayout linearLayout;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.sign_up_text_message)
    TextView message;
    @BindView(R.id.card_sign_up)
    CardView cardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        setTitle(R.string.signup);

        // Must come after setContentView so the bound IDs exist, and before the listeners below
        // touch sign_up and login.
        ButterKnife.bind(this);

        mAuth = FirebaseAuth.getInstance();

        sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before checkInputTrue. The checks read the cached strings, so skipping
                // this would test stale or null values.
                getData();
                if(checkInputTrue())
                    register();


            }
        });
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent loginIntent = new Intent(SignUpActivity.this , LoginActivity.class);
                startActivity(loginIntent);
                // Finishing removes the sign-up screen from the back stack, so Back on the login
                // screen does not return to this form.
                finish();
            }
        });



    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
        passwordText = password.getText().toString().trim();
        emailtext = email.getText().toString().trim();
        confirmPasswordtext = confirmpassword.getText().toString().trim();
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure. It marks only that field
     * with setError and shows the same text as a toast. The order is: email present, password
     * present, password at least 8 characters, confirmation present, both passwords equal. For
     * example, password "abc" with an empty confirmation reports only password_small.
     */
    private boolean checkInputTrue() {
        if (emailtext.equals(" ") || emailtext.isEmpty()){
            email.setError(getResources().getString(R.string.fill_email));
            Toast.makeText(SignUpActivity.this,getResources().getString(R.string.fill_email),Toast.LENGTH_LONG).show();
            return false;

        }
        else if (passwordText.equals(" ") || passwordText.isEmpty() ){
            password.setError(getResources().getString(R.string.fill_password));
            Toast.makeText(SignUpActivity.this,getResources().getString(R.string.fill_password),Toast.LENGTH_LONG).show();
            return false;

        }
        else if (passwordText.length() < 8 ){
            // The length counts the trimmed text, so an input of "1234567 " counts as 7 characters
            // and is rejected.
            password.setError(getResources().getString(R.string.password_small));
            Toast.makeText(SignUpActivity.this,getResources().getString(R.string.password_small),Toast.LENGTH_LONG).show();
            return false;

        }
        else if (confirmPasswordtext.equals(" ") || confirmPasswordtext.isEmpty()){
            confirmpassword.setError(getResources().getString(R.string.fill_password));
            Toast.makeText(SignUpActivity.this,getResources().getString(R.string.fill_password),Toast.LENGTH_LONG).show();
            return false;
        }
        else if(!passwordText.equals(confirmPasswordtext)){
            // The comparison is exact and case-sensitive on the trimmed strings, so "Secret12"
            // against "secret12" fails here.
            confirmpassword.setError(getResources().getString(R.string.not_confirm));
            Toast.makeText(SignUpActivity.this,getResources().getString(R.string.not_confirm),Toast.LENGTH_LONG).show();
            return false;

        }
        return true;
    }

    /**
     * Empties the three input views only. The cached strings keep their old values until the next
     * getData call overwrites them.
     */
    private void defaultData(){
        password.setText("");
        email.setText("");
        confirmpassword.setText("");
    }

    /**
     * Hides the form while the request runs so the button cannot start a second registration.
     * The listener is not scoped to the activity, so it still hears a request that ends while the
     * activity is stopped.
     */
    private void register() {
        showProgressBar();
        // Uses the trimmed values that getData cached and checkInputTrue approved, not the live
        // text of the fields.
        mAuth.createUserWithEmailAndPassword(emailtext, passwordText)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // Runs first in both outcomes, so the form is visible again before the app
                        // either leaves this screen or shows the error. On failure the user can
                        // edit the fields and tap the button again.
                        hideProgressBar();
                        if (task.isSuccessful()) {
                          Toast.makeText(SignUpActivity.this,getResources().getString(R.string.success_register),Toast.LENGTH_LONG).show();
                          Intent intent = new Intent(SignUpActivity.this, AccountActivity.class);
                          startActivity(intent);
                          // Finishing after startActivity means Back from AccountActivity does not
                          // reopen the sign-up form.
                          finish();

                        } else {
                            Toast.makeText(SignUpActivity.this,getResources().getString(R.string.register_message_error),Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Hides every input, the card, the login link and the button. hideProgressBar must restore
     * this exact set.
     */
    private void showProgressBar(){
        progressBar.setVisibility(View.VISIBLE);
        message.setText(R.string.sign_up_message);
        message.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        sign_up.setVisibility(View.GONE);
        cardView.setVisibility(View.GONE);
        password.setVisibility(View.GONE);
        email.setVisibility(View.GONE);
        confirmpassword.setVisibility(View.GONE);

    }

    /**
     * Counterpart of showProgressBar. The message is hidden again because it only carries the
     * progress text.
     */
    private void hideProgressBar(){
        message.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
        sign_up.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        password.setVisibility(View.VISIBLE);
        email.setVisibility(View.VISIBLE);
        confirmpassword.setVisibility(View.VISIBLE);

    }

}
