/*
 * Exposes a fixed issue tracker web address through the static url method, for callers that need
 * to open it.
 */
package o;

public final class IssueTrackerLink {
  private static final String ISSUE_TRACKER_URL =
      "https://issuetracker.google.com/issues/new?component=413107";

  public static final String url() {
    return ISSUE_TRACKER_URL;
  }
}
