/*
 * Base type for notifications, each of which supplies its text as a single line through getLine.
 */
package com.app.dream11.chat;

public abstract class BaseNotification {
    public abstract String getLine();
}
