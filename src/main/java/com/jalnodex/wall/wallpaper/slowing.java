package com.jalnodex.wall.wallpaper;

/**
 * One placement's ad settings, read from a config string of eight comma-separated values:
 * network, ad id, daily show cap, daily click cap, start, cycle, limit and timer length. A missing
 * value gives an empty name or 0, so the empty string gives settings under which no ad runs.
 */
public class slowing {
    public String network, adId;
    public long showCap, clickCap, start, cycle, limit, minutes;

    public slowing(String settings) {
        String[] parts = settings.split(",", -1);
        network = text(parts, 0);
        adId = text(parts, 1);
        showCap = number(parts, 2);
        clickCap = number(parts, 3);
        start = number(parts, 4);
        cycle = number(parts, 5);
        limit = number(parts, 6);
        minutes = number(parts, 7);
    }

    private static String text(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }

    private static long number(String[] parts, int index) {
        String value = text(parts, index);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
