/*
 * Enumerates the five kinds of entry a timeline item can be.
 */
package com.app.dream11.contest.ui;

public enum TimeLineItemType {
    END_OF_OVER,
    BALL_EVENT,
    AGGREGATE_EVENT,
    LINEUP_EVENT,
    MATCH_MILESTONE_EVENT
}
