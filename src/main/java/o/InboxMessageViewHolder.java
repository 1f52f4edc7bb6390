/*
 * Binds one inbox message to a list row and manages the media overlay for it. Call bind before
 * showContent: bind stores the message, its first content item and the ready flag that showContent
 * checks first. showContent sizes the supplied video view, adds it to the overlay, creates a mute
 * button only when the content has media, and hands three content values to the caller's callback.
 * The loading and placeholder methods then toggle the overlay, button and loading layer as
 * playback proceeds, and scheduleDismiss reports a dismissed row back to the fragment after a
 * delay.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.clevertap.android.sdk.inbox.CTInboxMessageContent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Inbox Viewholder for each message within Inbox.
 */
public class InboxMessageViewHolder extends RecyclerView.ViewHolder {

    RelativeLayout contentLayout;

    LinearLayout buttonLayout;

    RelativeLayout rootLayout;

    LinearLayout actionLayout;

    RelativeLayout mediaLayout;

    FrameLayout loadingLayout;

    FrameLayout overlayContainer;

    ImageView imageView;

    ImageView fallbackImage;

    /**
     * Created by showContent only when the content has media, and stays null until then.
     */
    private ImageView closeButton;

    Context context;

    // Message data
    private CTInboxMessage inboxMessage;

    /**
     * First content item of the bound message; every media decision in this holder reads it.
     */
    private CTInboxMessageContent messageContent;

    /**
     * Held weakly so a recycled row does not keep the fragment alive; it can become null once the
     * fragment is collected.
     */
    private WeakReference<InboxFragment> contextRef;

    /**
     * Copied from the content during bind; false until bind runs, so showContent does nothing
     * before binding.
     */
    private boolean ready;

    // dismiss iv
    protected final ImageView dismissImage;

    InboxMessageViewHolder(View itemView) {
        super(itemView);
        this.dismissImage = itemView.findViewById(R.id.dismiss_image);
    }

    public boolean showContent(float id, Function0<Float> mute, Function3<String, Boolean, Boolean, Void> enter, View videoView) {
        // Returns false without touching any view, so the caller can tell that nothing was
        // attached.
        if (!ready) {
            return false;
        }
        FrameLayout videoLayout = getOverlayContainer();
        if (videoLayout == null) {
            return false;
        }

        // Clears the previous row's video and button first, because recycled holders reuse the
        // same container.
        videoLayout.removeAllViews();
        videoLayout.setVisibility(View.GONE);

        final Resources resources = context.getResources();
        final DisplayMetrics metrics = resources.getDisplayMetrics();
        int width, height;

        // Size example: in the first branch a measured image height of 300 gives a width of
        // round(300 × 1.76) = 528; otherwise a 1080-pixel screen with the "l" value gives a height
        // of round(1080 × 0.5625) = 608. Any other value gives a square.
        if (CTInboxActivity.invoke == 2) {
            if (inboxMessage.onActivityResized().equalsIgnoreCase("l")) {
                height = imageView.getMeasuredHeight();
                width = Math.round(height * 1.76f);
            } else {
                width = fallbackImage.getMeasuredHeight();
                height = width;
            }
        } else {
            width = resources.getDisplayMetrics().widthPixels;
            if (inboxMessage.onActivityResized().equalsIgnoreCase("l")) {
                height = Math.round(width * 0.5625f);
            } else {
                height = width;
            }
        }

        videoView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
        videoLayout.addView(videoView);
        // Color.parseColor throws IllegalArgumentException when the message's color string cannot
        // be parsed, and by then the video view has already been added.
        videoLayout.setBackgroundColor(Color.parseColor(inboxMessage.FloatingActionButtonContentKtFloatingActionButtonContent41211()));

        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE);

