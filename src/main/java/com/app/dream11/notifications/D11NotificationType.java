package com.app.dream11.notifications;

/**
 * Kinds of ongoing notification that D11NotificationData names in its type field.
 */
public enum D11NotificationType {
  MATCH_STATUS
}
