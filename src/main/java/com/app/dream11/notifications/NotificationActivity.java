/*
 * An activity that hosts the notification screen inside the base activity's content area, with a
 * back arrow and a title. It creates its fragment helper on first use, and when a
 * NOTIFICATION_CENTRE flow state arrives it adds the notification home fragment through that
 * helper. Selecting one menu item records a tracking event and then opens a web page. The event's
 * property key is built at run time by decodeString, which steps through the static tables under a
 * shared lock.
 */
package com.app.dream11.notifications;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;
import com.app.dream11.notificationcentre.NotificationHomeFragment;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.DecoderState;
import common.FragmentHelper;
import o.Dialogs;
import shared.AppComponent.EventTracker;

/**
 * Activity to show the notifications to user
 */
public class NotificationActivity extends BaseActivity {
    /**
     * indexBase, charBase and lengthBase are read only by decodeString, where they are added to
     * its arguments to get table positions, the first character and the length.
     */
    private static int indexBase = -986015820;
    private static short[] shortTable;
    private static int charBase = -2077652221;
    private static int lengthBase = 43;
    private static byte[] byteTable = {3, -14, -26, -1, -27, 0};
    /**
     * Stays null until getFragmentHelper is first called.
     */
    private FragmentHelper fragmentHelper;

    /**
     * Override to inflate layout
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view is inflated with no parent and then handed to the base activity's child
        // container.
        setChildsContent(getLayoutInflater().inflate(2131559369, null));
        showBackArrow();
        setTitle(getString(R.string.notification_title));
    }

    @Override
    public FragmentHelper getFragmentHelper() {
        if (fragmentHelper == null) {
            // Built once, bound to the support fragment manager and a fixed container id, and
            // reused on later calls.
            fragmentHelper = new FragmentHelper(getSupportFragmentManager(), 2131363118);
        }
        return fragmentHelper;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The home id belongs to the back arrow that showBackArrow enables in onCreate.
        if (itemId == android.R.id.home) {
            this.onBackPressed();
            return true;
        }
        // Every other item id is reported as handled without any action.
        if (itemId != 2131364481) {
            return true;
        }
        // The property key is not a literal: decodeString builds it from values read from the
        // application info, a string resource and the package name, and the result is interned.
        NewEvents events = new NewEvents("Referral FAQ viewed", EventCategory.$UNKNOWN)
                .addProperty(decodeString(TextUtils.lastIndexOf("", '0', 0) + 986015821,
                        getApplicationInfo().targetSdkVersion - 68,
                        getResources().getString(2131888652).substring(0, 3).codePointAt(1) + 2077652287,
                        (byte) (getPackageName().codePointAt(28) - 90),
                        (short) (getApplicationInfo().targetSdkVersion - 20)).intern(), "Invitation Dashboard");
        // The event is tracked before the web page opens.
        new EventTracker().track(events);
        Dialogs.openWebPage(this, this.getString(2131888778), "https://www.sportsleague.example/about-us/invite-friends-how-it-works");
        return true;
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // Only NOTIFICATION_CENTRE adds a fragment, and every other state goes to the default
        // case.
        switch (flowState.getFlowState()) {
            default: {
                break;
            }
            case NOTIFICATION_CENTRE: {
                final NotificationHomeFragment fragment = new NotificationHomeFragment();
                fragment.setFlowState(flowState);
                this.getFragmentHelper().addFragment(fragment, this.getString(R.string.notification_title));
                break;
            }
        }
        // The base class handles every state, including after the fragment has been added.
        return super.handleFlowState(flowState);
    }

    /**
     * Decodes an obfuscated string from the lookup tables.
     */
    private static String decodeString(int offset, int lengthSeed, int firstChar, byte mask, short shift) {
        String result;
        // DecoderState fields are static scratch state shared by all callers, so the whole
        // decode must hold its lock.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            // A sum of -1 means the length is read from the table at indexBase + offset instead.
            int length = lengthSeed + lengthBase;
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                // byteTable is used whenever it is non-null, and shortTable is used only
                // otherwise.
                if (byteTable != null) {
                    length = (byte) (byteTable[indexBase + offset] + lengthBase);
                } else {
                    length = (short) (shortTable[indexBase + offset] + lengthBase);
                }
            }
            // A length of zero or less gives an empty string.
            if (length > 0) {
                // Reading starts here and moves down one entry for each character after the first,
                // starting one entry higher when the length came from the table.
                DecoderState.index = offset + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
                // The first character comes from firstChar plus charBase, not from the table.
                DecoderState.current = (char) (firstChar + charBase);
                builder.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                while (DecoderState.count < length) {
                    if (byteTable != null) {
                        byte value = byteTable[DecoderState.index--];
                        // Each later character is the previous one plus the entry with shift
                        // added, narrowed, and XORed with mask, so each character depends on the
                        // one before it.
                        DecoderState.current = (char) (DecoderState.previous
                                + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortTable[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous
                                + ((short) (value + shift) ^ mask));
                    }
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
