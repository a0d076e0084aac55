package com.jalnodex.wall.wallpaper;

/**
 * The ad config. remark caches it as JSON under "tunnel", and the remote database stores it under
 * "misty". The jukebox fields hold one placement's ad settings each, as slowing reads them.
 */
public class paid {
    public long anarchy, february, requires, leone, presumed;
    public String calls, americana, notice, paste;
    public String jukebox11, jukebox12, jukebox21, jukebox22, jukebox31, jukebox32, jukebox41, jukebox42;
}
