package com.jalnodex.wall.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The timer screen that strike opens before an interstitial. It shows the "aries" text and the
 * time left of "repertoire" minutes, then returns RESULT_OK. Left early, it returns no result.
 */
public class cuba extends Activity {
    private CountDownTimer timer;

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final TextView text = new TextView(this);
        setContentView(text);
        final String message = getIntent().getStringExtra("aries");
        long minutes = getIntent().getLongExtra("repertoire", 0);
        timer = new CountDownTimer(minutes * 60000, 1000) {
            public void onTick(long left) {
                long seconds = (left + 999) / 1000;
                text.setText(message + " " + seconds / 60 + ":" + String.format("%02d", seconds % 60));
            }

            public void onFinish() {
                setResult(RESULT_OK);
                finish();
            }
        };
        timer.start();
    }

    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }
}
