/*
 * Data-binding adapters that copy XML attribute values onto a ChatListSuggestedPeopleComponent. A
 * null view, or a null boxed attribute value, is skipped, so the component keeps whatever it
 * already held.
 */
package com.app.dream11.chat.chatlist;

import androidx.databinding.BindingAdapter;

public final class ChatListSuggestedPeopleComponentKt {
    /**
     * A null flag leaves the component's current visibility as it is.
     */
    @BindingAdapter("findContactVisibility")
    public static final void setFindContactVisibility(ChatListSuggestedPeopleComponent chatListSuggestedPeopleComponent,
            Boolean findContactVisibility) {
        if (findContactVisibility != null) {
            boolean booleanValue = findContactVisibility.booleanValue();
            if (chatListSuggestedPeopleComponent != null) {
                chatListSuggestedPeopleComponent.setFindContactVisibility(booleanValue);
            }
        }
    }

    /**
     * With requireAll false, the adapter runs when any subset of these four attributes is bound.
     * Attributes that are not bound arrive as null and are skipped one by one.
     */
    @BindingAdapter(requireAll = false, value = {"profileRecommendationData", "shouldMakeNetworkCall", "source",
            "chatListSize"})
    public static final void setRecommenededProfile(ChatListSuggestedPeopleComponent chatListSuggestedPeopleComponent,
            ChatListSuggestedPeopleVM profileRecommendationData, Boolean shouldMakeNetworkCall, String source, Integer chatListSize) {
        RecommendedProfileCallback callback;
        if (!(source == null || chatListSuggestedPeopleComponent == null)) {
            chatListSuggestedPeopleComponent.setSource(source);
        }
        // The boxed Integer and Boolean are unboxed only after the null check, which avoids a
        // NullPointerException when the attribute is not bound.
        if (chatListSize != null) {
            int intValue = chatListSize.intValue();
            if (chatListSuggestedPeopleComponent != null) {
                chatListSuggestedPeopleComponent.setChatListSize(intValue);
            }
        }
        if (shouldMakeNetworkCall != null) {
            boolean booleanValue = shouldMakeNetworkCall.booleanValue();
            if (chatListSuggestedPeopleComponent != null) {
                chatListSuggestedPeopleComponent.setShouldMakeNetworkCall(booleanValue);
            }
        }
        // The callback is set only when the data and its callback are both non-null. A
        // null result never clears an earlier callback.
        if (profileRecommendationData != null && (callback = profileRecommendationData.getCallback()) != null && chatListSuggestedPeopleComponent != null) {
            chatListSuggestedPeopleComponent.setCallback(callback);
        }
    }
}
