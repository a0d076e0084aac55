package com.jalnodex.wall.wallpaper;

/**
 * One placement's ad settings, read from a config string of eight comma-separated values:
 * network, ad id, daily show cap, daily click cap, start, cycle, limit and timer length. A missing
 * value gives an empty name or 0, so the empty string gives settings under which no ad runs.
 */
public class slowing {
    public String sewage, hertz;
    public long frederic, kanye, staged, culture, yuan, directed;

    public slowing(String settings) {
        String[] parts = settings.split(",", -1);
        sewage = text(parts, 0);
        hertz = text(parts, 1);
        frederic = number(parts, 2);
        kanye = number(parts, 3);
        staged = number(parts, 4);
        culture = number(parts, 5);
        yuan = number(parts, 6);
        directed = number(parts, 7);
    }

    private static String text(String[] parts, int index) {
        return index < parts.length ? parts[index].trim() : "";
    }

    private static long number(String[] parts, int index) {
        String value = text(parts, index);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }
}
