/*
 * Shows the first-run screen. Its button records the started flag and replaces the task with the
 * main screen.
 */
package com.melbelix.fastvpnproxy.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.melbelix.fastvpnproxy.R;
import com.melbelix.fastvpnproxy.helper.SharedPreference;

/**
 * First-run screen; FirstActivity opens it until the user has tapped Get Started once.
 */
public class StartedActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_started);
        SharedPreference sharedPreference = new SharedPreference(this);
        Button startedButton = findViewById(R.id.started_button);
        startedButton.setOnClickListener(view -> {
            // The flag is saved before leaving, so the next launch skips this screen.
            sharedPreference.setStarted(true);
            Intent intent = new Intent(StartedActivity.this, MainActivity.class);
            // Clearing the task drops this screen from the back stack, so pressing back on the
            // main screen cannot return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
    }
}
