/*
 * Two constants, SKIP and REMOVE_NOW, with no behavior of their own.
 */
package com.app.dream11.teamselection.removeplayers;

public enum CTAMode {
    SKIP, REMOVE_NOW

}
