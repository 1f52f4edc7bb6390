/*
 * Marks whether none, the minimum or the maximum of a player type is selected.
 */
package com.app.dream11.teamselection.newcreateteam;

public enum PlayerTypeState {
    NO_SELECTED,
    MIN_SELECTED,
    MAX_SELECTED
}
