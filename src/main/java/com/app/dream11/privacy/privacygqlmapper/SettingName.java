/*
 * Lists the privacy setting identifiers as constants, including an UNKNOWN entry.
 */
package com.app.dream11.privacy.privacygqlmapper;

public enum SettingName {
    SHOW_FULL_NAME,
    SHOW_PAST_TEAMS,
    SHOW_CONTEST_BREAKUP,
    SHOW_BLOCKED_USERS,
    MESSAGE_REQUEST,
    UNKNOWN
}
