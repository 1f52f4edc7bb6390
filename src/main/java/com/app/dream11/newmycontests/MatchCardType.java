package com.app.dream11.newmycontests;

/**
 * This enum holds types of match card
 */
public enum MatchCardType {
    /**
     * Only two sizes exist; there is no unknown value.
     */
    BIG,
    SMALL
}
