/*
 * Connects the SDK to Firebase and keeps push registration in step with app visibility. initialize
 * sets up a FirebaseApp, creates a notification channel and subscribes this plugin to application
 * state changes. A foreground callback then starts RegistrationIntentService, and a background
 * callback unsubscribes the plugin. start, stop and the database hook do no work.
 */
package com.ixtelin.androidsdk.plugins.push;

import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.ixtelin.androidsdk.core.SDKController;
import com.ixtelin.androidsdk.core.datahandler.databases.IxtelinBaseSQLiteWrapper;
import com.ixtelin.androidsdk.core.pluginmanager.IxtelinPlugin;
import com.ixtelin.androidsdk.core.utils.Logger;
import com.ixtelin.androidsdk.core.utils.application.IVisibilityListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.ArrayList;

import org.json.JSONObject;

public class PushPlugin extends IxtelinPlugin implements IVisibilityListener {
    public static final String SENDER_ID = "YOUR_SENDER_ID";

    private static final String LOG_TAG = PushPlugin.class.getSimpleName();

    public PushPlugin() {
    }

    private void initializeFirebase(Context context) {

        String googleAppId = null;
        try {
            // FirebaseApp.getInstance throws when no default app exists, and the empty catch turns
            // that into a null googleAppId.
            googleAppId = FirebaseApp.getInstance().getOptions().valueOf();
        } catch (Exception e) {

        }
        FirebaseOptions.Builder builder = new FirebaseOptions.Builder()
                .setApplicationId("YOUR_GOOGLE_APP_ID")
                .setGcmSenderId(PushPlugin.SENDER_ID);

        // Use the value from the existing default app when it is available
        if (googleAppId != null && !googleAppId.isEmpty()) {
            // Only a non-empty value read from the default app is passed on; otherwise the builder
            // keeps the fixed ids set above.
            builder.values(googleAppId);
        }

        FirebaseOptions firebaseOptions = builder.build();
        // With no apps yet, this one becomes the default; otherwise it is added under the name
        // "IxtelinSDK" so the host's default app is left as is. Firebase rejects a second app with
        // the same name, so this should run once per process.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, firebaseOptions);
        } else {
            FirebaseApp.initializeApp(context, firebaseOptions, "IxtelinSDK");
            Logger.w(LOG_TAG, "Default FirebaseApp is already initialized");
        }
    }

    @Override
    public ArrayList<Pair<String, ? extends IxtelinBaseSQLiteWrapper>> getPluginDatabasesFrom(Context ctx, String appKey) {
        // Declares no plugin databases.
        return null;
    }

    @Override
    public boolean start(Context context) {
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    @Override
    public boolean initialize(Context ctx, JSONObject pluginData) {
        // pluginData is ignored, and both overloads do the same setup.
        return initialize(ctx);
    }

    @Override
    public boolean initialize(Context ctx) {
        initializeFirebase(ctx);
        IxtelinPushAPI.createNotificationChannel(ctx, "Ixtelin", "Ixtelin", "Ixtelin");
        SDKController.getInstance().registerForApplicationStateChanges(this);
        Logger.debug(LOG_TAG, "PushPlugin version 127 initialized");
        return true;
    }

    @Override
    public void onBecameForeground(Context context, long currentTime) {
        try {
            // Exceptions from startService are printed and swallowed, so a failed start does not
            // propagate to the caller.
            context.startService(new Intent(context, RegistrationIntentService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBecameBackground(Context context, long currentTime) {
        // Undoes the registration made in initialize.
        SDKController.getInstance().deregisterFromApplicationStateChanges(this);
    }
}
