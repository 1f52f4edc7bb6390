/*
 * Turns a push message's tree of typed components into Android RemoteViews for the collapsed and
 * expanded notification layouts, and handles the taps those views send back. buildAndLoad is the
 * entry point: buildViews walks both trees through buildView. While it walks, it fills one shared
 * list with every image URL and its target view. It then loads each image with Glide and calls the
 * listener only once every load has succeeded, failed or been cleared. Tappable components get
 * PendingIntents that start the push activity with a bundle of action extras, which
 * handleNotificationAction later reads to perform the effect and record the click.
 * showProgressNotification posts a notification and schedules an exact alarm that starts its later
 * updates.
 */
package core;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import so.plotline.insights.Activities.PlotlinePushActivity;

/**
 * Every member is static and there is no instance state; data passes between methods only as
 * arguments, the shared image list and intent extras.
 */
public class NotificationTemplateBuilder {

    
    /**
     * Reads the bundle that buildClickIntent writes, cancels the tapped notification, runs the
     * effect named in it and then records a click; every failure is logged and none is thrown.
     */
    public static void handleNotificationAction(Bundle extras, Context context) {
        String action = extras.getString("action");
        String effect = extras.getString("effect");
        String target = extras.getString("target");
        String platform = extras.getString("platform");
        String notificationId = extras.getString("notificationId");
        String campaignId = extras.getString("campaignId");
        int postId = extras.getInt("postId", -1);

        try {
            // -1 is the default when the extra is absent, so no notification is cancelled unless a
            // post id was stored.
            if (postId != -1) {
                NotificationManagerCompat.from(context).cancel(postId);
            }

            // PERFORM THE ACTION
            if (effect != null) {
                // A null or unknown effect performs nothing here but still reaches the click
                // tracking below.
                switch (effect) {
                    // The AND-END variants are handled exactly like their plain forms in this
                    // method.
                    case "REDIRECTANDEND":
                    case "REDIRECT":
                        // Redirect and callback effects run only when platform is exactly
                        // "ANDROID"; TRACK_EVENT and IDENTIFY_USER below have no platform check.
                        if (target != null && "ANDROID".equals(platform)) {
                            try {
                                if (SdkCore.getInstance().getRedirectHandler() != null) {
                                    SdkCore.getInstance().getRedirectHandler();
                                } else {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(target));
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(i);
                                }
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                            }
                        }
                        break;

                    case "CALLBACKANDEND":
                    case "CALLBACK":
                        if (target != null && "ANDROID".equals(platform)) {
                            try {
                                // target must parse as a JSON object; a parse error skips both the
                                // dispatch and the app launch.
                                JSONObject targetJson = new JSONObject(target);
                                JSONObject cleanJson = new JSONObject();
                                Iterator<String> keys = targetJson.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    // getString turns each top-level value into its string form,
                                    // so the dispatched object has the same keys with string
                                    // values only.
                                    cleanJson.put(key, targetJson.getString(key));
                                }
                                CallbackDispatcher.getInstance().dispatch(cleanJson);
                                
                                // Launch the app
                                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                context.startActivity(intent);
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                            }
                        }
                        break;

                    case "TRACK_EVENT":
                        if (target != null) {
                            try {
                                JSONObject data = new JSONObject(target);
                                // eventName is required and a missing one throws into the catch;
                                // properties is optional and becomes an empty object when absent.
                                String eventName = data.getString("eventName");
                                JSONObject eventProperties = data.has("properties") ? data.getJSONObject("properties") : new JSONObject();
                                
                                SdkCore.trackEvent(eventName, eventProperties);
                                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                context.startActivity(intent);
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                            }
                        }
                        break;

                    case "IDENTIFY_USER":
                        if (target != null) {
                            try {
                                // The whole target object is passed on as the user data,
                                // unchanged.
                                JSONObject data = new JSONObject(target);
                                SdkCore.identifyUser(data);
                                Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                                context.startActivity(intent);
                            } catch (Exception e) {
                                ErrorLogger.log(e);
                            }
                        }
                        break;
                }
            }

