/*
 * Enumerates three tab identifiers; the enum holds no state or behavior.
 */
package com.app.dream11.chat.viewmodels;

public enum CreateGroupTabType {
    DREAM11_CONTACTS, FRIENDS, NONE;
}
