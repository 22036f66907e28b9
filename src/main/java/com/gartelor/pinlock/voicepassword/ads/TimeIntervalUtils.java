/*
 * Stores two last-shown timestamps in static fields, read through the INSTANCE getters and written
 * through static setters; ConstantRemote compares the current time against them.
 */
package com.gartelor.pinlock.voicepassword.ads;

public class TimeIntervalUtils {
    public static final TimeIntervalUtils INSTANCE = new TimeIntervalUtils();
    /**
     * Zero until set, which makes both interval checks in ConstantRemote pass on first use.
     */
    private static long timeShowInterFromBetween = 0L;
    private static long timeShowInterFromStart = 0L;

    public final long getTimeShowInterFromBetween() {
        return timeShowInterFromBetween;
    }

    public final long getTimeShowInterFromStart() {
        return timeShowInterFromStart;
    }

    public static void setTimeShowInterFromBetween(long timeShowInterFromBetween) {
        TimeIntervalUtils.timeShowInterFromBetween = timeShowInterFromBetween;
    }

    public static void setTimeShowInterFromStart(long timeShowInterFromStart) {
        TimeIntervalUtils.timeShowInterFromStart = timeShowInterFromStart;
    }
}
