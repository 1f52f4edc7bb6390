/*
 * Chat screens are placed inside a React Native view by putting the matching native chat fragment
 * into the child fragment manager of the fragment that hosts this view. The route name and params
 * must be set before the view is attached, because onAttachedToWindow is the only place the
 * fragment is built and committed, tagged with the route name. If a fragment with that tag already
 * exists, the back stack is popped back to it instead of replacing it, and a group-invite flow
 * state is passed on to a chat list. While attached, a Choreographer callback measures and lays
 * out the view on every frame; detaching removes it and drops the fragment reference.
 */
package com.app.dream11.react;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.dream11.chat.chatflowstates.GroupChatFlowState;
import com.app.dream11.chat.chatflowstates.GroupInviteFlowState;
import com.app.dream11.chat.chatflowstates.OneToOneChatFlowState;
import com.app.dream11.chat.chatlist.ChatListFragment;
import com.app.dream11.chat.ui.BaseChatWindowFragment;
import com.app.dream11.chat.ui.GroupChatWindowFragment;
import com.app.dream11.chat.ui.OneToOneChatWindowFragment;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.BaseFragmentMVP;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.bridge.ReadableMap;

import o.FragmentTag;
import o.NonFatalReporter;

import org.json.JSONObject;

public class NativeFrameLayout extends FrameLayout {
  /**
   * Switch key, fragment tag and expected back stack entry name all at once; "" matches no case.
   */
  private String routeName = "";
  /**
   * Starts as a plain BaseFragment, so a route that matches no case, or a window route with null
   * params, still hands a fragment to replaceFragment; cleared to null on detach.
   */
  private BaseFragment currentFragment = new BaseFragment();
  /**
   * May be null; the two chat window routes build nothing without it.
   */
  private ReadableMap params;
  /**
   * Held so onDetachedFromWindow can unregister the callback.
   */
  private Choreographer.FrameCallback frameLoop;

  public NativeFrameLayout(Context context) {
    super(context);
  }

  public NativeFrameLayout(Context context, AttributeSet attr)   {
    super(context, attr);
    // Only this constructor clears the will-not-draw flag, so a ViewGroup built from XML can run
    // onDraw.
    setWillNotDraw(false);
  }

  public final void setRouteName(String value) {
    // Stores the value as given, while setRoute turns null into "".
    this.routeName = value;
  }

  public final void setRouteParams(ReadableMap params) {
    // Same effect as setParams; setting it after attach does not rebuild the fragment.
    this.params = params;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Setters called after this point are not applied until the view is attached again.
    updateChildFragment();
  }

  public final void setParams(ReadableMap params) {
    this.params = params;
  }

  public final void setRoute(String value) {
    this.routeName = value == null ? "" : value;
  }

  private void updateChildFragment() {
    postFrameLoop();
    // FragmentManager.findFragment throws IllegalStateException when the view is not inside a
    // fragment's view, so this view must be placed within a fragment.
    var childFragmentManager = FragmentManager.findFragment((View) this)
      .getChildFragmentManager();
    switch (routeName) {
      case "GroupChatWindow" :
        if (params != null) {
          currentFragment = createGroupChatFragment(params);
        }
        break;
      case "DMChatWindow" :
        if (params != null) {
          currentFragment = createOneToOneChatFragment(params);
        }
        break;
      case "Chat" :
        // When a chat list is already present under its FragmentTag tag, params are dropped, so
        // the new list gets the plain CHAT_GROUP_LIST flow state and no invite.
        currentFragment = routeIsChatListShowing() ? createChatListFragment((ReadableMap) null) : createChatListFragment(params);
        break;
    }
    // An existing fragment tagged with this route is reused, never replaced.
    var oldFragment = findFragmentByRoute(childFragmentManager);
    if (oldFragment != null) {
      // Brings the reused route's back stack entry back to the top.
      popBackStackUntilRoute(childFragmentManager);
      // A reused chat list only learns of a group invite through this call.
      if (oldFragment instanceof ChatListFragment && currentFragment != null && currentFragment.getFlowState() != null && currentFragment.getFlowState().getFlowState() == FlowStates.GROUP_INVITE) {
        ((ChatListFragment)oldFragment).onNewGroupInviteFlowState(currentFragment.getFlowState());
      }
    } else {
      // Captured before the commit so the deeplink extras go onto the same flow state object the
      // committed fragment holds.
      var deeplinkFlowState = currentFragment == null ? null : currentFragment.getFlowState();
      replaceFragment(currentFragment, childFragmentManager);
      // a chat list opened for a group invite gets the invite's deeplink data
      if (currentFragment instanceof ChatListFragment && currentFragment.getFlowState() != null && currentFragment.getFlowState().getFlowState() == FlowStates.GROUP_INVITE) {
        try {
          var deeplinkData = new JSONObject();
          // With org.json, putting a null value removes the key, so missing params leave gameID
          // and groupId out of the JSON.
          deeplinkData.put("gameID", params == null ? null : params.getString("gameId"));
          deeplinkData.put("groupId", params == null ? null : params.getString("groupId"));
          deeplinkData.put("pushType", "groups");
          if (deeplinkFlowState != null) {
            // launchData carries the whole JSON text, for example
            // {"gameID":"5","groupId":"g1","pushType":"groups"}.
            deeplinkFlowState.putExtra("launchData", deeplinkData.toString());
          }
          if (deeplinkFlowState != null) {
            deeplinkFlowState.putExtra("gameID", params == null ? null : params.getString("gameId"));
          }
          if (deeplinkFlowState != null) {
            deeplinkFlowState.putExtra("pushType", "groups");
          }
          // BaseFragmentMVP subclasses store the flow state for later use; others get it delivered
          // at once.
          if (currentFragment instanceof BaseFragmentMVP) {
            ((ChatListFragment) currentFragment).setDeeplinkflowState(deeplinkFlowState);
          }else {
            ((ChatListFragment) currentFragment).onNewGroupInviteFlowState(deeplinkFlowState);
          }
        } catch (Exception e) {
          // The fragment is already committed, so a failure here only loses the invite data.
          NonFatalReporter.report(e);
          e.printStackTrace();
        }
      }
    }
  }

