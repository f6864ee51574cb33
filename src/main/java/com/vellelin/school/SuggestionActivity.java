/*
 * On each tap of send, the text is trimmed into suggestiontext and checked for emptiness. Only
 * then is it written to the database under a new push key. The write is started but its result is
 * not awaited, so the thanks toast and finish follow at once.
 */
package com.vellelin.school;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.database.FirebaseDatabase;

/**
 * A text box and a send button: a suggestion is stored under "Suggestions/<push key>", the user is
 * thanked, and the screen closes. An empty text is refused with a message.
 */
public class SuggestionActivity extends AppCompatActivity {
    @BindView(R.id.suggestion_text)
    EditText suggestion;
    @BindView(R.id.send_suggestion)
    Button send;

    /**
     * Set by getData just before checkInputTrue reads it.
     */
    private String suggestiontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        setTitle(R.string.suggestion);
        ButterKnife.bind(this);

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
                if (checkInputTrue()) {
                    // push() makes a new unique child key, so each suggestion is stored on its own
                    // and does not overwrite earlier ones.
                    FirebaseDatabase.getInstance().getReference("Suggestions").push().setValue(suggestiontext);
                    Toast.makeText(SuggestionActivity.this, getResources().getString(R.string.suggestion_thanks), Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });
    }

    private void getData() {
        // Because the text is trimmed, input made only of spaces counts as empty.
        suggestiontext = suggestion.getText().toString().trim();
    }

    private boolean checkInputTrue() {
        // On refusal the box gets an error and the screen stays open for another try.
        if (suggestiontext.isEmpty()) {
            suggestion.setError(getResources().getString(R.string.fill_suggestion));
            Toast.makeText(SuggestionActivity.this, getResources().getString(R.string.fill_suggestion), Toast.LENGTH_LONG).show();
            return false;
        }
        return true;
    }
}
