/*
 * Checks how remark keeps the ad config in step with the database node, with the cached config
 * stored as Gson JSON under "tunnel" and its version under "tufan". A missing node gets the
 * bundled default written and used, a node whose version differs from the stored one is fetched
 * and cached, a matching version keeps the cache, and an offline launch neither reads nor writes
 * the node.
 */
package com.jalnodex.wall.wallpaper;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    // The database outlives a test; other tests launch without a node in it.
    @After
    public void dropTheNode() {
        Remote.node().setValue(null);
    }

    private static paid cached() {
        return new Gson().fromJson(Remote.setting("tunnel"), paid.class);
    }

    /**
     * Only requires differs between these configs, so the cached copy shows which launch's node
     * was taken.
     */
    private static paid requiring(long requires) {
        paid config = Remote.config("", "");
        config.requires = requires;
        return config;
    }

    @Test
    public void missingNodeGetsTheDefaultWrittenAndUsed() {
        Remote.launch(0, null);

        papers written = Remote.read();
        // The written default takes its version from "disregard", its paste from "hamilton" and
        // its requires from "govt", and the cache holds the same JSON.
        assertEquals(Long.parseLong(Remote.setting("disregard")), written.reduces);
        assertEquals(Remote.setting("hamilton"), written.misty.paste);
        assertEquals(Long.parseLong(Remote.setting("govt")), written.misty.requires);
        assertEquals(new Gson().toJson(written.misty), Remote.setting("tunnel"));
    }

    @Test
    public void differentVersionIsFetchedAndCached() {
        Remote.launch(7, requiring(3));

        assertEquals(7, Remote.prefs().getLong("tufan", 0));
        assertEquals(3, cached().requires);
    }

    @Test
    public void sameVersionKeepsTheCache() {
        Remote.launch(7, requiring(3));
        // The version is still 7, so the node holding requires 4 is not fetched and the cache
        // keeps 3.
        Remote.launch(7, requiring(4));

        assertEquals(3, cached().requires);
    }

    @Test
    public void offlineUsesTheCachedConfigAndLeavesTheDatabaseAlone() {
        Remote.network(false);
        Robolectric.buildActivity(remark.class).setup();
        // Clearing the node after the first offline launch means that any write by the second
        // launch would show up in read.
        Remote.node().setValue(null);
        Robolectric.buildActivity(remark.class).setup();

        assertEquals(null, Remote.read());
        // The stored version is still the bundled one, since nothing was fetched.
        assertEquals(Long.parseLong(Remote.setting("disregard")), Remote.prefs().getLong("tufan", 0));
        assertEquals(Remote.setting("hamilton"), cached().paste);
    }
}