            // Track interaction
            try {
                // The click is recorded after the effect, and in its own try, so a failed effect
                // or a null effect still counts as a click.
                EventTracker.trackNotificationEvent(context, notificationId, campaignId, "click", action);
            } catch (Exception e) {
                ErrorLogger.log(e);
            }

        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Attaches a tap handler only when the component has an action whose effect is not "NONE"; a
     * null effect still gets one.
     */
    public static void setClickIntent(RemoteViews remoteViews, int viewId, Context context, TemplateComponent component, int postId, PushMessage message) {
        ComponentAction action = component.action;
        if (action != null && !"NONE".equals(action.effect)) {
            PendingIntent pendingIntent = buildClickIntent(context, component, postId, message);
            remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
        }
    }

    
    public static PendingIntent buildClickIntent(Context context, TemplateComponent component, int postId, PushMessage message) {
        Intent candidateIntent = new Intent(context, PlotlinePushActivity.class);
        candidateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        
        Bundle data = new Bundle();
        data.putBoolean("isPlotline", true);
        data.putString("action", component.action.actionId);
        data.putString("effect", component.action.effect);
        data.putString("target", component.action.target);
        data.putString("platform", component.action.platform);
        data.putString("notificationId", message.notificationId);
        data.putString("campaignId", message.campaignId);
        data.putInt("postId", postId);
        
        // A missing requireDismiss becomes true and a missing isDismissed becomes false, so the
        // receiver always finds both flags.
        Boolean requireDismiss = component.action.requireDismiss;
        data.putBoolean("requireDismiss", requireDismiss != null ? requireDismiss.booleanValue() : true);
        
        Boolean isDismissed = component.action.isDismissed;
        data.putBoolean("isDismissed", isDismissed != null ? isDismissed.booleanValue() : false);
        
        candidateIntent.putExtra("bundle", data);
        // Extras do not make PendingIntents distinct, so the request code is what separates them.
        // Components of one post that share an actionId share one PendingIntent, and FLAG_UPDATE_CURRENT
        // leaves the extras of the last one built. actionId must be non-null. FLAG_IMMUTABLE meets
        // the API 31+ rule that every PendingIntent declares its mutability.
        return PendingIntent.getActivity(context, 31 * postId + component.action.actionId.hashCode(), candidateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    
    /**
     * Builds both layouts, then loads every collected image before handing them to the listener;
     * the listener may run on a later callback, not before this method returns.
     */
    public static void buildAndLoad(final Context context, int postId, final PushMessage message, final ViewsReadyListener listener) {
        final NotificationTemplateBuilder.BuiltViews built = buildViews(context, postId, message);
        // Only the collapsed layout is checked, so a null collapsed view reports (null, null) even
        // when an expanded view was built.
        if (built.views == null) {
            if (listener != null) listener.onViewsReady(null, null);
            return;
        }
        
        // With no images the listener runs at once, synchronously.
        if (built.items.isEmpty()) {
            if (listener != null) listener.onViewsReady(built.views, built.secondary);
            return;
        }
        
        // Counts outstanding loads; each load decrements it once on success, failure or clear.
        // With three images where one fails, the third callback to finish brings it to 0 and fires
        // the listener, and the failed ImageView keeps its layout default.
        final AtomicInteger remaining = new AtomicInteger(built.items.size());
        for (final NotificationTemplateBuilder.ViewRef item : built.items) {
            // The application context keeps the loads from being tied to any activity's lifecycle.
            Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(item.imageUrl)
                .into(new CustomTarget<Bitmap>() {
                    // Writes the bitmap into the RemoteViews recorded for that image before
                    // counting the load as done, so the listener sees every successful image
                    // applied.
                    public void onBitmapReady(Bitmap resource) {
                        item.views.setImageViewBitmap(item.viewId, resource);
                        if (remaining.decrementAndGet() == 0 && listener != null) {
                            listener.onViewsReady(built.views, built.secondary);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (remaining.decrementAndGet() == 0 && listener != null) {
                            listener.onViewsReady(built.views, built.secondary);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (remaining.decrementAndGet() == 0 && listener != null) {
                            listener.onViewsReady(built.views, built.secondary);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        onBitmapReady(resource);
                    }
                });
        }
    }

    
    /**
     * Both trees append to one list, so images from the collapsed layout come first, then those
     * from the expanded one.
     */
    public static NotificationTemplateBuilder.BuiltViews buildViews(Context context, int postId, PushMessage message) {
        List<NotificationTemplateBuilder.ViewRef> imageRefs = new ArrayList<>();
        RemoteViews collapsed = buildView(context, message.collapsedComponent, imageRefs, postId, message);
        RemoteViews expanded = buildView(context, message.expandedComponent, imageRefs, postId, message);
        // The constructor takes the expanded views second and the image list third.
        return new NotificationTemplateBuilder.BuiltViews(collapsed, expanded, imageRefs);
    }
    
    /**
     * Dispatches on the exact, case-sensitive type string; a null component, null type or unknown
     * type yields null, and the container builders skip null children.
     */
    public static RemoteViews buildView(Context context, TemplateComponent component, List<NotificationTemplateBuilder.ViewRef> imageRefs, int postId, PushMessage message) {
        if (component == null || component.type == null) return null;
        
        switch (component.type) {
            case "TEXT": return buildText(context, component);
            case "IMAGE": return buildImage(context, component, imageRefs, postId, message);
            case "BUTTON": return buildButton(context, component, postId, message);
            case "CONTAINER": return buildContainer(context, component, imageRefs, postId, message);
            case "CAROUSEL": return buildCarousel(context, component, imageRefs, postId, message);
            case "GRID": return buildGrid(context, component, imageRefs, postId, message);
            case "PROGRESS": return buildProgress(context, component);
            case "SHIMMER": return buildShimmer(context, component);
            case "TIMER": return buildTimer(context, component);
            default: return null;
        }
    }

    /**
     * Shows content as text, choosing the layout by weight and applying only the style values that
     * are set.
     */
    public static RemoteViews buildText(Context context, TemplateComponent component) {
        ComponentStyle appearance = component.style;
        
        // Weights above 700 use the bold layout: 800 is bold, while 700 itself stays regular.
        int layout = appearance.fontWeight.intValue() > 700 ? R.layout.text_bold : R.layout.text;
        
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        
        int textId = R.id.text;
        views.setTextViewText(textId, component.content);
        
        if (appearance.fontSize != null) {
            views.setTextViewTextSize(textId, TypedValue.COMPLEX_UNIT_SP, appearance.fontSize.floatValue());
        }
        // The validity check guards Color.parseColor, which throws IllegalArgumentException on an
        // unparsable string.
        if (ColorParser.isValidColor(appearance.textColor)) {
            views.setTextColor(textId, Color.parseColor(appearance.textColor));
        }
        // Zero or a negative value leaves the layout's own line limit in place.
        if (appearance.maxLines.intValue() > 0) {
            views.setInt(textId, "setMaxLines", appearance.maxLines.intValue());
        }
        
        applyWidth(views, component, textId);
        applyMargins(views, textId, component);
        return views;
    }

    /**
     * content holds the image URL; the bitmap itself is set later by buildAndLoad, not here.
     */
    public static RemoteViews buildImage(Context context, TemplateComponent component, List<NotificationTemplateBuilder.ViewRef> imageRefs, int postId, PushMessage message) {
        int layout;
        // A width of -1 means full width and selects a separate layout; any other width uses the
        // plain image layout and is sized by applyWidth.
        if (component.width.equals(-1f)) {
            layout = R.layout.image_full_width;
        } else {
            layout = R.layout.image;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        
        int imageId = R.id.image;
        String url = component.content;
        // An empty or null URL queues no load, so the ImageView shows whatever its layout defines.
        if (!TextUtils.isEmpty(url)) {
            imageRefs.add(new NotificationTemplateBuilder.ViewRef(views, imageId, url));
        }
        
        applyWidth(views, component, imageId);
        applyMargins(views, imageId, component);
        setClickIntent(views, imageId, context, component, postId, message);
        return views;
    }

    public static RemoteViews buildButton(Context context, TemplateComponent component, int postId, PushMessage message) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.button);
        int btnId = R.id.button;
        views.setTextViewText(btnId, component.content);
        
        ComponentStyle appearance = component.style;
        // Style is optional here, unlike in buildText; each property is applied only if present
        // and, for colours, parsable.
        if (appearance != null) {
            if (appearance.fontSize != null) views.setTextViewTextSize(btnId, TypedValue.COMPLEX_UNIT_SP, appearance.fontSize.floatValue());
            if (ColorParser.isValidColor(appearance.textColor)) views.setTextColor(btnId, Color.parseColor(appearance.textColor));
            if (ColorParser.isValidColor(appearance.backgroundColor)) views.setInt(btnId, "setBackgroundColor", Color.parseColor(appearance.backgroundColor));
        }
        
        applyWidth(views, component, btnId);
        applyMargins(views, btnId, component);
        setClickIntent(views, btnId, context, component, postId, message);
        return views;
    }

    /**
     * Puts each child into a view flipper so they are shown one at a time in list order.
     */
    public static RemoteViews buildCarousel(Context context, TemplateComponent component, List<NotificationTemplateBuilder.ViewRef> imageRefs, int postId, PushMessage message) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.carousel);
        int vfId = R.id.carousel_flipper;
        
        ComponentStyle appearance = component.style;
        if (appearance != null) {
            if (ColorParser.isValidColor(appearance.backgroundColor)) {
                views.setInt(R.id.carousel_root, "setBackgroundColor", Color.parseColor(appearance.backgroundColor));
            }
        }
        
        CarouselConfig carousel = component.carouselConfig;
        if (carousel != null) {
            // ViewFlipper takes its flip interval in milliseconds.
            views.setInt(vfId, "setFlipInterval", carousel.flipInterval);
        }
        
        // Children are built with the same image list and click data, so images and taps inside
        // slides work like top-level ones.
        if (component.children != null) {
            for (TemplateComponent child : component.children) {
                RemoteViews childView = buildView(context, child, imageRefs, postId, message);
                if (childView != null) views.addView(vfId, childView);
            }
        }
        return views;
    }

    /**
     * Shows a countdown chronometer when a positive duration is given, and the placeholder "--:--"
     * otherwise.
     */
    public static RemoteViews buildTimer(Context context, TemplateComponent component) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.timer);
        int timerId = R.id.timer;
        
        long duration = 0;
        long baseTime = 0;
        TimerConfig timer = component.timerConfig;
        if (timer != null) {
            duration = timer.durationMs;
            
            // Chronometer bases use the elapsed-realtime clock; in relative mode a duration of
            // 60000 gives a base one minute from now, so the timer starts at 01:00 and counts
            // down.
            if (duration > 0) {
                baseTime = SystemClock.elapsedRealtime() + duration;
                
                // In absolute mode the value is a wall-clock end time, shifted onto the elapsed-realtime clock
                if (timer != null && timer.mode.equals(TimerConfig.MODE_ABSOLUTE)) {
                    baseTime = SystemClock.elapsedRealtime() + duration - System.currentTimeMillis();
                }
                
                views.setChronometerCountDown(timerId, true);
                views.setChronometer(timerId, baseTime, null, true);
            } else {
                views.setTextViewText(timerId, "--:--");
            }
        } else {
            views.setTextViewText(timerId, "--:--");
        }
        
        ComponentStyle appearance = component.style;
        if (appearance != null) {
            if (appearance.fontSize != null) views.setTextViewTextSize(timerId, TypedValue.COMPLEX_UNIT_SP, appearance.fontSize.floatValue());
            if (ColorParser.isValidColor(appearance.textColor)) views.setTextColor(timerId, Color.parseColor(appearance.textColor));
            if (appearance.maxLines.intValue() > 0) views.setInt(timerId, "setMaxLines", appearance.maxLines.intValue());
        }
        
        applyWidth(views, component, timerId);
        applyMargins(views, timerId, component);
        return views;
    }

