/*
 * Keeps process-wide mutable ad state in public static fields that any screen can read or replace:
 * two interstitial slots, one reward slot, and one list of ad unit id strings per placement.
 * Nothing here fills them, so the lists stay empty and the slots stay null until other code writes
 * to them.
 */
package com.gartelor.pinlock.voicepassword.ads;

import com.ads.sapp.ads.wrapper.ApInterstitialAd;
import com.ads.sapp.ads.wrapper.ApRewardAd;

import java.util.ArrayList;

public class ConstantIdAds {
    /**
     * Null at start, so callers must check for null before showing or reusing a held ad.
     */
    public static ApInterstitialAd mInterBack = null;
    public static ApInterstitialAd mInterHome = null;
    public static ApRewardAd mReward = null;
    /**
     * Each list starts empty, so code that picks an id from one must handle size zero.
     */
    public static ArrayList<String> banner_splash = new ArrayList<>();
    public static ArrayList<String> open_splash = new ArrayList<>();
    public static ArrayList<String> inter_splash = new ArrayList<>();
    public static ArrayList<String> native_language = new ArrayList<>();
    public static ArrayList<String> native_per = new ArrayList<>();
    public static ArrayList<String> native_intro = new ArrayList<>();
    public static ArrayList<String> native_intro_fullscreen = new ArrayList<>();
    public static ArrayList<String> inter_intro = new ArrayList<>();
    public static ArrayList<String> native_home = new ArrayList<>();
    public static ArrayList<String> inter_back = new ArrayList<>();
    public static ArrayList<String> collapse_all = new ArrayList<>();
    public static ArrayList<String> inter_home = new ArrayList<>();
    public static ArrayList<String> native_parttern = new ArrayList<>();
    public static ArrayList<String> native_locktype = new ArrayList<>();
    public static ArrayList<String> native_success = new ArrayList<>();
    public static ArrayList<String> reward_theme = new ArrayList<>();
    public static ArrayList<String> native_preview = new ArrayList<>();
    public static ArrayList<String> native_wallpaper = new ArrayList<>();
    public static ArrayList<String> listDriveID = new ArrayList<>();
}
