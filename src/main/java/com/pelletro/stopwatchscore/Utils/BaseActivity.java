package com.pelletro.stopwatchscore.Utils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelletro.stopwatchscore.StopwatchScoreApplication;

/**
 * Every page: registered with the application while it lives, so that exit() can finish it.
 */
public class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StopwatchScoreApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        StopwatchScoreApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
