package com.jalnodex.wall.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

// The confirmation screen after a wallpaper is set or saved. It shows the "playa" message.
public class lava extends Activity {
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        TextView text = new TextView(this);
        text.setText(getSharedPreferences("shortage", MODE_PRIVATE).getString("playa", ""));
        setContentView(text);
    }
}
