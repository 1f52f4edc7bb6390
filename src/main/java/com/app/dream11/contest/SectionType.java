/*
 * Lists the seven section kinds that a TeamCompareItemVM row can be tagged with.
 */
package com.app.dream11.contest;

public enum SectionType {
  SPECIAL,
  DIFFERENT,
  COMMON,
  SUMMARY,
  COMMON_PLAYERS,
  COMMON_WITH_DIFFERENT_CAPS,
  DIFFERENT_PLAYERS
}
