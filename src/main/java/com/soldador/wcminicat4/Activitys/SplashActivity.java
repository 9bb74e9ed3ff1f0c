/*
 * Shows the splash layout only for the moment before it launches MainActivity and finishes itself,
 * so pressing Back on the home screen does not return here.
 */
package com.soldador.wcminicat4.Activitys;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.soldador.wcminicat4.R;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
