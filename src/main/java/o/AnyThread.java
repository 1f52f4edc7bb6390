/*
 * Handles push template notifications. Dismissal happens only when the extras ask for it, and
 * rendering goes through the CleverTap instance matching the account in the extras.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.clevertap.android.pushtemplates.TemplateRenderer;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.CleverTapInstanceConfig;

import java.util.Objects;

public class AnyThread implements getDelegate {
    @Override // o.getDelegate
    public boolean handleDismiss(Context context, Bundle extras, int notificationId) {
        String actionId = extras.getString("actionId");
        String shouldDismissOnClick = extras.getString("pt_dismiss_on_click");
        CleverTapInstanceConfig config = (CleverTapInstanceConfig) extras.getParcelable("config");
        // Any value other than a case-insensitive "true", including a missing one, leaves the
        // notification alone and reports false.
        if (shouldDismissOnClick == null || !shouldDismissOnClick.equalsIgnoreCase("true")) {
            return false;
        }
        // A reminder action is processed before the notification is cancelled.
        if (actionId != null && actionId.contains("remind")) {
            BoolRes.processReminder(context, config, extras);
        }
        BoolRes.cancelNotification(context, notificationId);
        return true;
    }

    @Override // o.getDelegate
    public boolean renderTemplate(Context applicationContext, Bundle extras, String wzrkPid) {
        try {
            AnimRes.invoke();
            TemplateRenderer templateRenderer = new TemplateRenderer(applicationContext, extras);
            Objects.requireNonNull(CleverTapAPI.FloatingActionButtonContentKtFloatingActionButtonContent41111(applicationContext,
                    applyAppLocales.getAccountId(extras))).mQ_(templateRenderer, applicationContext, extras);
        } catch (Throwable t) {
            AnimRes.create();
        }
        // Returns true even when rendering failed.
        return true;
    }
}