    /**
     * Lays out children in a vertical or horizontal linear container with an optional background
     * image or colour.
     */
    public static RemoteViews buildContainer(Context context, TemplateComponent component, List<NotificationTemplateBuilder.ViewRef> imageRefs, int postId, PushMessage message) {
        String axis = component.orientation;
        
        int layoutId;
        // Only the exact string "VERTICAL" gives a vertical layout; any other value, in any case,
        // gives a horizontal one.
        if (axis.equals("VERTICAL")) {
            // A width of exactly 0 picks the stretching vertical layout.
            boolean isStretch = component.width.equals(0f);
            layoutId = isStretch ? R.layout.container_vertical_stretch : R.layout.container_vertical;
        } else {
            layoutId = R.layout.container_horizontal;
        }
        
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);
        int rootId = R.id.container;
        
        ComponentStyle appearance = component.style;
        // The image is shown only when backgroundType is IMAGE, matched without regard to case, and
        // the URL is non-empty. Otherwise the colour branch applies.
        if (appearance != null && "IMAGE".equalsIgnoreCase(appearance.backgroundType) && !TextUtils.isEmpty(appearance.backgroundImageUrl)) {
            // Use Image if possible, otherwise fallback to color
            if ("IMAGE".equalsIgnoreCase(component.style.backgroundType) && !TextUtils.isEmpty(component.style.backgroundImageUrl)) {
                int bgImgId = R.id.background_image;
                views.setViewVisibility(bgImgId, View.VISIBLE);
                imageRefs.add(new NotificationTemplateBuilder.ViewRef(views, bgImgId, component.style.backgroundImageUrl));
            }
        } else if (appearance != null && ColorParser.isValidColor(appearance.backgroundColor)) {
            // The background colour is set only when no background image applies.
            views.setInt(rootId, "setBackgroundColor", Color.parseColor(component.style.backgroundColor));
        }
        