  private void popBackStackUntilRoute(FragmentManager fragmentManager) {
    // The body is empty, since each pop happens inside the condition. It stops once the top entry
    // is named routeName, or once popBackStackImmediate returns false because nothing was left to
    // pop. For example, with entries Chat then GroupChatWindow and route Chat, one pop leaves Chat
    // on top.
    while (!routeName.equals(getTopBackStackName(fragmentManager)) && fragmentManager.popBackStackImmediate()) {
    }
  }

  private Fragment findFragmentByRoute(FragmentManager fragmentManager) {
    return fragmentManager.findFragmentByTag(routeName);
  }

  private String getTopBackStackName(FragmentManager fragmentManager) {
    var entrycount = fragmentManager.getBackStackEntryCount();
    // An empty stack and an unnamed top entry both come back as "", so with an empty route the
    // loop above stops at once.
    String name = entrycount >= 1 ? fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName() : null;
    return name == null ? "" : name;
  }

  private void replaceFragment(BaseFragment fragment, FragmentManager fragmentManager) {
    if (fragment != null) {
      try {
        // Uses this view's id as the container and routeName as the tag; commitNow runs
        // synchronously, so findFragmentByTag sees the fragment on the next attach. Any exception
        // is reported and the previous fragment stays.
        fragmentManager.beginTransaction().replace(getId(), (Fragment) fragment, routeName).commitNow();
      } catch (Exception e) {
        NonFatalReporter.report(e);
        e.printStackTrace();
      }
    }
  }

  private GroupChatWindowFragment createGroupChatFragment(ReadableMap readableMap) {
    var fragment = new GroupChatWindowFragment();
    // Defaults: groupId null becomes "", screen and entryPoint "", contestChatType "none",
    // showMenuBar true, the other flags false, routeName null. contestId is "" only when the key
    // is absent, while groupId is read without a hasKey check.
    fragment.setFlowState(new GroupChatFlowState(readableMap.getString("groupId") == null ? "" : readableMap.getString("groupId"), readableMap.hasKey("screen") && readableMap.getString("screen") != null ? readableMap.getString("screen") : "", readableMap.hasKey("contestId") ? readableMap.getString("contestId") : "", readableMap.hasKey("isGroupLeaderboard") && readableMap.getBoolean("isGroupLeaderboard"), readableMap.hasKey("isMinimizeButtonVisible") && readableMap.getBoolean("isMinimizeButtonVisible"), readableMap.hasKey("showMenuBar") ? readableMap.getBoolean("showMenuBar") : true, readableMap.hasKey("showGroupLeaderboard") && readableMap.getBoolean("showGroupLeaderboard"), readableMap.hasKey("contestChatType") && readableMap.getString("contestChatType") != null ? readableMap.getString("contestChatType") : "none", readableMap.hasKey("entryPoint") && readableMap.getString("entryPoint") != null ? readableMap.getString("entryPoint") : "", readableMap.hasKey("routeName") ? readableMap.getString("routeName") : null));
    return fragment;
  }
  private OneToOneChatWindowFragment createOneToOneChatFragment(ReadableMap readableMap) {
    var fragment = new OneToOneChatWindowFragment();
    // Unlike the group case, a present but null contestChatType becomes "" here, and only an
    // absent key gives "none"; screen is read without a hasKey check.
    fragment.setFlowState(new OneToOneChatFlowState(readableMap.getString("groupId") == null ? "" : readableMap.getString("groupId"), readableMap.hasKey("isFromProfile") ? readableMap.getBoolean("isFromProfile") : false, readableMap.getString("screen") == null ? "" : readableMap.getString("screen")
      , readableMap.hasKey("contestId") ? readableMap.getString("contestId") : "", readableMap.hasKey("isMinimizeButtonVisible") ? readableMap.getBoolean("isMinimizeButtonVisible") : false, readableMap.hasKey("showMenuBar") ? readableMap.getBoolean("showMenuBar") : true, readableMap.hasKey("contestChatType") ? (readableMap.getString("contestChatType") == null ? "" : readableMap.getString("contestChatType")) : "none", readableMap.hasKey("entryPoint") && readableMap.getString("entryPoint") != null ? readableMap.getString("entryPoint") : "", readableMap.hasKey("routeName") ? readableMap.getString("routeName") : null));
    return fragment;
  }

