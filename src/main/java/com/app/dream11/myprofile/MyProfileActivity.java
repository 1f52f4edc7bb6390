/*
 * Hosts the profile screens and routes each profile-related FlowState to a target. onCreate reads
 * the target user id, falling back to the current user, and installs a full-width container.
 * handleFlowState then picks one of three kinds of target: a fragment placed in that container
 * through a lazily created FragmentHelper, a React Native route, or a dialog or bottom sheet. The
 * static builders turn flow states into Serializable argument maps for the React routes. Activity
 * results are forwarded to the active fragment, and onDestroy disposes the held subscription.
 */
package com.app.dream11.myprofile;

import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.app.dream11.R;
import com.app.dream11.chat.ui.MessageRequestFormBottomSheet;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.FlowState;
import com.app.dream11.myprofile.firstpersonprofile.MyProfileFlowState;
import com.app.dream11.myprofile.firstpersonprofile.MyProfileFragment;
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState;
import com.app.dream11.myprofile.newprofile.ProfileHolderFragment;
import com.app.dream11.myprofile.profilerevamp.ProfileFlowState;
import com.app.dream11.myprofile.profilerevamp.ProfileFragment;
import com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview.CareerStatsDrillDownFragment;
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType;
import com.garmeza.feature.react.ReactRoute;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import common.DecryptorState;
import common.FragmentHelper;
import common.IntegerArgs;
import common.LoyaltyLevelDialog;
import common.ProfileRouteHelper;
import common.TeamPreviewLauncher;
import common.UserSession;
import io.reactivex.disposables.Disposable;
import shared.ReactNavigator;

public class MyProfileActivity extends BaseActivity {
  // Key schedule seed used by decryptString (placeholder key).
  private static int[] scrambleTable = new int[18];
  /**
   * Tags passed to showFragment for the profile, first-person and career-stats fragments
   * respectively.
   */
  private final String screenName = "Profile";
  private final String tabName = "NewMyProfile";
  private final String careerStatsScreen = "career_stats_breakup_Screen";
  /**
   * Stays null until getFragmentHelper is first called, which onActivityResult relies on before
   * forwarding results.
   */
  private FragmentHelper fragmentHelper;
  private Disposable disposable;
  private View contentView;
  /**
   * Holds the current user's id unless the launching intent carries a "userId" extra.
   */
  private int userId;
  /**
   * Resolved from the application's session component when the activity is constructed;
   * handleFlowState reads its career-stats feature flag.
   */
  private UserSession userSession = DreamApplication.getInstance()
      .getAppComponent()
      .getSessionComponent()
      .getUserSession();