        // Gravity is set only on API 31 and later; older releases keep the layout's gravity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setInt(rootId, "setGravity", GravityUtils.toGravity(component.alignment));
        }
        
        // Size and margins go on the outer root, while background, gravity and children use the
        // inner container view.
        applyWidth(views, component, R.id.container_root);
        applyMargins(views, R.id.container_root, component);
        
        if (component.children != null) {
            for (TemplateComponent child : component.children) {
                RemoteViews childView = buildView(context, child, imageRefs, postId, message);
                if (childView != null) views.addView(rootId, childView);
            }
        }
        
        return views;
    }

    /**
     * Lays children out row by row in a vertical container of horizontal rows, filling each row
     * left to right.
     */
    public static RemoteViews buildGrid(Context context, TemplateComponent component, List<NotificationTemplateBuilder.ViewRef> imageRefs, int postId, PushMessage message) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.container_vertical);
        int rootId = R.id.container;
        
        ComponentStyle appearance = component.style;
        if (appearance != null) {
            if (ColorParser.isValidColor(appearance.backgroundColor)) {
                views.setInt(rootId, "setBackgroundColor", Color.parseColor(component.style.backgroundColor));
            }
        }
        
        int rows = 1;
        int cols = 1;
        GridConfig layout = component.gridConfig;
        if (layout != null) {
            // Missing or non-positive row and column counts become 1, so the grid has at least one
            // cell.
            rows = layout.rows > 0 ? layout.rows : 1;
            cols = layout.columns > 0 ? layout.columns : 1;
        }
        
        // A null child list is treated as empty, which still produces the given number of empty
        // rows.
        List<TemplateComponent> children = component.children != null ? component.children : new ArrayList<TemplateComponent>();
        int childIndex = 0;
        int totalChildren = children.size();
        
        for (int r = 0; r < rows; r++) {
            RemoteViews row = new RemoteViews(context.getPackageName(), R.layout.container_horizontal);
            for (int c = 0; c < cols; c++) {
                // Extra children beyond rows times columns are dropped: 2 rows by 3 columns with 8
                // children shows the first 6. With 4 children, the first row gets 3 and the second
                // gets 1.
                if (childIndex >= totalChildren) break;
                
                RemoteViews childView = buildView(context, children.get(childIndex), imageRefs, postId, message);
                // A child that builds to null still uses up its cell, so the row ends up one view
                // short.
                if (childView != null) row.addView(rootId, childView);
                childIndex++;
            }
            // Every row is added even when it is empty.
            views.addView(rootId, row);
        }
        
        applyWidth(views, component, R.id.container_root);
        applyMargins(views, R.id.container_root, component);
        return views;
    }

    /**
     * Draws a full, determinate progress bar in the chosen colours, or nothing at all when exact
     * alarms are not permitted.
     */
    public static RemoteViews buildProgress(Context context, TemplateComponent component) {
        RemoteViews views = null;
        
        // Check for SCHEDULE_EXACT_ALARM permission on API 31+
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        // Returning null drops the component, since the parent builders skip null children.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            return null;
        }
        
        views = new RemoteViews(context.getPackageName(), R.layout.progress);
        int progId = R.id.progress_bar;

        // Apply theme colors
        int defaultProgressColor = Color.parseColor("#3F51B5"); // fallback blue
        int defaultBackgroundColor = Color.parseColor("#E0E0E0"); // light gray
        
        ComponentStyle appearance = component.style;
        if (appearance != null) {
            if (ColorParser.isValidColor(appearance.backgroundColor)) {
                defaultBackgroundColor = Color.parseColor(component.style.backgroundColor);
            }
            if (ColorParser.isValidColor(appearance.progressColor)) {
                defaultProgressColor = Color.parseColor(component.style.progressColor);
            }
        }

        // BACKGROUND COLOR: Tint only on API 31+ (setColorStateList requires API 31)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setColorStateList(progId, "setProgressTintList", ColorStateList.valueOf(defaultProgressColor));
            views.setColorStateList(progId, "setProgressBackgroundTintList", ColorStateList.valueOf(defaultBackgroundColor));
        }
        // The bar starts full at 100 of 100 and is determinate.
        views.setProgressBar(progId, 100, 100, false);
        
        applyWidth(views, component, progId);
        applyMargins(views, progId, component);
        return views;
    }

    /**
     * Draws an indeterminate progress bar used as a loading shimmer, tinted with the background
     * colour.
     */
    public static RemoteViews buildShimmer(Context context, TemplateComponent component) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.shimmer);
        int shimmerId = R.id.shimmer;

        int defaultProgressColor = Color.parseColor("#E0E0E0"); // light gray
        // The style's backgroundColor is used as the bar's progress tint; light grey is the
        // fallback.
        if (component.style != null) {
            if (ColorParser.isValidColor(component.style.backgroundColor)) defaultProgressColor = Color.parseColor(component.style.backgroundColor);
        }

        // BACKGROUND COLOR: Only set tint on API 31+ (setColorStateList requires API 31)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            views.setColorStateList(shimmerId, "setProgressTintList", ColorStateList.valueOf(defaultProgressColor));
        }
        // Indeterminate mode animates on its own, so no progress values are needed.
        views.setBoolean(shimmerId, "setIndeterminate", true);
        applyWidth(views, component, shimmerId);
        applyMargins(views, shimmerId, component);
        return views;
    }

    /**
     * Maps the component width to a layout width, only on API 31 and later.
     */
    public static void applyWidth(RemoteViews views, TemplateComponent component, int viewId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // -1 and -2 with pixel units are the LayoutParams MATCH_PARENT and WRAP_CONTENT
            // values. A positive width such as 120 becomes 120dp. Zero or any other negative value
            // wraps the content.
            if (component.width == -1f) {
                views.setViewLayoutWidth(viewId, -1f, TypedValue.COMPLEX_UNIT_PX);
            } else if (component.width > 0) {
                views.setViewLayoutWidth(viewId, component.width, TypedValue.COMPLEX_UNIT_DIP);
            } else {
                views.setViewLayoutWidth(viewId, -2f, TypedValue.COMPLEX_UNIT_PX);
            }
        }
    }

    /**
     * margins must hold at least four values, read as top, right, bottom, left; below API 31 no
     * margins are set and the layout's own remain.
     */
    public static void applyMargins(RemoteViews views, int viewId, TemplateComponent component) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 1: top, 2: right, 3: bottom, 0: left
            views.setViewLayoutMargin(viewId, 1, component.margins[0], TypedValue.COMPLEX_UNIT_DIP);
            views.setViewLayoutMargin(viewId, 2, component.margins[1], TypedValue.COMPLEX_UNIT_DIP);
            views.setViewLayoutMargin(viewId, 3, component.margins[2], TypedValue.COMPLEX_UNIT_DIP);
            views.setViewLayoutMargin(viewId, 0, component.margins[3], TypedValue.COMPLEX_UNIT_DIP);
        }
    }

    /**
     * Receives the collapsed and expanded layouts once all images are settled, or two nulls when
     * no collapsed layout could be built.
     */
    public interface ViewsReadyListener {
        void onViewsReady(RemoteViews views, RemoteViews expandedViews);
    }

    /**
     * Holds the result of buildViews for buildAndLoad.
     */
    public static class BuiltViews {
        /**
         * The collapsed layout; null when the message has no usable collapsed component.
         */
        public final RemoteViews views;
        /**
         * Every image still to be loaded, from both layouts.
         */
        public final List<NotificationTemplateBuilder.ViewRef> items;
        /**
         * The expanded layout; may be null even when views is not.
         */
        public final RemoteViews secondary;

        public BuiltViews(RemoteViews views, RemoteViews secondary, List<NotificationTemplateBuilder.ViewRef> items) {
            this.views = views;
            this.items = items;
            this.secondary = secondary;
        }
    }

    /**
     * Links one image URL to the RemoteViews and view id that should receive the bitmap once it
     * loads.
     */
    public static class ViewRef {
        public final RemoteViews views;
        public final int viewId;
        public final String imageUrl;

        public ViewRef(RemoteViews views, int viewId, String imageUrl) {
            this.views = views;
            this.viewId = viewId;
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Posts the notification with the given expanded views, then schedules the first update
     * broadcast one second later; any exception is logged and the method returns normally.
     */
    public static void showProgressNotification(Context context, RemoteViews remoteViews, NotificationCompat.Builder builder, NotificationManager notificationManager, int postId, long durationMs) {
        try {
            // Whole seconds only: 4500 ms gives 4 steps and a duration under 1000 ms gives 0.
            int steps = (int) (durationMs / 1000); // one step per second

            // Later updates under the same id then change the notification without sounding or
            // vibrating again.
            builder.setOnlyAlertOnce(true);

            // Initialize update loop
            Notification notification = builder.build();
            // The expanded layout is assigned on the built Notification itself, after build.
            notification.bigContentView = remoteViews;
            notificationManager.notify(postId, notification);
            // The views and notification are registered under postId after the first notify,
            // before the alarm is scheduled.
            ProgressNotifications.register(postId, remoteViews, notification);

            // The extras carry wall-clock times: with a 30000 ms duration, endTime is startTime
            // plus 30000 and totalSteps is 30.
            long startTime = System.currentTimeMillis();
            Intent intent = new Intent(context, ProgressUpdateReceiver.class);
            intent.putExtra("postId", postId);
            intent.putExtra("messageType", "progress");
            intent.putExtra("endTime", startTime + durationMs);
            intent.putExtra("startTime", startTime);
            intent.putExtra("durationMs", durationMs);
            intent.putExtra("totalSteps", steps);

            // postId is the request code, so scheduling again for the same post replaces the
            // earlier alarm's intent instead of adding another.
            PendingIntent pi = PendingIntent.getBroadcast(
                    context,
                    postId,
                    intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and may wake the device, and the exact alarm still
            // fires in idle mode.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, startTime + 1000, pi);
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
