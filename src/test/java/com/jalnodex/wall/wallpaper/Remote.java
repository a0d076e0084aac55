package com.jalnodex.wall.wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

// Test helper: launches remark online while the remote database holds a given config node.
final class Remote {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("shortage", 0);
    }

    // A value of the bundled settings, or of the app's state, as remark keeps it in its preferences.
    static String setting(String key) {
        return prefs().getString(key, "");
    }

    static DatabaseReference node() {
        return FirebaseDatabase.getInstance().getReference(setting("frameworks") + setting("modified"));
    }

    // An ad config under which every draw passes, with the launch and gallery settings as slowing reads them.
    static paid config(String launch, String gallery) {
        paid config = new paid();
        config.anarchy = 1000;
        config.leone = 1000;
        config.paste = "";
        config.jukebox21 = launch;
        config.jukebox22 = gallery;
        return config;
    }

    static void network(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    // Launches remark online with the node in place; a null config means no node. An offline first
    // launch fills the preferences from the bundled settings, which name the node.
    static ActivityController<remark> launch(long version, paid config) {
        if (!prefs().contains("frameworks")) {
            network(false);
            Robolectric.buildActivity(remark.class).setup();
        }
        papers node = new papers();
        node.reduces = version;
        node.misty = config;
        node().setValue(config == null ? null : node);
        network(true);
        ActivityController<remark> controller = Robolectric.buildActivity(remark.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static papers read() {
        final papers[] value = new papers[1];
        node().addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                value[0] = dataSnapshot.getValue(papers.class);
            }

            public void onCancelled(DatabaseError databaseError) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }
}
