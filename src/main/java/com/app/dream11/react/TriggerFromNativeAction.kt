/*
 * Dispatches a named trigger from the React side to native chat and home-screen handling. Unknown
 * keys are ignored. Apart from the chat-tab focus flag, every action runs only when the React
 * context's current activity is the home activity. The chat list fragment is looked up by the tag
 * passed in, and it is skipped if no ChatListFragment carries that tag.
 */
package com.app.dream11.react

import com.app.dream11.chat.chatlist.ChatListFragment
import com.app.dream11.dream11.ReactHomeActivity
import java.io.Serializable
import java.util.HashMap
import o.FlowRouter

internal class TriggerFromNativeAction(private val key: String, private val impl: D11ReactJSIModuleImpl, private val map: HashMap<String, Serializable>, private val chatListFragmentClassName: String) : Function0<Unit> {
    override fun invoke() {
        when (key) {
            "CHAT_TAB_IN_FOCUS" -> {
                // Focus is recorded in FlowRouter even when the home activity is not showing; only
                // the page refresh depends on the activity and the fragment.
                FlowRouter.setChatTabFocused(true)
                if (impl.reactApplicationContext.currentActivity is ReactHomeActivity) {
                    val supportFragmentManager = (impl.reactApplicationContext.currentActivity as
                            ReactHomeActivity).supportFragmentManager
                    val fragment = supportFragmentManager.findFragmentByTag(chatListFragmentClassName)
                    if (fragment != null && fragment is ChatListFragment) {
                        (fragment).refreshPage()
                    }
                }
            }
            "CHAT_TAB_LOST_FOCUS" -> {
                // Focus is cleared before the activity check, and then the fragment's disconnect
                // method is called if the fragment is found.
                FlowRouter.setChatTabFocused(false)
                if (impl.reactApplicationContext.currentActivity is ReactHomeActivity) {
                    val supportFragmentManager = (impl.reactApplicationContext.currentActivity as
                            ReactHomeActivity).supportFragmentManager
                    val fragment = supportFragmentManager.findFragmentByTag(chatListFragmentClassName)
                    if (fragment != null && fragment is ChatListFragment) {
                        (fragment).disconnectSenbird()
                    }
                }
            }
            "CHAT_WINDOW_IN_FOCUS" -> {
                // The map must hold a String under "groupId"; a missing key or a value of another
                // type throws on the cast.
                if (impl.reactApplicationContext.currentActivity is ReactHomeActivity) {
                    (impl.reactApplicationContext.currentActivity as ReactHomeActivity)
                        .setGroupFocused(true , map["groupId"] as String )
                }
            }
            "CHAT_WINDOW_LOST_FOCUS" -> {
                // Clears group focus by passing an empty group id.
                if (impl.reactApplicationContext.currentActivity is ReactHomeActivity) {
                    (impl.reactApplicationContext.currentActivity as ReactHomeActivity)
                        .setGroupFocused(false , "")
                }
            }
            "SEND_NOTIFICATION_COUNT_EVENT"->{
                if(impl.reactApplicationContext.currentActivity is ReactHomeActivity){
                }
            }

            "HOME_RN_BOTTOM_TAB_FOCUSSED" -> {
                // "isHomeVisible" must be a Boolean; a missing or non-Boolean value throws on the
                // cast.
                if (impl.reactApplicationContext.currentActivity is ReactHomeActivity) {
                    (impl.reactApplicationContext.currentActivity as ReactHomeActivity)
                            .setTabsVisible(map["isHomeVisible"] as Boolean);
                }
            }

            "BOTTOM_TABS_READY" -> {
                // Tells the home activity that its bottom navigation is ready.
                if (impl.reactApplicationContext.currentActivity is ReactHomeActivity) {
                    (impl.reactApplicationContext.currentActivity as ReactHomeActivity)
                            .onNavigationReady();
                }
            }
        }
    }
}