        if (messageContent.onPostMessage()) {
            closeButton = new ImageView(context);
            closeButton.setVisibility(View.GONE);
            // A positive value shows the volume-on icon; zero or a negative value shows
            // volume-off.
            if (id > 0) {
                closeButton.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_volume_on, null));
            } else {
                closeButton.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_volume_off, null));
            }
            // A 30 dp square pinned to the top end corner, with a 4 dp top margin and a 2 dp end
            // margin, converted to pixels for this screen's density.
            final int dimens = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, metrics);
            final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dimens, dimens);
            final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, metrics);
            final int margin1 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics);
            params.setMargins(0, margin, margin1, 0);
            params.gravity = Gravity.END;

            closeButton.setLayoutParams(params);
            closeButton.setOnClickListener(new MuteButtonClickListener(this, mute));

            videoLayout.addView(closeButton);

        }

        // Called only after the views are in place, so the callback can start playback into the
        // attached view.
        enter.invoke(
                messageContent.invoke(),
                messageContent.onNavigationEvent(),
                messageContent.onPostMessage());
        return true;
    }

    /**
     * Needs a close button created by showContent; a positive value sets the volume-off icon, zero
     * sets volume-on, and a negative value leaves the icon as it is.
     */
    void updateIcon(Function0 unmute) {
        float muted = ((Float) unmute.invoke());
        if (muted > 0) {
            closeButton.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_volume_off, null));
        } else if (muted == 0) {
            closeButton.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_volume_on, null));
        }
    }

    /**
     * msgTime is in epoch seconds. Traces: an age of 3000 s gives "50 mins ago", 5000 s gives "1
     * hour ago", 7200 s gives "2 hours ago", and 100000 s gives "Yesterday". A message time in the
     * future makes the age negative, which gives "Just Now".
     */
    String formatTime(long msgTime) {
        long sec = (System.currentTimeMillis() / 1000) - msgTime;
        if (sec < 60) {
            return "Just Now";
        } else if (sec >= 60 && sec < 3540) {
            return sec / 60 + " mins ago";
        } else if (sec >= 3540 && sec < 81420) {
            if (sec / 3600 > 1)
                return (sec / 3600)
                        + " hours ago";
            return (sec / 3600)
                    + " hour ago";
        } else if (sec > 86400 && sec < 172800) {
            return "Yesterday";
        } else {
            // Any age not matched above falls through to a day and short month, using the default
            // locale and time zone.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd MMM");
            return sdf.format(new Date(msgTime * 1000));
        }
    }

    void bind(CTInboxMessage message, InboxFragment context, int position) {
        this.context = context.getContext();
        this.contextRef = new WeakReference<>(context);
        this.inboxMessage = message;
        // Assumes the message has at least one content item; an empty list throws
        // IndexOutOfBoundsException.
        this.messageContent = (CTInboxMessageContent) message.invokeSuspend().get(0);
        this.ready = messageContent.onRelationshipValidationResult();
    }

    /**
     * May return null once the fragment has been collected; callers must check.
     */
    InboxFragment getAttachedContext() {
        return this.contextRef.get();
    }

    /**
     * Lays out the first two buttons with equal weight and hides the third.
     *
     * @param button1 the first button
     * @param button2 the second button
     * @param button3 the third button
     */

    void layoutTwoButtons(Button button1, Button button2, Button button3) {
        button3.setVisibility(View.GONE);
        // A width of 0 lets the weights share the row, so weights 3 and 3 split it evenly and
        // weight 0 leaves no room.
        button1.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f));
        button2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3f));
        button3.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0f));
    }

    /**
     * Gives the first button the full width and hides the other two.
     *
     * @param button1 the first button
     * @param button2 the second button
     * @param button3 the third button
     */

    void layoutOneButton(Button button1, Button button2, Button button3) {
        button2.setVisibility(View.GONE);
        button3.setVisibility(View.GONE);
        // With its siblings at weight 0, a weight of 6 gives this button the whole row.
        button1.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 6f));
        button2.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0f));
        button3.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0f));
    }

    public boolean isReady() {
        return this.ready;
    }

    /**
     * Shows the loading screen.
     */
    public void hideLoading() {
        if (loadingLayout != null) loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the media container and close button and hides the loading screen.
     */
    public void showPlaceholder() {
        // Has no null check on the overlay container, unlike showContent and clearViews, so it
        // must only run once that container exists.
        getOverlayContainer().setVisibility(View.VISIBLE);
        if (closeButton != null) closeButton.setVisibility(View.VISIBLE);
        if (loadingLayout != null) loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Hides the loading screen and close button and removes the media views.
     */
    public void clearViews() {
        if (loadingLayout != null) {
            // The visibility changes are posted to each view's queue and so run on the UI thread
            // later. The view removal below runs at once on the calling thread.
            loadingLayout.post(() -> loadingLayout.setVisibility(View.GONE));

        }

        if (closeButton != null) {
            closeButton.post(() -> closeButton.setVisibility(View.GONE));

        }
        ViewGroup videoLayout = getOverlayContainer();
        if (videoLayout != null) videoLayout.removeAllViews();
    }

    /**
     * Creates the indicator dots and adds them to the layout.
     */
    void createIndicators(ImageView[] dots, int listSize, Context context, LinearLayout carouselLayout) {
        // dots must have at least listSize slots, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < listSize; i++) {
            dots[i] = new ImageView(context);
            dots[i].setVisibility(View.VISIBLE);
            dots[i].setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.indicator_dot, null));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp.
            layoutParams.setMargins(8, 6, 4, 6);
            layoutParams.gravity = Gravity.CENTER;
            // Guards against adding dots twice: if the layout already holds 3 children and
            // listSize is 3, new dots are still created in the array but none is added.
            if (carouselLayout.getChildCount() < listSize) {
                carouselLayout.addView(dots[i], layoutParams);
            }
        }

    }

    /**
     * Same flag that decides whether showContent builds the mute button.
     */
    public boolean hasMedia() {
        return messageContent.onPostMessage();
    }

    private FrameLayout getOverlayContainer() {
        return this.overlayContainer;
    }

    int getCurrentIndex() {
        // Always 0 here.
        return 0;
    }

    /**
     * Runs the check 2000 ms later on a Handler tied to the calling thread's looper, so the caller
     * needs a looper. The position is captured now, not when the check runs.
     */
    protected void scheduleDismiss(final CTInboxMessage message, final int position) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                final InboxFragment ctx = getAttachedContext();
                // If the fragment or its activity is gone by then, nothing happens, so the image
                // stays as it was and the message is not updated.
                if (ctx != null) {
                    Activity activity = ctx.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only reports while the dismiss image is still visible, and it is
                                // hidden right after. If two dismissals are queued, only the first
                                // one to run notifies the fragment.
                                if (dismissImage.getVisibility() == View.VISIBLE) {
                                    ctx.onMessageDismissed(null, position);
                                }
                                dismissImage.setVisibility(View.GONE);
                                message.FloatingActionButtonContentKtFloatingActionButtonContent41211(true);
                            }
                        });
                    }
                }
            }
        };
        new Handler().postDelayed(runnable, 2000);


    }


}
