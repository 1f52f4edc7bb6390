/*
 * Three sort states for a sortable value: NONE, UP and DOWN.
 */
package com.app.dream11.teamselection.newcreateteam;

public enum SortType {
    NONE,
    UP,
    DOWN
}
