package com.jalnodex.wall.wallpaper;

// The remote database node: the config version under "reduces" and the config under "misty".
public class papers {
    public long reduces;
    public paid misty;
}
