/*
 * Lists the kinds of profile statistic; CommonMatchStatsView chooses a row layout for each kind.
 */
package com.app.dream11.myprofile.profilerevamp.profilemapper;

public enum StatType {
    PERCENTAGE,
    IMAGE,
    OTHER,
    NUMBER,
    DATE,
    DISPLAY_NAME,
    PROGRESS_BAR,
    SKILL_SCORE,
    UNKNOWN;

}
