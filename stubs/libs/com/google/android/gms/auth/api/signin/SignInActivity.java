/*
 * Stand-in for Google sign-in (play-services-auth), which can't sign anyone in without Google Play
 * services: the account screen that the real library shows, reduced to typing the Google account's
 * e-mail. Its UI is built in code.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class SignInActivity extends Activity {
    static final String EXTRA_ID = "id";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_NAME = "display_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in with Google");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText("Choose a Google account");
        EditText email = new EditText(this);
        email.setHint("Google account e-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button next = new Button(this);
        next.setText("Sign in");
        next.setOnClickListener(v -> {
            String address = email.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                email.setError("Enter an e-mail address");
                return;
            }
            setResult(RESULT_OK, accountResult(address));
            finish();
        });
        layout.addView(title);
        layout.addView(email);
        layout.addView(next);
        setContentView(layout);
    }

    /** The account of an address: its id is the same for the same address, as a Google id is. */
    private Intent accountResult(String address) {
        // Google issues the id and the name from the account itself; here the id is the high 64
        // bits of a name-based UUID of the lowercased e-mail with the sign bit cleared, and the
        // name is the part before '@'.
        String key = address.toLowerCase();
        String id = Long.toString(UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8))
                .getMostSignificantBits() & Long.MAX_VALUE);
        return new Intent()
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_EMAIL, address)
                .putExtra(EXTRA_NAME, key.substring(0, key.indexOf('@')));
    }
}
