/*
 * String constants for pulse data: field keys such as eventTime and apdexScore, the rating labels
 * Excellent, Good, Average and Poor, and uppercase match-operator tokens such as EQUALS and
 * NOTCONTAINS.
 */
package com.app.dream11.core.service.pulse.constant;

public final class PulseConstant {
  public static final String apdex_score = "apdexScore";

  public static final String average = "Average";

  /**
   * Operator tokens are uppercase with no separator between words, so the negated form is
   * NOTCONTAINS, not NOT_CONTAINS.
   */
  public static final String contains = "CONTAINS";

  public static final String ends_with = "ENDSWITH";

  public static final String equals = "EQUALS";

  public static final String event_time = "eventTime";

  public static final String excellent = "Excellent";

  public static final PulseConstant INSTANCE = new PulseConstant();

  public static final String interaction_config_id = "interactionConfigId";

  public static final String interaction_name = "interactionName";

  public static final String is_error = "isError";

  public static final String good = "Good";

  public static final String not_contains = "NOTCONTAINS";

  public static final String not_equals = "NOTEQUALS";

  public static final String poor = "Poor";

  public static final String starts_with = "STARTSWITH";

  public static final String step_wise_timestamp = "stepWiseTimestamp";

  public static final String time_to_complete_in_ms = "timeToCompleteInMs";

  public static final String user_category = "userCategory";

  /**
   * The private constructor makes INSTANCE the only object of this class.
   */
  private PulseConstant() {}
}
