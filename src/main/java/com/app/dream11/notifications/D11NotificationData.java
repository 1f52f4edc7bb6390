/*
 * Carries one app notification (its channel, id, type, texts, deeplink, expansion flag, end time
 * and banner URL) as an immutable value that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same ten fields in the same order, and
 * CREATOR routes unparceling through that constructor. The raw type string is only resolved to a
 * D11NotificationType inside getNotificationType.
 */
package com.app.dream11.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class D11NotificationData implements Parcelable {

  private final String notificationChannel;
  private final int notificationId;
  /**
   * Kept as the raw string, and getNotificationType maps it to an enum constant on each call.
   */
  private final String type;
  private final String title;
  private final String subtitle;
  private final String deeplink;
  private final boolean isExpandable;
  private final String expandedTitle;
  private final String endTime;
  private final String bannerUrl;

  /**
   * equals and hashCode call methods on every String field, so each String argument must be
   * non-null. The Parcel constructor meets this through orEmpty.
   */
  public D11NotificationData(
      String notificationChannel,
      int notificationId,
      String type,
      String title,
      String subtitle,
      String deeplink,
      boolean isExpandable,
      String expandedTitle,
      String endTime,
      String bannerUrl) {
    this.notificationChannel = notificationChannel;
    this.notificationId = notificationId;
    this.type = type;
    this.title = title;
    this.subtitle = subtitle;
    this.deeplink = deeplink;
    this.isExpandable = isExpandable;
    this.expandedTitle = expandedTitle;
    this.endTime = endTime;
    this.bannerUrl = bannerUrl;
  }

  public final String getNotificationChannel() {
    return notificationChannel;
  }

  public final int getNotificationId() {
    return notificationId;
  }

  public final String getTitle() {
    return title;
  }

  public final String getSubtitle() {
    return subtitle;
  }

  public final String getDeeplink() {
    return deeplink;
  }

  public final boolean isExpandable() {
    return isExpandable;
  }

  public final String getExpandedTitle() {
    return expandedTitle;
  }

  public final String getEndTime() {
    return endTime;
  }

  public final String getBannerUrl() {
    return bannerUrl;
  }

  public D11NotificationData(final Parcel parcel) {
    // Reads the fields in exactly the order writeToParcel writes them. A null string read back
    // becomes "", so a null field comes back as an empty string rather than null.
    this(orEmpty(parcel.readString()),
        parcel.readInt(),
        orEmpty(parcel.readString()),
        orEmpty(parcel.readString()),
        orEmpty(parcel.readString()),
        orEmpty(parcel.readString()),
        parcel.readByte() != 0,
        orEmpty(parcel.readString()),
        orEmpty(parcel.readString()),
        orEmpty(parcel.readString()));
  }

  private static String orEmpty(String value) {
    return value != null ? value : "";
  }

  @Override
  public int describeContents() {
    // Nothing in the parcel is a file descriptor, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    parcel.writeString(this.notificationChannel);
    parcel.writeInt(this.notificationId);
    parcel.writeString(this.type);
    parcel.writeString(this.title);
    parcel.writeString(this.subtitle);
    parcel.writeString(this.deeplink);
    // The flag is written as one byte, 1 or 0, and the reader treats any non-zero byte as true.
    parcel.writeByte(this.isExpandable ? (byte) 1 : (byte) 0);
    parcel.writeString(this.expandedTitle);
    parcel.writeString(this.endTime);
    parcel.writeString(this.bannerUrl);
  }

  /**
   * Android finds the unparceling factory through this public static field, which must be named
   * CREATOR.
   */
  public static final NotificationDataCreator CREATOR = new NotificationDataCreator();

  public static final class NotificationDataCreator implements Creator<D11NotificationData> {

    /**
     * Returns an array of the given size with every slot null.
     */
    public static D11NotificationData[] arrayOf(int size) {
      return new D11NotificationData[size];
    }

    public static D11NotificationData fromParcel(final Parcel parcel) {
      return new D11NotificationData(parcel);
    }

    @Override
    public D11NotificationData createFromParcel(Parcel parcel) {
      return fromParcel(parcel);
    }

    @Override
    public D11NotificationData[] newArray(int size) {
      return arrayOf(size);
    }
  }

  public final D11NotificationType getNotificationType() {
    D11NotificationType notificationType;
    try {
      // Locale.ROOT makes the upper-casing independent of the device language, so "match_status"
      // always becomes "MATCH_STATUS".
      String upperCaseString = type.toUpperCase(Locale.ROOT);
      notificationType = D11NotificationType.valueOf(upperCaseString);
    } catch (Exception ex) {
      // A name with no matching constant makes valueOf throw IllegalArgumentException, and a null
      // type throws NullPointerException. Both cases fall back to MATCH_STATUS.
      notificationType = D11NotificationType.MATCH_STATUS;
    }
    return notificationType;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof D11NotificationData)) {
      return false;
    }
    D11NotificationData that = (D11NotificationData) other;
    // Compares the fields in declaration order and returns false at the first one that differs.
    if (!notificationChannel.equals(that.notificationChannel)) {
      return false;
    }
    if (notificationId != that.notificationId) {
      return false;
    }
    if (!type.equals(that.type)) {
      return false;
    }
    if (!title.equals(that.title)) {
      return false;
    }
    if (!subtitle.equals(that.subtitle)) {
      return false;
    }
    if (!deeplink.equals(that.deeplink)) {
      return false;
    }
    if (isExpandable != that.isExpandable) {
      return false;
    }
    if (!expandedTitle.equals(that.expandedTitle)) {
      return false;
    }
    if (!endTime.equals(that.endTime)) {
      return false;
    }
    if (!bannerUrl.equals(that.bannerUrl)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same ten fields that equals compares, multiplying by 31 at each step, so equal
    // objects get equal hashes. Int overflow simply wraps.
    int result = notificationChannel.hashCode();
    result = result * 31 + notificationId;
    result = result * 31 + type.hashCode();
    result = result * 31 + title.hashCode();
    result = result * 31 + subtitle.hashCode();
    result = result * 31 + deeplink.hashCode();
    result = result * 31 + (isExpandable ? 1 : 0);
    result = result * 31 + expandedTitle.hashCode();
    result = result * 31 + endTime.hashCode();
    result = result * 31 + bannerUrl.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints every field, including deeplink and bannerUrl, as name=value pairs inside
    // parentheses.
    return "D11NotificationData"
        + '('
        + "notificationChannel" + '=' + notificationChannel + ", "
        + "notificationId" + '=' + notificationId + ", "
        + "type" + '=' + type + ", "
        + "title" + '=' + title + ", "
        + "subtitle" + '=' + subtitle + ", "
        + "deeplink" + '=' + deeplink + ", "
        + "isExpandable" + '=' + isExpandable + ", "
        + "expandedTitle" + '=' + expandedTitle + ", "
        + "endTime" + '=' + endTime + ", "
        + "bannerUrl" + '=' + bannerUrl
        + ')';
  }
}
