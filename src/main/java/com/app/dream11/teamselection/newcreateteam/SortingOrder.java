/*
 * Two sort orders for a player list: ASC and DSC.
 */
package com.app.dream11.teamselection.newcreateteam;

public enum SortingOrder {
    ASC,
    DSC
}
