/*
 * Shows a recommended-profiles section inside the chat list and turns its actions into React
 * screen navigation or direct message sends. A ComponentHelper, built when the view is
 * constructed, binds the layout, receives view events and gets its presenter from the shared
 * ChatComponentsFactory, with this view passed in as the listener. The public setters pass
 * configuration to that presenter, but only when it is a ChatListRecommendedProfilePresenter.
 * Every navigation goes through a ReactHomeActivity context and pushes a new screen; under any
 * other context nothing opens.
 */
package com.app.dream11.chat.chatlist

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.app.dream11.R
import com.app.dream11.chat.ComponentHelper
import com.app.dream11.chat.chatflowstates.MessageRequestFormFlowstate
import com.app.dream11.dream11.FlipNavigate
import com.app.dream11.dream11.ReactHomeActivity
import com.app.dream11.model.FlowState
import com.garmeza.feature.react.ReactRoute
import java.io.Serializable
import o.ChatComponentsFactory
import com.app.dream11.chat.chatlist.RecommendedProfileCallback as ChatListCallback
import o.ChatListItem
import o.ChatListRecommendedProfilePresenter
import o.ChatListView
import o.ListItemEvent
import o.ExtrasConverter as MapUtils
import o.MessageButtonHelper
import o.MessageRequest
import o.ProfileItem
import com.app.dream11.core.service.graphql.api.Social.recommendedprofile.GetRecommendedProfileQuery.Data as RecommendedProfiles
import o.ChatRouteResolver as RouteFactory

class ChatListSuggestedPeopleComponent : FrameLayout, ChatListView.Listener {
    /**
     * Builds the message request for each profile's message button; see messageButtonClick.
     */
    val msgButtonHelper: MessageButtonHelper =
        ChatComponentsFactory.getInstance().createMessageButtonHelper()
    /**
     * Created in a property initializer with this view as its host, so it exists before either
     * constructor body runs; every setter below reads its presenter.
     */
    val componentHelper: ComponentHelper<ChatListItem> =
        object : ComponentHelper<ChatListItem>(this) {
            override fun getLayout(): Int = R.layout.component_chat_list_recommended_friends

            override fun getBindingVariableId(): Int = 11

            override fun onViewEvent(event: Any) {
                // The base handling runs first, and then the event type picks the route below;
                // events that are not ListItemEvent stop after the base call.
                super.onViewEvent(event)
                if (event is ListItemEvent) {
                    // 1: user picker, 2: chat window, 3: flow state route, 4: message request form
                    when (event.getEventType()) {
                        // For type 2, the FlowState's extras are converted to a serializable map
                        // and opened as the DM chat window. Any other payload returns without
                        // navigating.
                        2 -> {
                            val flowState = event.getPayload() as? FlowState ?: return
                            (this@ChatListSuggestedPeopleComponent.context as? ReactHomeActivity)?.openReactRoute(
                                MapUtils.toSerializableMap(flowState.extras),
                                ReactRoute.DMChatWindow.name,
                                FlipNavigate.PUSH
                            )
                        }
                        3 -> {
                            val flowState = event.getPayload() as? FlowState ?: return
                            // This empty map goes into the route lookup and is then used as the
                            // route's parameters, so any entries in it come from that call.
                            val map = HashMap<String, Serializable>()
                            val route = RouteFactory.Builder.deepLinkRouteFor(
                                flowState,
                                map
                            )
                            // When no deep-link route matches the flow state, the event is
                            // dropped.
                            if (route != null) {
                                (this@ChatListSuggestedPeopleComponent.context as? ReactHomeActivity)?.openReactRoute(
                                    map,
                                    route.name,
                                    FlipNavigate.PUSH
                                )
                            }
                        }
                        // For type 4, the payload must be a MessageRequestFormFlowstate, and the
                        // route returned by routeFor is opened with the map that was passed into
                        // it.
                        4 -> {
                            val flowState =
                                event.getPayload() as? MessageRequestFormFlowstate
                                    ?: return
                            val map = HashMap<String, Any?>()
                            val route =
                                RouteFactory.Builder.routeFor(
                                    flowState,
                                    map
                                )
                            (this@ChatListSuggestedPeopleComponent.context as? ReactHomeActivity)?.openReactRoute(
                                map,
                                route.name,
                                FlipNavigate.PUSH
                            )
                        }
                        // For type 1, the payload map is passed unchanged as the UserPicker
                        // parameters. A null payload, or one that is not a map, opens nothing.
                        1 -> {
                            val search = event.getPayload() as? Map<String, Any?>
                            if (search != null) {
                                (this@ChatListSuggestedPeopleComponent.context as? ReactHomeActivity)?.openReactRoute(
                                    search,
                                    ReactRoute.UserPicker.name,
                                    FlipNavigate.PUSH
                                )
                            }
                        }
                    }
                }
            }

