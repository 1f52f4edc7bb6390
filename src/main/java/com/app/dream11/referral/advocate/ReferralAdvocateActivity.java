/*
 * Hosts the refer-a-friend screens. onCreate reads the caller's extras and may log a click event.
 * handleFlowState maps flow states to fragments, shown in root_container through one lazily
 * created FragmentHelper. The menu handlers send analytics on a BackgroundTask and open a
 * how-it-works web page. decodeString builds a String from the alphabet array under a shared lock,
 * and trackHowItWorksView uses it for its last argument.
 */
package com.app.dream11.referral.advocate;

import android.os.Bundle;
import android.view.MenuItem;

import com.app.dream11.R;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.NewEvents;

import common.BackgroundTask;
import common.DecoderState;
import common.FragmentHelper;
import common.ReferralAnalytics;
import common.ReferralClickEvent;
import common.ReferralSource;
import o.Dialogs;
import shared.AppComponent.EventTracker;

public class ReferralAdvocateActivity extends BaseActivity {
  /**
   * Read only by decodeString, which copies a slice of it by offset and length.
   */
  private static char[] alphabet = {'\u0019', 'T'};
  private FragmentHelper fragmentHelper;
  /**
   * Stays "" when there are no extras, but can become null when the extras lack the key, which is
   * why the rafShare handler swaps null for "".
   */
  String callFrom = "";
  private boolean moveToFriends;
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setChildsContent(getLayoutInflater().inflate(R.layout.activity_refer_a_friend, null));
    setBlacktoolbar();
    Bundle extras;
    if(null!=(extras=getIntent().getExtras())){
      callFrom=extras.getString("callFrom");
      // Passing the field as the default keeps false when the key is missing.
      moveToFriends=extras.getBoolean("moveToFriends",moveToFriends);
    }
    // The event is logged only when the activity was not opened to move to the friends view.
    if(!moveToFriends) {
      NewEvents events = new NewEvents("Refer-a-friend Clicked", EventCategory.$UNKNOWN).addProperty(
          "rafSource", callFrom);
      new EventTracker().track(events);
    }

    showBackArrow();
  }

  @Override public FragmentHelper getFragmentHelper() {
    // Created once and reused, so every flow state swaps fragments in the same container with the
    // same manager.
    if (fragmentHelper == null) {
      fragmentHelper = new FragmentHelper(getSupportFragmentManager(),R.id.root_container);
    }
    return fragmentHelper;
  }

  @Override public boolean handleFlowState(FlowState flowState) {
    // Only FRIEND_STATUS and INVITE_FRIEND are handled here; any other state falls through to the
    // second switch.
    switch (flowState.getFlowState()) {
      case FRIEND_STATUS: {
        String title = getString(R.string.refer_friend_status);
        setTitle(title);
        getFragmentHelper().showFragment(new ReferFriendStatusFragment(),
            "ReferredFriend");
        return  true;
      }
      case INVITE_FRIEND: {
        String title = getString(R.string.invite_friends);
        setTitle(title);
        getFragmentHelper().showFragment(ReferAFriendFragment.Companion.newInstance(),
            "ReferFriend");
        return  true;
      }
      default:
    }
    switch (flowState.getFlowState()){
      case OPEN_FRIEND_STATUS_FRAGMENT:
        getFragmentHelper().showFragment(new ReferFriendStatusFragment(),"");
        String title=getString(R.string.friend_status_title);
        setTitle(title);
        return true;
      default:
        // Returning false reports that this activity did not handle the state.
        return false;
    }
  }

  @Override public void onResume() {
    super.onResume();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      onBackPressed();
    } else if(id==R.id.howItWorks||id==R.id.rafShare){
      // Both menu items open the same page; they differ only in the analytics sent before it.
      if (id == R.id.rafShare) {
        BackgroundTask.fromCallable(() -> {
          EventTracker tracker = new EventTracker();
          String source = callFrom;
          if (source == null) {
            source = "";
          }
          tracker.send(new ReferralClickEvent(new ReferralSource(source)));
          return true;
        }).run();
        Dialogs.openWebPage(this, getString(R.string.how_it_works_title),
            "https://www.sportsapp.example/about-us/invite-friends-how-it-works");
        return true;
      }
      TraceHowItWorks:
      BackgroundTask.fromCallable(ReferralAdvocateActivity::trackHowItWorksView).run();
      Dialogs.openWebPage(this, getString(R.string.how_it_works_title),
          "https://www.sportsapp.example/about-us/invite-friends-how-it-works");
    }
    return true;
  }

  public static Boolean trackHowItWorksView() throws Exception {
    ReferralAnalytics.trackClick(new EventTracker().getSignupData(), "howItWorksTop", null, null, null,
        "howItWorksTop", null, "referralDashboard",
        decodeString(new byte[]{0, 0}, true, new int[]{0, 2, 0, 2}).intern());
    return true;
  }

  // Decodes a slice of alphabet: params holds offset, length, shift and rotation.
  private static String decodeString(
      byte[] flags,
      boolean reverse,
      int[] params) {

    // The loop counter is the shared static DecoderState.index, so the lock keeps concurrent calls
    // from overwriting each other's position.
    synchronized (DecoderState.lock) {
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = alphabet;
      char[] chars = new char[length];
      // offset plus length must lie within alphabet, or arraycopy throws.
      System.arraycopy(source, offset, chars, 0, length);
      // Each output char is twice the input char, plus one when its flag is 1, minus the previous
      // output char. For example, inputs 3 and 5 with flags 0 give 6, then 10 minus 6, which is 4.
      // flags needs at least length entries.
      if (flags != null) {
        char[] decoded = new char[length];
        char previous = 0;
        for (DecoderState.index = 0;
             DecoderState.index
                 < length;
             DecoderState.index
                 ++) {
          if (flags[DecoderState.index]
              == 1) {
            decoded[DecoderState.index] =
                (char)
                    ((chars[DecoderState.index]
                        << 1)
                        + 1
                        - previous);
          } else {
            decoded[DecoderState.index] =
                (char)
                    ((chars[DecoderState.index]
                        << 1)
                        - previous);
          }
          previous = decoded[DecoderState.index];
        }
        chars = decoded;
      }
      // This rotates left by rotation places, so "abcd" with rotation 1 becomes "bcda". A rotation
      // equal to length leaves the order unchanged, and a larger one makes split negative, so
      // arraycopy throws.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      }
      if (reverse) {
        char[] reversed = new char[length];
        for (DecoderState.index = 0;
             DecoderState.index < length;
             DecoderState.index++) {
          reversed[DecoderState.index] =
              chars[(length - DecoderState.index)
                  - 1];
        }
        chars = reversed;
      }
      // Subtracts params[2] from every char; a shift of zero skips this step.
      if (shift > 0) {

        for (DecoderState.index = 0;
             DecoderState.index
                 < length;
             DecoderState.index
                 ++) {
          chars[DecoderState.index] = (char)
              (chars[DecoderState.index]
                  - params[2]);
        }
      }
      return new String(chars);
    }
  }
}
