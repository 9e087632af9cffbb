/*
 * Enumerates the app's screens, each with an optional display name and an optional ScreenSection
 * grouping it; fragments report theirs through getScreenType. Three constructors cover no
 * arguments, name only, and name plus section, and anything left out stays null, so getName and
 * getSection callers must handle null.
 */
package com.dradeno.lottery7.ui.fragments;

import android.support.annotation.Nullable;

/**
 * Screen names, each with an optional display name and section.
 */

public enum ScreenName {

    /**
     * Activities.
     */
    LOGIN_ACTIVITY ("Login View"),
    REGISTRATION_ACTIVITY("Registration View"),
    SETTINGS_ACTIVITY("Settings View"),
    ZONE_AND_GAMES_PICKER_ACTIVITY("Zone and Games Picker View"),

    /**
     * Tabs.
     */
    // Results.
    RESULTS_FRAGMENT("Results View"),

    // Calculations
    ADD_BET_ACTIVITY("Add Bets View", ScreenSection.BET_SECTION),
    /**
     * The BET_SECTION entries here include ADD_BET_ACTIVITY, an activity, alongside the fragments.
     */
    WINNING_NUMBERS_FRAGMENT("Winning Numbers View", ScreenSection.BET_SECTION),
    POSSIBLE_WINNING_NUMBERS_FRAGMENT("Possible Winning Numbers View", ScreenSection.BET_SECTION),
    BET_NUMBERS_LIST_FRAGMENT("Bet Numbers List View", ScreenSection.BET_SECTION),

    // Cabala
    CABALA_DREAMS_FRAGMENT("Dreams View", ScreenSection.CABALA_SECTION),
    DATE_MEANINGS_FRAGMENT("Date Meanings View", ScreenSection.CABALA_SECTION),
    CABALA_NUMBERS_LIST_FRAGMENT("Cabala Numbers List View", ScreenSection.CABALA_SECTION),
    CABALA_NUMBERS_DETAILS_FRAGMENT("Cabala Numbers Details View", ScreenSection.CABALA_SECTION),

    // Statistics
    DELAYED_NUMBERS_FRAGMENT("Delayed Numbers View", ScreenSection.STATISTICS_SECTION),
    REGULAR_NUMBERS_FRAGMENT("Regular Numbers View", ScreenSection.STATISTICS_SECTION),
    CALENDAR_NUMBERS_FRAGMENT("Calendar Numbers View", ScreenSection.STATISTICS_SECTION),
    NUMBER_IN_DATES_FRAGMENT("Numbers in Dates View", ScreenSection.STATISTICS_SECTION),
    STATISTICS_HELP_FRAGMENT("Statistics Help View", ScreenSection.STATISTICS_SECTION),

    /**
     * Dialogs
     */
    RECOMMENDATIONS_ALERTS_DIALOG("Recommendations Alert View"),
    ABOUT_US_DIALOG("About Us Dialog"),
    RATE_OUR_APP_DIALOG("Rate our App Dialog"),
    CHANGE_PROFILE_PICTURE_DIALOG("Change Profile Picture Dialog"),
    /**
     * These constants use the no-argument constructor, so both getName and getSection return null
     * for them.
     */
    ZONE_PICKER_FRAGMENT,
    ZONE_GAMES_PICKER_FRAGMENT,
    RECOMMENDATIONS_FRAGMENT,
    RECOMMENDATIONS_SINGLE_FRAGMENT,
    NUMBER_IN_DATES_ACTIVITY,
    BETS_ACTIVITY,
    MAIN_ACTIVITY,
    SEARCH_RESULT_ACTIVITY,
    /**
     * The casino entries are the only ones placed in CASINO_SECTION.
     */
    COWS_AND_BULLS_ACTIVITY("Cows and Bulls activity", ScreenSection.CASINO_SECTION),
    COWS_AND_BULLS_RESULT("Cows and Bulls result", ScreenSection.CASINO_SECTION),
    TENDRE_SUERTE_ACTIVITY("Tendre suerte activity", ScreenSection.CASINO_SECTION),
    /**
     * Grouped under STATISTICS_SECTION even though it is listed after the casino entries.
     */
    RECOMMENDATIONS_PRO_ACTIVITY("Recommendations PRO", ScreenSection.STATISTICS_SECTION);

    ScreenName() {
        this.name = null;
        this.section = null;
    }

    ScreenName(@Nullable String name) {
        this.name = name;
        this.section = null;
    }

    ScreenName(@Nullable String name, @Nullable ScreenSection section) {
        this.name = name;
        this.section = section;
    }

    /**
     * Groups screens into sections; unlike ScreenName, each section always has a name, since its
     * only constructor takes one.
     */
    public enum ScreenSection {
        BET_SECTION("Bets Section"),
        CABALA_SECTION("Cabala Section"),
        STATISTICS_SECTION("Statistics Section"),
        CASINO_SECTION("Casino Section");
        ScreenSection(String name) {
            this.name = name;
        }
        String name;
        public String getName() {
            return name;
        }
    }

    @Nullable
    String name;
    @Nullable
    ScreenSection section;

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public ScreenSection getSection() {
        return section;
    }
}
