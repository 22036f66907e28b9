/*
 * Wraps one private SharedPreferences file behind typed getters and setters. Every write uses
 * apply, so the new value can be read at once while the disk write happens in the background.
 * setIntList joins int lists into a single string, getIntList splits them back, and the other list
 * helpers build on those two.
 */
package com.gartelor.pinlock.voicepassword.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one preference store. init runs in MyApplication.onCreate; callers reach it through
 * getInstance() or the instance field. Int lists are kept as comma-separated strings.
 */
public class SharedPreUtils {
    private static final String PREF_NAME = "data";
    private static final String KEY_COUNT_OPEN_APP = "KEY_COUNT_OPEN_APP";
    private static final String KEY_RATED = "KEY_RATED";

    /**
     * Null until init runs, so getInstance called before init returns null.
     */
    public static SharedPreUtils instance;

    private final SharedPreferences preferences;

    private SharedPreUtils(Context context) {
        // The application context is used so that the store does not hold on to the context passed
        // in.
        preferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SharedPreUtils(context);
    }

    public static SharedPreUtils getInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public List<Integer> getIntList(String key) {
        List<Integer> list = new ArrayList<>();
        // A missing key reads as an empty string, which becomes an empty list.
        String stored = preferences.getString(key, "");
        // Empty pieces are skipped, so "" splits into one empty item and gives []. A non-numeric
        // piece throws NumberFormatException.
        for (String item : stored.split(",")) {
            if (!item.isEmpty()) {
                list.add(Integer.parseInt(item));
            }
        }
        return list;
    }

    public void setIntList(String key, List<Integer> list) {
        StringBuilder builder = new StringBuilder();
        for (Integer item : list) {
            // Commas go only between items: [3, 1, 4] is stored as "3,1,4", and an empty list as
            // "".
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item);
        }
        preferences.edit().putString(key, builder.toString()).apply();
    }

    /**
     * Stores the list only when the key has never been written, so a list that has since shrunk
     * is not seeded again.
     */
    public void setIntListIfNotExists(String key, List<Integer> list) {
        // contains is true even for a stored empty list, so a list that has been emptied stays
        // empty.
        if (!preferences.contains(key)) {
            setIntList(key, list);
        }
    }

    public void removeItemByValue(String key, int value) {
        List<Integer> list = getIntList(key);
        // Integer.valueOf makes this remove(Object), which removes the first equal element rather
        // than an index: [5, 2, 5] without 5 becomes [2, 5].
        list.remove(Integer.valueOf(value));
        setIntList(key, list);
    }

    /**
     * Counts app starts; the splash calls it once per launch.
     */
    public void setCountOpenApp(Context context) {
        // The count starts from 0 when the key is absent, so the first launch stores 1.
        preferences.edit().putInt(KEY_COUNT_OPEN_APP, getCountOpenApp(context) + 1).apply();
    }

    public int getCountOpenApp(Context context) {
        return preferences.getInt(KEY_COUNT_OPEN_APP, 0);
    }

    public void forceRated(Context context) {
        preferences.edit().putBoolean(KEY_RATED, true).apply();
    }

    public boolean isRated(Context context) {
        return preferences.getBoolean(KEY_RATED, false);
    }
}
