package com.app.dream11.newhome;

/**
 * Identifies the source of the data
 */

public enum SourceType {
    HOME,
    /**
     * MyContestFragment passes this on every fetchMatches call.
     */
    MY_CONTEST
}