  @Override
  public boolean shouldShowDefaultToolbar() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    contentView = getLayoutInflater().inflate(R.layout.activity_content_full, null);
    Bundle extras = getIntent().getExtras();
    // The current user id is loaded first so that getInt can use it as the default when extras
    // exist but have no "userId" key.
    userId = appController.getCurrentUserId();
    if (extras != null) {
      userId = extras.getInt("userId", userId);
    }
    setChildsContent(contentView);
    showBackArrow();
  }

  @Override
  public FragmentHelper getFragmentHelper() {
    // The helper is built on first use and then reused, so every fragment goes into the same
    // base_fragment_parent_full container.
    if (fragmentHelper == null) {
      fragmentHelper = new FragmentHelper(getSupportFragmentManager(), R.id.base_fragment_parent_full);
    }
    return fragmentHelper;
  }

  /**
   * event Handling for back arrow
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // android.R.id.home is the toolbar's back arrow shown by showBackArrow; any other item returns
    // false and is not consumed here.
    if (id == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return false;
  }

  /**
   * Handles flow state and takes into account various flow state and handles them in the following flavours.
   * return boolean value which shows whether the flow has been handle or not
   */
  @Override
  public boolean handleFlowState(FlowState flowState) {
    // Each handled case returns true; unknown flow states return false so the caller can deal with
    // them.
    switch (flowState.getFlowState()) {
      case PROFILE_HOLDER: {
        ProfileHolderFragment profileHolderFragment = new ProfileHolderFragment();
        profileHolderFragment.setFlowState(flowState);
        getFragmentHelper()
            .addFragmentWithFlags(profileHolderFragment, "ProfileHolder", false, false);
        return true;
      }
      case BADGES: {
        // Reads "userId" from the flow state, defaulting to 0, and wraps it in a new
        // ProfileHolderFlowState with source "deep_link" and empty strings in place of the
        // incoming flow state.
        int teamUserId = IntegerArgs.getInt(flowState, "userId", 0);
        ProfileHolderFragment profileHolderFragment = new ProfileHolderFragment();
        profileHolderFragment.setFlowState(new
            ProfileHolderFlowState(teamUserId, "", "deep_link", "", "", true));
        getFragmentHelper()
            .addFragmentWithFlags(profileHolderFragment, "ProfileHolder", false, false);
        return true;
      }
      case MY_PROFILE: {
        // When the third-person flag is on, the React route replaces the native fragment and this
        // activity finishes.
        if (new ProfileRouteHelper().isThirdPersonEnabled()) {
          openThirdPersonProfile(this, flowState);
        } else {
          ProfileFragment profileFragment = new ProfileFragment();
          profileFragment.setFlowState(flowState);
          getFragmentHelper()
              .showFragment(profileFragment, screenName, false);
        }
        return true;
      }
      case FIRST_PERSON_PROFILE: {
        // When the redirect flag is on, the React route replaces the native fragment and this
        // activity finishes.
        if (new ProfileRouteHelper().isMyProfileRedirect()) {
          openMyProfile(this, flowState);
        } else {
          MyProfileFragment myProfileFragment = new MyProfileFragment();
          myProfileFragment.setFlowState(flowState);
          getFragmentHelper()
              .showFragment(myProfileFragment, tabName, false);
        }
        return true;
      }
      case TEAM_PREVIEW_NEW_WITHOUT_DATA: {
        TeamPreviewLauncher.launch(this, flowState);
        return true;
      }
      case CAREER_STATS_DRILL_DOWN_SCREEN: {
        if (userSession.isReactCareerStatsEnabled()) {
          final Map<String, Object> params = new HashMap<>();
          // This local userId shadows the field, so the value comes from the flow state (default
          // 0), not from the intent.
          final Integer userId =
              flowState.getExtra("userId", Integer.class, 0);
          // isSelf is true only when the extra is non-null and equals appController.getUserId();
          // for example, a flow-state id of 0 gives false unless that call returns 0.
          params.put("isSelf", userId != null
              && userId.intValue() ==
              appController.getUserId());
          params.put("userId", userId);
          // Both the key and the flow-state extra it copies are decoded from the same seed array;
          // each call's output length is computed at runtime, from a package-name character here
          // and from a character of a string resource for the extra's name.
          params.put(decryptString(new int[]{-2093012573, 1075075834, -507297193, -988923877},
                  getPackageName().codePointAt(38) - 91).intern(),
              flowState.getExtra(decryptString(new int[]{-2093012573, 1075075834, -507297193, -988923877},
                  getResources().getString(R.string.profile_career_stats_description /* 2131888462 */).substring(53, 55).codePointAt(1) - 26).intern()));
          ReactNavigator.openRoute(this, ReactRoute.CareerStats, params);
        } else {
          CareerStatsDrillDownFragment careerStatsDrillDownFragment =
              new CareerStatsDrillDownFragment();
          careerStatsDrillDownFragment.setFlowState(flowState);
          getFragmentHelper()
              .showFragment(careerStatsDrillDownFragment, careerStatsScreen, false);
        }
        return true;
      }
      case SKILL_SCORE: {
        // Opens the skill-score route without any parameters.
        ReactNavigator.navigate(this, ReactRoute.SkillScore);
        return true;
      }
      case FIRST_PERSON_LOYALTY_LEVEL: {
        LoyaltyLevelDialog loyaltyLevelDialog = new LoyaltyLevelDialog(this, flowState);
        loyaltyLevelDialog.show();
        return true;
      }
      case MESSAGE_REQUEST_FORM_BOTTOMSHEET: {
        // Shown as a bottom sheet over the current content through the support fragment manager,
        // with the tag "message_request_form".
        MessageRequestFormBottomSheet cricketPlayerListBottomSheet = new
            MessageRequestFormBottomSheet();
        cricketPlayerListBottomSheet.setFlowState(flowState);
        cricketPlayerListBottomSheet.show(getSupportFragmentManager(),
            "message_request_form");
        return true;
      }
      default:
        return false;
    }
  }

  /**
   * Starts the React profile route and then finishes this activity, so it does not stay on the
   * back stack.
   */
  void openMyProfile(BaseActivity activity, FlowState flowState) {
    ReactNavigator.navigate(activity, ReactRoute.Profile, buildMyProfileArgs(flowState));
    finishActivity();
  }

  void openThirdPersonProfile(BaseActivity activity, FlowState flowState) {
    ReactNavigator.navigate(activity, ReactRoute.ThirdPersonProfile, buildProfileArgs(flowState));
    finishActivity();
  }

  private void finishActivity() {
    finish();
  }

  /**
   * create a new bundle which helps in opening of the Profile in React-Native by passing bundle parameters.
   */
  static HashMap<String, Serializable> buildMyProfileArgs(FlowState flowState) {
    // Returns an empty map unless the flow state is a MyProfileFlowState; otherwise it holds one
    // entry, the source, under a decoded key.
    HashMap<String, Serializable> hashMap = new HashMap<>();
    if (flowState instanceof MyProfileFlowState) {
      hashMap.put(decryptString(new int[]{-2093012573, 1075075834, -507297193, -988923877},
          6 - Gravity.getAbsoluteGravity(0, 0)).intern(), ((MyProfileFlowState) flowState).getSource());
    }
    return hashMap;
  }

  /**
   * create a new bundle which helps in opening of the new Profile in React-Native by passing bundle parameters.
   */
  static HashMap<String, Serializable> buildProfileArgs(FlowState flowState) {
    // Returns an empty map for any other flow state; for a ProfileFlowState it holds seven
    // entries, three of which (self id, sites, current slug) come from ProfileRouteHelper instead
    // of the flow state.
    HashMap<String, Serializable> hashMap = new HashMap<>();
    ProfileRouteHelper profileRouteHelper = new ProfileRouteHelper();
    if (flowState instanceof ProfileFlowState) {
      ProfileFlowState profileFlowState = (ProfileFlowState) flowState;
      hashMap.put("userType", userTypeName(profileFlowState));
      hashMap.put("userId", profileFlowState.getUserId());
      hashMap.put("selfUserId", profileRouteHelper.getSelfUserId());
      hashMap.put(decryptString(new int[]{-2093012573, 1075075834, -507297193, -988923877},
          ImageFormat.getBitsPerPixel(0) + 7).intern(), profileFlowState.getSource());
      hashMap.put("oldTeamName", profileFlowState.getOldTeamName());
      hashMap.put("sites", profileRouteHelper.getSites());
      hashMap.put("currentSlug", profileRouteHelper.getCurrentSlug());
    }
    return hashMap;
  }

  private static String userTypeName(ProfileFlowState profileFlowState) {
    // A missing user type is sent as NORMAL, so the React side always receives an enum name.
    if (profileFlowState.getUserType() == null) {
      return UserType.NORMAL.name();
    }
    return profileFlowState.getUserType().name();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check and the isDisposed check mean dispose runs at most once; clearing the field
    // drops the reference.
    if (disposable != null && !disposable.isDisposed()) {
      disposable.dispose();
      disposable = null;
    }
  }

  /**
   * Method to handle the result of onActivityResult.
   *
   * @param requestCode the request code of the Activity Result
   * @param resultCode  the result code of the Activity Result
   * @param data        the Data received from the Activity Result
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result is passed on only when the helper exists and has an active fragment; otherwise only
    // super handles it.
    if (fragmentHelper != null) {
      if (fragmentHelper.getActiveFragment() != null) {
        fragmentHelper.getActiveFragment().onActivityResult(requestCode, resultCode, data);
      }
    }
  }

  /**
   * Decodes an encoded string literal with the shared cipher state.
   */
  private static String decryptString(int[] seedKey, int outputLength) {
    String result;
    // The lock is needed because index, left and right are static fields of DecryptorState shared
    // by every caller.
    synchronized (DecryptorState.obj) {
      char[] rawBuffer = new char[4];
      // Each seed int yields two chars, so a 4-int seed fills an 8-char buffer, and outputLength
      // must fall between 0 and 8 or the String constructor throws.
      char[] outputBuffer = new char[seedKey.length << 1];
      int[] scheduleCopy = (int[]) scrambleTable.clone();

      DecryptorState.index = 0;
      // Seed ints are consumed in pairs (index 0 and 1, then 2 and 3); each pair is one 64-bit
      // block split into left and right halves.
      while (DecryptorState.index < seedKey.length) {
        rawBuffer[0] = (char) (seedKey[DecryptorState.index] >> 16);
        rawBuffer[1] = (char) seedKey[DecryptorState.index];
        rawBuffer[2] = (char) (seedKey[DecryptorState.index + 1] >> 16);
        rawBuffer[3] = (char) seedKey[DecryptorState.index + 1];
        // Casting to char keeps the low 16 bits, so rebuilding from the two chars gives back the
        // original 32-bit seed value.
        DecryptorState.left = (rawBuffer[0] << 16) + rawBuffer[1];
        DecryptorState.right = (rawBuffer[2] << 16) + rawBuffer[3];
        DecryptorState.expandKey(scheduleCopy);

        // Each of the 16 rounds mixes schedule word j into left, XORs its rotation into right,
        // then swaps the halves.
        for (int j = 0; j < 16; j++) {
          DecryptorState.right = DecryptorState.rotate(DecryptorState.left ^= scheduleCopy[j])
              ^ DecryptorState.right;
          int temp = DecryptorState.left;
          DecryptorState.left = DecryptorState.right;
          DecryptorState.right = temp;
        }

        // Undoes the last round's swap, then XORs right with entry 16 and left with entry 17.
        int temp = DecryptorState.left;
        DecryptorState.left = DecryptorState.right;
        DecryptorState.right = temp;
        DecryptorState.right = temp ^ scheduleCopy[16];
        DecryptorState.left ^= scheduleCopy[17];
        rawBuffer[0] = (char) (DecryptorState.left >>> 16);
        rawBuffer[1] = (char) DecryptorState.left;
        rawBuffer[2] = (char) (DecryptorState.right >>> 16);
        rawBuffer[3] = (char) DecryptorState.right;
        DecryptorState.expandKey(scheduleCopy);
        // Index advances by 2, so index << 1 is the block's first char slot: index 0 writes chars
        // 0 to 3 and index 2 writes chars 4 to 7.
        outputBuffer[DecryptorState.index << 1] = rawBuffer[0];
        outputBuffer[(DecryptorState.index << 1) + 1] = rawBuffer[1];
        outputBuffer[(DecryptorState.index << 1) + 2] = rawBuffer[2];
        outputBuffer[(DecryptorState.index << 1) + 3] = rawBuffer[3];
        DecryptorState.index += 2;
      }

      // Only the first outputLength chars are kept, so callers trim the decoded buffer to the
      // length they compute.
      result = new String(outputBuffer, 0, outputLength);
    }
    return result;
  }
}
