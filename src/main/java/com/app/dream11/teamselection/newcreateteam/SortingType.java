/*
 * Three keys that a player list can be sorted by.
 */
package com.app.dream11.teamselection.newcreateteam;

public enum SortingType {
    PLAYER_TYPE,
    PLAYER_POINTS,
    SPECIAL_PLAYER
}
