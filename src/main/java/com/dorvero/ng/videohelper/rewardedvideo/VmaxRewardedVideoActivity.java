/*
 * Full-screen activity that hosts a video ad helper taken from the VmaxRewardedVideo singleton and
 * shows it in a container found by resource name. A broadcast receiver is registered in onCreate
 * and unregistered in onDestroy. It records when the ad has started and completed, and can finish
 * the activity. Those two flags gate the rest of the activity: back press is ignored until
 * completion, pause is forwarded only before completion, and resume only after start.
 */
package com.dorvero.ng.videohelper.rewardedvideo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dorvero.ng.interfaces.VmaxAdHelper;
import com.dorvero.ng.utilities.VmaxLogger;
import com.dorvero.ng.videohelper.VmaxAdRewardedVideo;

public final class VmaxRewardedVideoActivity extends AppCompatActivity {

    private RelativeLayout rewardedAdContainer;
    private VmaxAdHelper vmaxVideoAdHelper;
    private VmaxAdRewardedVideo.ActivityBackPressedListener activityBackPressedListener;
    private boolean onAdCompleted;
    private boolean onAdStarted;
    private Integer outstreamVideoLayout = -1;
    private BroadcastReceiver broadcastReceiver;


    /**
     * listen for rewarded ad broadcasts to track ad start/completion and close the ad
     */
    private void createCloseAdBroadcast(){
        // The receiver only writes the flags or finishes the activity. Action names are matched
        // case-sensitively, and any other action is ignored.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                VmaxLogger.Companion.showErrorLog("VmaxRewardedVideoActivity :: onReceive()");
                // A null intent or a missing "Action_Name" extra gives a null action, so nothing
                // happens.
                String action = intent !=null ? intent.getStringExtra("Action_Name"):null;
                if (action != null){
                    switch (action){
                        case "AdCompleted" :
                            onAdCompleted = true;
                            break;
                        case "CloseAd" :
                            // "CloseAd" finishes the activity even if the ad never completed,
                            // unlike the back key.
                            finish();
                            break;
                        case "StartAd" :
                            onAdStarted = true;
                            break;
                    }
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter("com.dorvero.REWARDED_AD_BROADCAST");
        // With RECEIVER_NOT_EXPORTED, other apps cannot deliver broadcasts to this receiver.
        ContextCompat.registerReceiver(this, broadcastReceiver, intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onBackPressed() {
        VmaxLogger.Companion.showDebugLog("Back key pressed :");
        // Until an "AdCompleted" broadcast arrives, back presses are swallowed. After it, the
        // listener is told first, then the default handling closes the activity.
        if(onAdCompleted){
            if(activityBackPressedListener != null){
                activityBackPressedListener.onActivityBackPressed();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //Hide Action Bar
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.hide();
        super.onCreate(savedInstanceState);
        // Layout and view ids are looked up by name in the host package at runtime; getIdentifier
        // returns 0 when no resource matches.
        int layoutId = getResources().
                getIdentifier("activity_vmax_rewarded_video", "layout",
                        getPackageName());
        setContentView(layoutId);
        rewardedAdContainer = findViewById(getResources().
                getIdentifier("rewardedAdContainer",
                        "id", getPackageName()));

        VmaxRewardedVideo vmaxRewardedVideo = VmaxRewardedVideo.getInstance();
        vmaxVideoAdHelper = vmaxRewardedVideo.getVmaxVideoAdHelper();
        outstreamVideoLayout = vmaxRewardedVideo.getOutstreamVideoLayout();
        activityBackPressedListener = vmaxRewardedVideo.getActivityBackPressedListener();
        // The receiver is registered before show, so broadcasts sent once the ad starts can reach
        // the flags.
        createCloseAdBroadcast();
        if(vmaxVideoAdHelper !=null) {
            vmaxVideoAdHelper.show(rewardedAdContainer, outstreamVideoLayout);
        }
    }

    /**
     * unregister broadcast
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws if the receiver is not registered; the catch keeps that
            // from breaking teardown.
            unregisterReceiver(broadcastReceiver);
        }catch (Exception ignored){}
    }

    @Override
    public void onPause() {
        super.onPause();
        // Once the ad has completed, lifecycle pauses are no longer forwarded to the helper.
        if(!onAdCompleted) {
             if(vmaxVideoAdHelper!=null){
                 vmaxVideoAdHelper.pause();
             }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume is forwarded only after "StartAd" was received, so returning to the activity
        // before playback began does not call resume.
        if(onAdStarted) {
            if(vmaxVideoAdHelper!=null){
                vmaxVideoAdHelper.resume();
            }

        }
    }

}
