/*
 * Kinds of change a contest can report: joined or quick-join changes.
 */
package com.app.dream11.contest;

public enum ContestUpdateType {
  JOINED,
  QUICK_JOIN_SELECTED,
  QUICK_JOIN_TOGGLE
}
