/*
 * A pair of callbacks, one for an action item and one for an exception, each returning a boolean.
 */
package o;

interface IntentHandlers {
  boolean handleItem(ActionItem item);
  boolean handleException(Exception e);
}
