/*
 * Reads typed values out of a content item. Each getter takes the item's create() result and looks
 * it up with a fixed key through notifyNotificationWithChannel.create.
 */
package o;

final public class INotificationSideChannel {
    private static final getSmallIconId.Key<Integer> intKey = new getSmallIconId.Key<>(4);
    private static final getSmallIconId.Key<getSessionToken> tokenKey = new getSmallIconId.Key<>(getSessionToken.invokeSuspend);

    public static final int getIntValue(cancel.Content $this$intValue) {
        // The lookup result is cast to Number before being converted to int.
        return ((Number) notifyNotificationWithChannel.create($this$intValue.getItem().create(), intKey)).intValue();
    }

    public static final getSessionToken getTokenValue(cancel.Content $this$tokenValue) {
        return notifyNotificationWithChannel.create($this$tokenValue.getItem().create(), tokenKey);
    }
}