            // Passes this view to the factory, which returns the presenter that drives the
            // component and calls back into the listener methods below.
            override fun getScreenPresenter(): ChatListRecommendedProfilePresenter =
                ChatComponentsFactory.getInstance().getChatListRecommendedProfilePresenter(
                    this@ChatListSuggestedPeopleComponent
                )
        }

    constructor(context: Context) : super(context) {}
    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(
        context,
        attrs
    ) {
    }

    /**
     * Passes the query data to the presenter. Nothing happens if the presenter is some other type.
     */
    fun setRecommendedProfiles(recommendedProfileData: RecommendedProfiles) {
        if (componentHelper.presenter is ChatListRecommendedProfilePresenter) {
            (componentHelper.presenter as ChatListRecommendedProfilePresenter).setProfiles(recommendedProfileData)
        }
    }

    fun setShouldMakeNetworkCall(shouldMakeNetworkCall: Boolean) {
        if (componentHelper.presenter is ChatListRecommendedProfilePresenter) {
            (componentHelper.presenter as ChatListRecommendedProfilePresenter).setShouldMakeNetworkCall(
                shouldMakeNetworkCall
            )
        }
    }

    /**
     * Builds the React parameters from the given source and title, the presenter's self id and
     * recommendation-reasons flag, and a message CTA that is always on. The route is
     * NewRecommendedProfile when the presenter reports the new flow as enabled; otherwise,
     * including when the cast fails, it is RecommendedProfile.
     */
    override fun startRnRecommendedProfileFlow(source: String, title: String) {
        val map = hashMapOf<String, Any?>()
        map["source"] = source
        map["screenTitle"] = title
        map["selfId"] =
            (componentHelper.presenter as ChatListRecommendedProfilePresenter).getSelfId()
        map["showRecommendationReasons"] =
            (componentHelper.presenter as ChatListRecommendedProfilePresenter).shouldShowRecommendationReasons()
        map["shouldShowMessageCTA"] = true

        val isNewRecommendedFlowEnabled =
            (componentHelper.presenter as? ChatListRecommendedProfilePresenter)?.isNewRecommendedProfile()
                ?: false
        val view =
            if (isNewRecommendedFlowEnabled) ReactRoute.NewRecommendedProfile.name else ReactRoute.RecommendedProfile.name
        (context as? ReactHomeActivity)?.openReactRoute(map, view, FlipNavigate.PUSH)
    }

    /**
     * Builds the request from the profile: connection status, user id, image, rank, user name, a
     * null sixth argument and the presenter's action. It is tagged "recommended_profiles" with the
     * caller's source, and a missing subtitle is sent as an empty string. flush is then called
     * right after the send.
     */
    override fun messageButtonClick(
        recommendedProfile: ProfileItem,
        source: String?
    ) {
        msgButtonHelper.sendMessage(
            MessageRequest(
                recommendedProfile.getProfile().getUser()
                    .getConnectionStatus(),
                recommendedProfile.getUserId(),
                recommendedProfile.getImageUrl(),
                recommendedProfile.getRank(),
                recommendedProfile.getProfile().getUser().getName(),
                null,
                (componentHelper.presenter as ChatListRecommendedProfilePresenter).getAction(),
                context,
                "recommended_profiles",
                source,
                recommendedProfile.getSubtitle() ?: ""
            )
        )
        msgButtonHelper.flush()
    }

    /**
     * Left empty, so a call from the presenter to set an adapter has no effect on this view.
     */
    override fun setProfileAdapter() {
    }

    /**
     * Stores the source on the presenter. Like every setter here, it does nothing when the
     * presenter is another type.
     */
    fun setSource(source: String) {
        if (componentHelper.presenter is ChatListRecommendedProfilePresenter) {
            (componentHelper.presenter as ChatListRecommendedProfilePresenter).setSource(source)
        }
    }

    fun setCallback(callback: ChatListCallback) {
        if (componentHelper.presenter is ChatListRecommendedProfilePresenter) {
            (componentHelper.presenter as ChatListRecommendedProfilePresenter).setCallback(callback)
        }
    }

    /**
     * Passes the current chat list item count to the presenter.
     */
    fun setChatListSize(size: Int) {
        if (componentHelper.presenter is ChatListRecommendedProfilePresenter) {
            (componentHelper.presenter as ChatListRecommendedProfilePresenter).setChatListSize(size)
        }
    }

    /**
     * Passes whether the find-contact option should be visible to the presenter's
     * setFindContactVisible.
     */
    fun setFindContactVisibility(contactVisibility: Boolean) {
        if (componentHelper.presenter is ChatListRecommendedProfilePresenter) {
            (componentHelper.presenter as ChatListRecommendedProfilePresenter).setFindContactVisible(
                contactVisibility
            )
        }
    }
}