  private ChatListFragment createChatListFragment(ReadableMap params) {
    var fragment = new ChatListFragment();
    FlowState flowstate = new FlowState(FlowStates.CHAT_GROUP_LIST, null, 2, null);
    // True only when the key is present and set to true.
    flowstate.putExtra("isFromChatWindowDeeplink", params != null && params.hasKey("isFromChatWindowDeeplink") && params.getBoolean("isFromChatWindowDeeplink"));
    try {
      // Case-sensitive match of flowStateName against the enum's name; a null flowStateName does
      // not match.
      if (params != null && kotlin.text.StringsKt.equals(params.getString("flowStateName"), FlowStates.GROUP_INVITE.name(), false)) {
        if (params.getString("groupId") != null) {
          var grpId = params.getString("groupId");
          // The new object replaces the one carrying isFromChatWindowDeeplink, so that extra is
          // not on the invite flow state.
          flowstate = new GroupInviteFlowState(grpId);
          flowstate.putExtra("timeStamp", params.getString("timeStamp"));
        }
      }
    } catch (Exception e) {
      // On failure the default chat-list flow state is kept.
      NonFatalReporter.report(e);
      e.printStackTrace();
    }
    fragment.setFlowState(flowstate);
    return fragment;
  }

  private boolean routeIsChatListShowing() {
    var childFragmentManager = FragmentManager.findFragment((View) this)
      .getChildFragmentManager();

    // Looks up the FragmentTag tag for ChatListFragment, not the route tag, so it can differ from
    // findFragmentByRoute.
    var chatListFragment = childFragmentManager.findFragmentByTag(FragmentTag.of(ChatListFragment.class).tag());
    return chatListFragment != null && chatListFragment instanceof ChatListFragment;
  }

  private void postFrameLoop() {
    // Each call creates a new callback object and stores it here, overwriting the earlier
    // reference.
    frameLoop = new Choreographer.FrameCallback() {
      // The callback posts itself again, so it runs on every frame until the view is detached.
      public void doFrame(long frameTimeNanos) {
        remeasureAndLayout();
        // Fires global layout listeners after every forced layout.
        getViewTreeObserver().dispatchOnGlobalLayout();
        Choreographer.getInstance().postFrameCallback(this);
      }
    };
    Choreographer.getInstance().postFrameCallback(frameLoop);
  }

  public final void remeasureAndLayout() {
    // Measures with EXACTLY at the current measured size, so the view keeps the size already given
    // to it while its children are measured inside it, and lays it out where it already is.
    measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    layout(getLeft(), getTop(), getLeft() + getMeasuredWidth(), getTop() + getMeasuredHeight());
  }

  @Override
  public void onViewRemoved(final View child) {
    // Before a child is removed, the chat window's message list views are cleared; after detach
    // currentFragment is null and this is skipped.
    var chatWindow = (currentFragment instanceof BaseChatWindowFragment) ? (BaseChatWindowFragment) currentFragment : null;
    if (chatWindow != null) {
      ViewGroup recyclerView = chatWindow.getChatMessageRecyclerView();
      if (recyclerView != null) {
        recyclerView.removeAllViews();
      }
    }
    super.onViewRemoved(child);
  }

  @Override
  protected void onDetachedFromWindow() {
    currentFragment = null;
    // Unregistering stops the self-reposting loop; without it the callback would keep running on a
    // detached view.
    if (frameLoop != null) {
      Choreographer.getInstance().removeFrameCallback(frameLoop);
      frameLoop = null;
    }
    super.onDetachedFromWindow();
  }
}
