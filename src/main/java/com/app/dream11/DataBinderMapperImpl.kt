/*
 * Resolves data-binding objects for this module's bound layouts and serves the lookup tables that
 * the binding framework asks for. A layout resource id is first turned into a local index from 1
 * to 114 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks one of three helpers by that
 * index in blocks of 50, and the helper checks the root view's tag string before it builds the
 * matching binding class. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads variable names from InnerBrLookup.
 * The companion indices, both tag tables and the helper branches must all agree for a layout to
 * resolve.
 */
package com.app.dream11

import android.util.SparseIntArray
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import o.AdapterBottomSheetCreateGroupBinding
import o.AdapterChatAdminAutomaticContestBinding
import o.AdapterChatAdminMessageNegativeBinding
import o.AdapterChatAdminMessageNeutralBinding
import o.AdapterChatAdminMessagePositiveBinding
import o.AdapterChatAdminMessageTemplateBinding
import o.AdapterChatBubbleReactionItemBinding
import o.AdapterChatDateHeaderBinding
import o.AdapterChatEmptyStateBinding
import o.AdapterChatListBannerBinding
import o.AdapterChatListEmptyStateBinding
import o.AdapterChatListItemBinding
import o.AdapterChatListSuggestedPeopleBinding
import o.AdapterChatListSuggestedPeopleWithReasonBinding
import o.AdapterChatListSuggestedPeopleWithoutReasonBinding
import o.AdapterChatMessageOtherBinding
import o.AdapterChatMessageOtherGifMediaMessageBinding
import o.AdapterChatMessageOtherStickerMediaMessageBinding
import o.AdapterChatMessageOtherWithImageBinding
import o.AdapterChatMessageOtherWithReplyMessageBinding
import o.AdapterChatMessageOtherWithUrlPreviewBinding
import o.AdapterChatMessageSelfBinding
import o.AdapterChatMessageSelfGifMediaMessageBinding
import o.AdapterChatMessageSelfStickerMediaMessageBinding
import o.AdapterChatMessageSelfWithImageBinding
import o.AdapterChatMessageSelfWithReplyMessageBinding
import o.AdapterChatMessageSelfWithUrlPreviewBinding
import o.AdapterChatOtherDynamicContestCardBinding
import o.AdapterChatOtherDynamicTeamCardBinding
import o.AdapterChatReactionUserItemBinding
import o.AdapterChatSelfDynamicContestCardBinding
import o.AdapterChatSelfDynamicTeamCardBinding
import o.AdapterChatUnsupportedMessageBinding
import o.AdapterGroupMemberExtraCountBinding
import o.AdapterGroupPlayingWithChatCategoryBinding
import o.AdapterGroupPreviewMemberListBinding
import o.AdapterItemOptionMenuBottomSheetBinding
import o.AdapterItemOptionMenuBottomSheetV2Binding
import o.AdapterItemOptionMenuBottomSheetWithnewBinding
import o.AdapterPendingRequestCarousalBinding
import o.AdapterPendingRequestCarousalItemBinding
import o.AdapterRecommendedProfileBinding
import o.AdapterRecommendedProfileWithReasonBinding
import o.AdapterShellLayoutContactSelectionBinding
import o.AdapterShellLayoutContactSyncBinding
import o.AdapterShimmerSavedCardsBinding
import o.BottomSheetChatListEmptyStateBinding
import o.BottomSheetExitBlockUserBinding
import o.BottomsheetBlockUserBinding
import o.BottomsheetChatGifBinding
import o.BottomsheetMobileVerifyBinding
import o.BottomsheetTitleImageCtaBinding
import o.BottomsheetUnblockUserBinding
import o.BrightcoveLandscapeCustomMediaControllerBinding
import o.ComponentChatListRecommendedFriendsBinding
import o.ComponentChatPlayerPreviewBinding
import o.ComponentChatRequestCarousalBinding
import o.ComponentFollowButtonBinding
import o.ComponentPendingRequestBarBinding
import o.ComponentPendingRequestIconBinding
import o.ComponentRecommendedProfileBinding
import o.DateHeaderComponentBinding
import o.DialogAlertBottomSheetBinding
import o.FragmentChatListBinding
import o.FragmentChatReactionUserListingBinding
import o.FragmentEditChatImageBinding
import o.FragmentFullScreenImageBinding
import o.FragmentGroupChatWindowBinding
import o.FragmentOneToOneChatWindowBinding
import o.FragmentPdfViewerBinding
import o.ItemRowPlayerInfoTopBinding
import o.LayoutChatContestInviteEmptyStateBinding
import o.LayoutChatContestInviteListErrorStateBinding
import o.LayoutChatDynamicContestCardBinding
import o.LayoutChatDynamicTeamCardBinding
import o.LayoutChatExitAndBlockUserBinding
import o.LayoutChatInputBarBinding
import o.LayoutChatListContactSyncBandBinding
import o.LayoutChatListItemGlBandBinding
import o.LayoutChatListItemH2hBandBinding
import o.LayoutChatListShimmerBinding
import o.LayoutChatMessageReactionsBinding
import o.LayoutChatNoInputBarBinding
import o.LayoutChatReactionPopupBinding
import o.LayoutChatToolbarHeaderBinding
import o.LayoutChatUrlPreviewForInputBinding
import o.LayoutChatWindowBinding
import o.LayoutChatWindowErrorStateBinding
import o.LayoutDynamicContestCardShellLoaderBinding
import o.LayoutGifPlayerBinding
import o.LayoutGroupJoinBinding
import o.LayoutGroupLeaderboardBinding
import o.LayoutGroupLeaderboardEmptyStateBinding
import o.LayoutGroupLeaderboardRowBinding
import o.LayoutGroupLeaderboardSingleRowBinding
import o.LayoutGroupLeaderboardViewAllBinding
import o.LayoutPaginationBindingViewBinding
import o.LayoutReactionViewAllBottomsheetBinding
import o.LayoutReplyParentMessageOtherMessageViewBinding
import o.LayoutReplyParentMessageSelfMessageViewBinding
import o.LayoutReplyToInputParentMessageBinding
import o.LayoutShimmerAmountSelectionBinding
import o.LayoutShimmerPaymentContestTimerBinding
import o.LayoutSingleChoiceChipBinding
import o.LayoutStatusBinding
import o.LayoutUrlPreviewChatMessageOtherBinding
import o.LayoutUrlPreviewChatMessageSelfBinding
import o.LayoutWatchLiveErrorViewBinding
import o.LoginselectionDeviceidFragmentLayoutBinding
import o.OfferCardBinding
import o.PagerAnimationLayoutBinding
import o.ToolbarFullScreenImageBinding
import o.ToolbarGroupChatBinding
import o.ViewPopupMenuBottomSheetBinding

/**
 * The class keeps no per-instance state, because every table lives in the companion object or in
 * the two nested objects, so separate instances answer every call the same way. Correct dispatch
 * depends on the companion indices staying contiguous from 1 to 114 and each index having exactly
 * one branch in exactly one helper.
 */
class DataBinderMapperImpl : DataBinderMapper() {
  /**
   * Handles local indices 1 through 50 and is called only from getDataBinder when (index - 1) / 50
   * equals 0: index 1 gives 0 / 50 = 0 and index 50 gives 49 / 50 = 0. For a matching index it
   * either returns a new binding built on the given view or throws if the tag differs. An index
   * with no branch falls to the else branch and yields null.
   */
  private fun bindingForIndex1To50(
    component: DataBindingComponent?,
    view: android.view.View,
    index: Int,
    tag: Any?,
  ): ViewDataBinding? {
    // The branch labels are ordinary vals, not compile-time constants, so the when checks them one
    // by one in order. If two constants ever shared a value, the first matching branch would win
    // and the later layout could never be built.
    when (index) {
      // Index 1. Every branch in the three helpers has the same two steps: compare the view's tag
      // to one exact string, then either build the binding from component and view or throw. A
      // maintainer adding a layout copies this shape.
      LAYOUT_ADAPTERBOTTOMSHEETCREATEGROUP -> {
        // This equality is evaluated on the string literal against an Any, so a tag that is not a
        // String never matches. A String that differs in any character, including the trailing
        // suffix, also fails and drops to the throw below.
        if ("layout/adapter_bottom_sheet_create_group_0" == tag) {
          // The component argument is passed through as received, possibly null. The view given
          // here is the one whose tag was just checked, so the binding is always attached to a
          // view tagged for this exact layout.
          return AdapterBottomSheetCreateGroupBinding(component, view)
        }
        // Reaching this line means the resource id was recognised but the inflated view carries
        // some other tag, so the helper refuses to pick a binding class. The tag cannot be null
        // here, because getDataBinder throws earlier for untagged views, so the message shows the
        // tag's actual text.
        throw java.lang.IllegalArgumentException("The tag for adapter_bottom_sheet_create_group is invalid. Received: " + tag)
      }
      // Index 2. Its tag must equal "layout/adapter_chat_admin_automatic_contest_0", which is also
      // the key InnerLayoutIdLookup maps back to this layout's resource id. The two strings must
      // change together.
      LAYOUT_ADAPTERCHATADMINAUTOMATICCONTEST -> {
        if ("layout/adapter_chat_admin_automatic_contest_0" == tag) {
          return AdapterChatAdminAutomaticContestBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_admin_automatic_contest is invalid. Received: " + tag)
      }
      // Indices 3, 4 and 5 are three separate layouts with three binding classes. A view tagged
      // for the neutral variant but passed with the negative layout's id fails this comparison and
      // throws rather than being bound with the wrong class.
      LAYOUT_ADAPTERCHATADMINMESSAGENEGATIVE -> {
        if ("layout/adapter_chat_admin_message_negative_0" == tag) {
          return AdapterChatAdminMessageNegativeBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_admin_message_negative is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATADMINMESSAGENEUTRAL -> {
        if ("layout/adapter_chat_admin_message_neutral_0" == tag) {
          return AdapterChatAdminMessageNeutralBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_admin_message_neutral is invalid. Received: " + tag)
      }
      // Index 5, the last of the three admin message variants. (5 - 1) / 50 = 0 routes it here,
      // like every index up to 50.
      LAYOUT_ADAPTERCHATADMINMESSAGEPOSITIVE -> {
        if ("layout/adapter_chat_admin_message_positive_0" == tag) {
          return AdapterChatAdminMessagePositiveBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_admin_message_positive is invalid. Received: " + tag)
      }
      // Index 6. Like its neighbours, it is routed by the companion constant, so renumbering that
      // constant without moving the branch would send the layout to the wrong helper once the
      // value crossed 50 or 100.
      LAYOUT_ADAPTERCHATADMINMESSAGETEMPLATE -> {
        if ("layout/adapter_chat_admin_message_template_0" == tag) {
          return AdapterChatAdminMessageTemplateBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_admin_message_template is invalid. Received: " + tag)
      }
      // Index 7. The view must carry exactly the reaction-item tag; a tag for the reaction popup
      // or the reactions layout further down belongs to a different index and fails here.
      LAYOUT_ADAPTERCHATBUBBLEREACTIONITEM -> {
        if ("layout/adapter_chat_bubble_reaction_item_0" == tag) {
          return AdapterChatBubbleReactionItemBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_bubble_reaction_item is invalid. Received: " + tag)
      }
      // Index 8. A date-header view tagged for the separate date_header_component layout at index
      // 62 does not match this string, because the two layouts have distinct tags and bindings.
      LAYOUT_ADAPTERCHATDATEHEADER -> {
        if ("layout/adapter_chat_date_header_0" == tag) {
          return AdapterChatDateHeaderBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_date_header is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATEMPTYSTATE -> {
        if ("layout/adapter_chat_empty_state_0" == tag) {
          return AdapterChatEmptyStateBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_empty_state is invalid. Received: " + tag)
      }
      // Index 10. (10 - 1) / 50 = 0, so getDataBinder hands this index to this helper. The tag
      // comparison is whole-string, so no partial or case-insensitive match is accepted.
      LAYOUT_ADAPTERCHATLISTBANNER -> {
        if ("layout/adapter_chat_list_banner_0" == tag) {
          return AdapterChatListBannerBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_list_banner is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATLISTEMPTYSTATE -> {
        if ("layout/adapter_chat_list_empty_state_0" == tag) {
          return AdapterChatListEmptyStateBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_list_empty_state is invalid. Received: " + tag)
      }
      // Index 12. Its tag "layout/adapter_chat_list_item_0" is a prefix of nothing else in the
      // table, but that does not matter: equality is exact, so a longer tag such as one for a chat
      // list band layout never reaches this branch's return.
      LAYOUT_ADAPTERCHATLISTITEM -> {
        if ("layout/adapter_chat_list_item_0" == tag) {
          return AdapterChatListItemBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_list_item is invalid. Received: " + tag)
      }
      // Indices 13, 14 and 15 are the plain, with-reason and without-reason suggested-people
      // layouts. Each compares its own full tag, so the with-reason and without-reason views
      // cannot be confused even though their names share a stem.
      LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLE -> {
        if ("layout/adapter_chat_list_suggested_people_0" == tag) {
          return AdapterChatListSuggestedPeopleBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_list_suggested_people is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLEWITHREASON -> {
        if ("layout/adapter_chat_list_suggested_people_with_reason_0" == tag) {
          return AdapterChatListSuggestedPeopleWithReasonBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_list_suggested_people_with_reason is invalid. Received: " + tag)
      }
      // Index 15, the without-reason variant. Its resource id is registered on two lines in the
      // companion init block, but it is the same single pairing as every other entry.
      LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLEWITHOUTREASON -> {
        if ("layout/adapter_chat_list_suggested_people_without_reason_0" == tag) {
          return AdapterChatListSuggestedPeopleWithoutReasonBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_list_suggested_people_without_reason is invalid. Received: " + tag)
      }
      // Indices 16 to 21 cover the other-side chat message layouts: plain, GIF, sticker, image,
      // reply and URL preview. Each has its own tag and binding class, and each needs its own
      // entry in both lookup tables.
      LAYOUT_ADAPTERCHATMESSAGEOTHER -> {
        if ("layout/adapter_chat_message_other_0" == tag) {
          return AdapterChatMessageOtherBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_other is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATMESSAGEOTHERGIFMEDIAMESSAGE -> {
        if ("layout/adapter_chat_message_other_gif_media_message_0" == tag) {
          return AdapterChatMessageOtherGifMediaMessageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_other_gif_media_message is invalid. Received: " + tag)
      }
      // Index 18, the other-side sticker message. As with every branch, a view carrying the
      // self-side sticker tag (index 24) fails this check and throws instead of returning a
      // binding.
      LAYOUT_ADAPTERCHATMESSAGEOTHERSTICKERMEDIAMESSAGE -> {
        if ("layout/adapter_chat_message_other_sticker_media_message_0" == tag) {
          return AdapterChatMessageOtherStickerMediaMessageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_other_sticker_media_message is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATMESSAGEOTHERWITHIMAGE -> {
        if ("layout/adapter_chat_message_other_with_image_0" == tag) {
          return AdapterChatMessageOtherWithImageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_other_with_image is invalid. Received: " + tag)
      }
      // Index 20. The reply-message layout for the other side must be tagged with the exact string
      // below. Its reply-parent sub-layout has a separate index, 99, and is resolved separately.
      LAYOUT_ADAPTERCHATMESSAGEOTHERWITHREPLYMESSAGE -> {
        if ("layout/adapter_chat_message_other_with_reply_message_0" == tag) {
          return AdapterChatMessageOtherWithReplyMessageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_other_with_reply_message is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATMESSAGEOTHERWITHURLPREVIEW -> {
        if ("layout/adapter_chat_message_other_with_url_preview_0" == tag) {
          return AdapterChatMessageOtherWithUrlPreviewBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_other_with_url_preview is invalid. Received: " + tag)
      }
      // Indices 22 to 27 mirror 16 to 21 for the self side, in the same order of variants. Keeping
      // that order is not required by the code, since each index is matched individually.
      LAYOUT_ADAPTERCHATMESSAGESELF -> {
        if ("layout/adapter_chat_message_self_0" == tag) {
          return AdapterChatMessageSelfBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_self is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATMESSAGESELFGIFMEDIAMESSAGE -> {
        if ("layout/adapter_chat_message_self_gif_media_message_0" == tag) {
          return AdapterChatMessageSelfGifMediaMessageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_self_gif_media_message is invalid. Received: " + tag)
      }
      // Index 24. (24 - 1) / 50 = 0, so it stays in this helper. A tag mismatch throws with the
      // received tag in the message, which identifies which layout the view was actually inflated
      // from.
      LAYOUT_ADAPTERCHATMESSAGESELFSTICKERMEDIAMESSAGE -> {
        if ("layout/adapter_chat_message_self_sticker_media_message_0" == tag) {
          return AdapterChatMessageSelfStickerMediaMessageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_self_sticker_media_message is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATMESSAGESELFWITHIMAGE -> {
        if ("layout/adapter_chat_message_self_with_image_0" == tag) {
          return AdapterChatMessageSelfWithImageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_self_with_image is invalid. Received: " + tag)
      }
      // Index 26, the self-side reply message. Its tag differs from the other-side reply at index
      // 20 only in "self", and that difference alone decides which binding class is built.
      LAYOUT_ADAPTERCHATMESSAGESELFWITHREPLYMESSAGE -> {
        if ("layout/adapter_chat_message_self_with_reply_message_0" == tag) {
          return AdapterChatMessageSelfWithReplyMessageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_self_with_reply_message is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATMESSAGESELFWITHURLPREVIEW -> {
        if ("layout/adapter_chat_message_self_with_url_preview_0" == tag) {
          return AdapterChatMessageSelfWithUrlPreviewBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_message_self_with_url_preview is invalid. Received: " + tag)
      }
      // Indices 28 and 29 are the other-side dynamic contest and team cards. The self-side cards
      // are 31 and 32, and the standalone card layouts are 74 and 75, all with separate tags.
      LAYOUT_ADAPTERCHATOTHERDYNAMICCONTESTCARD -> {
        if ("layout/adapter_chat_other_dynamic_contest_card_0" == tag) {
          return AdapterChatOtherDynamicContestCardBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_other_dynamic_contest_card is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATOTHERDYNAMICTEAMCARD -> {
        if ("layout/adapter_chat_other_dynamic_team_card_0" == tag) {
          return AdapterChatOtherDynamicTeamCardBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_other_dynamic_team_card is invalid. Received: " + tag)
      }
      // Index 30. This branch sits between the other-side and self-side cards because the indices
      // follow the resource names, not grouping by feature.
      LAYOUT_ADAPTERCHATREACTIONUSERITEM -> {
        if ("layout/adapter_chat_reaction_user_item_0" == tag) {
          return AdapterChatReactionUserItemBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_reaction_user_item is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATSELFDYNAMICCONTESTCARD -> {
        if ("layout/adapter_chat_self_dynamic_contest_card_0" == tag) {
          return AdapterChatSelfDynamicContestCardBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_self_dynamic_contest_card is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERCHATSELFDYNAMICTEAMCARD -> {
        if ("layout/adapter_chat_self_dynamic_team_card_0" == tag) {
          return AdapterChatSelfDynamicTeamCardBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_self_dynamic_team_card is invalid. Received: " + tag)
      }
      // Index 33. A view for the unsupported-message layout must still carry its exact tag; there
      // is no fallback binding for unrecognised tags anywhere in this class.
      LAYOUT_ADAPTERCHATUNSUPPORTEDMESSAGE -> {
        if ("layout/adapter_chat_unsupported_message_0" == tag) {
          return AdapterChatUnsupportedMessageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_chat_unsupported_message is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERGROUPMEMBEREXTRACOUNT -> {
        if ("layout/adapter_group_member_extra_count_0" == tag) {
          return AdapterGroupMemberExtraCountBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_group_member_extra_count is invalid. Received: " + tag)
      }
      // Index 35. The branch order inside the when does not affect correctness as long as each
      // constant value is unique.
      LAYOUT_ADAPTERGROUPPLAYINGWITHCHATCATEGORY -> {
        if ("layout/adapter_group_playing_with_chat_category_0" == tag) {
          return AdapterGroupPlayingWithChatCategoryBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_group_playing_with_chat_category is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERGROUPPREVIEWMEMBERLIST -> {
        if ("layout/adapter_group_preview_member_list_0" == tag) {
          return AdapterGroupPreviewMemberListBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_group_preview_member_list is invalid. Received: " + tag)
      }
      // Indices 37, 38 and 39 are three option-menu item layouts. Each compares a different tag,
      // so a view built from the v2 layout cannot be bound through the original layout's id.
      LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEET -> {
        if ("layout/adapter_item_option_menu_bottom_sheet_0" == tag) {
          return AdapterItemOptionMenuBottomSheetBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet is invalid. Received: " + tag)
      }
      // Index 38. The "_v2" in the layout name is part of the tag string before the "_0" suffix,
      // so both must be present for the match.
      LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEETV2 -> {
        if ("layout/adapter_item_option_menu_bottom_sheet_v2_0" == tag) {
          return AdapterItemOptionMenuBottomSheetV2Binding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet_v2 is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEETWITHNEW -> {
        if ("layout/adapter_item_option_menu_bottom_sheet_withnew_0" == tag) {
          return AdapterItemOptionMenuBottomSheetWithnewBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_item_option_menu_bottom_sheet_withnew is invalid. Received: " + tag)
      }
      // Indices 40 and 41 are the carousel container and its item. A view tagged for the item but
      // passed with the container's id throws here.
      LAYOUT_ADAPTERPENDINGREQUESTCAROUSAL -> {
        if ("layout/adapter_pending_request_carousal_0" == tag) {
          return AdapterPendingRequestCarousalBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_pending_request_carousal is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERPENDINGREQUESTCAROUSALITEM -> {
        if ("layout/adapter_pending_request_carousal_item_0" == tag) {
          return AdapterPendingRequestCarousalItemBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_pending_request_carousal_item is invalid. Received: " + tag)
      }
      // Index 42. The with-reason variant at 43 is a separate branch. The component-level
      // recommended profile at 61 lives in the second helper.
      LAYOUT_ADAPTERRECOMMENDEDPROFILE -> {
        if ("layout/adapter_recommended_profile_0" == tag) {
          return AdapterRecommendedProfileBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_recommended_profile is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERRECOMMENDEDPROFILEWITHREASON -> {
        if ("layout/adapter_recommended_profile_with_reason_0" == tag) {
          return AdapterRecommendedProfileWithReasonBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_recommended_profile_with_reason is invalid. Received: " + tag)
      }
      // Indices 44 and 45 are the two shell layouts. Their tags must appear identically here and
      // in InnerLayoutIdLookup for getLayoutId and getDataBinder to agree.
      LAYOUT_ADAPTERSHELLLAYOUTCONTACTSELECTION -> {
        if ("layout/adapter_shell_layout_contact_selection_0" == tag) {
          return AdapterShellLayoutContactSelectionBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_shell_layout_contact_selection is invalid. Received: " + tag)
      }
      LAYOUT_ADAPTERSHELLLAYOUTCONTACTSYNC -> {
        if ("layout/adapter_shell_layout_contact_sync_0" == tag) {
          return AdapterShellLayoutContactSyncBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_shell_layout_contact_sync is invalid. Received: " + tag)
      }
      // Index 46. (46 - 1) / 50 = 0, so it is still within this helper's block of fifty.
      LAYOUT_ADAPTERSHIMMERSAVEDCARDS -> {
        if ("layout/adapter_shimmer_saved_cards_0" == tag) {
          return AdapterShimmerSavedCardsBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for adapter_shimmer_saved_cards is invalid. Received: " + tag)
      }
      // Index 47. Two layouts here spell "bottom_sheet" with an underscore and the following ones
      // spell "bottomsheet" without one. The tag must follow each resource's own spelling.
      LAYOUT_BOTTOMSHEETCHATLISTEMPTYSTATE -> {
        if ("layout/bottom_sheet_chat_list_empty_state_0" == tag) {
          return BottomSheetChatListEmptyStateBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for bottom_sheet_chat_list_empty_state is invalid. Received: " + tag)
      }
      // Index 48. The exit-and-block bottom sheet is a different layout from the block-user sheet
      // at 49 and from layout_chat_exit_and_block_user at 76, and each compares its own tag.
      LAYOUT_BOTTOMSHEETEXITBLOCKUSER -> {
        if ("layout/bottom_sheet_exit_block_user_0" == tag) {
          return BottomSheetExitBlockUserBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for bottom_sheet_exit_block_user is invalid. Received: " + tag)
      }
      // Index 49. The constant's name drops every underscore, so it reads like the index 47 and 48
      // names, but the tag checked here is "layout/bottomsheet_block_user_0".
      LAYOUT_BOTTOMSHEETBLOCKUSER -> {
        if ("layout/bottomsheet_block_user_0" == tag) {
          return BottomsheetBlockUserBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for bottomsheet_block_user is invalid. Received: " + tag)
      }
      // Index 50, the highest index this helper handles, since (50 - 1) / 50 = 0. Index 51 gives
      // 50 / 50 = 1 and moves to the next helper, so a layout inserted here would need all later
      // indices shifted.
      LAYOUT_BOTTOMSHEETCHATGIF -> {
        if ("layout/bottomsheet_chat_gif_0" == tag) {
          return BottomsheetChatGifBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for bottomsheet_chat_gif is invalid. Received: " + tag)
      }
      else -> return null
    }
  }

  /**
   * Handles indices 51 to 100, chosen when (index - 1) / 50 equals 1: 51 gives 50 / 50 = 1 and 100
   * gives 99 / 50 = 1. It shares the branch shape of the first helper and returns null for any
   * index without a branch.
   */
  private fun bindingForIndex51To100(
    component: DataBindingComponent?,
    view: android.view.View,
    index: Int,
    tag: Any?,
  ): ViewDataBinding? {
    when (index) {
      // Index 51, the first index in this helper. Its companion constant directly follows index
      // 50, so the two blocks meet without a gap.
      LAYOUT_BOTTOMSHEETMOBILEVERIFY -> {
        if ("layout/bottomsheet_mobile_verify_0" == tag) {
          return BottomsheetMobileVerifyBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for bottomsheet_mobile_verify is invalid. Received: " + tag)
      }
      LAYOUT_BOTTOMSHEETTITLEIMAGECTA -> {
        if ("layout/bottomsheet_title_image_cta_0" == tag) {
          return BottomsheetTitleImageCtaBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for bottomsheet_title_image_cta is invalid. Received: " + tag)
      }
      LAYOUT_BOTTOMSHEETUNBLOCKUSER -> {
        if ("layout/bottomsheet_unblock_user_0" == tag) {
          return BottomsheetUnblockUserBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for bottomsheet_unblock_user is invalid. Received: " + tag)
      }
      // Index 54. The tag must match the full resource name, including the product word at its
      // start, for the controller binding to be created.
      LAYOUT_BRIGHTCOVELANDSCAPECUSTOMMEDIACONTROLLER -> {
        if ("layout/brightcove_landscape_custom_media_controller_0" == tag) {
          return BrightcoveLandscapeCustomMediaControllerBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for brightcove_landscape_custom_media_controller is invalid. Received: " + tag)
      }
      // Indices 55 to 61 cover the component layouts. Each is a separate bound layout with its own
      // tag, even where names overlap with adapter layouts, such as the recommended profile at 42
      // and 61.
      LAYOUT_COMPONENTCHATLISTRECOMMENDEDFRIENDS -> {
        if ("layout/component_chat_list_recommended_friends_0" == tag) {
          return ComponentChatListRecommendedFriendsBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for component_chat_list_recommended_friends is invalid. Received: " + tag)
      }
      LAYOUT_COMPONENTCHATPLAYERPREVIEW -> {
        if ("layout/component_chat_player_preview_0" == tag) {
          return ComponentChatPlayerPreviewBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for component_chat_player_preview is invalid. Received: " + tag)
      }
      LAYOUT_COMPONENTCHATREQUESTCAROUSAL -> {
        if ("layout/component_chat_request_carousal_0" == tag) {
          return ComponentChatRequestCarousalBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for component_chat_request_carousal is invalid. Received: " + tag)
      }
      // Index 58. A single view is bound per call; if the follow button is included in several
      // parent layouts, each inflated copy still carries this same tag and is matched here.
      LAYOUT_COMPONENTFOLLOWBUTTON -> {
        if ("layout/component_follow_button_0" == tag) {
          return ComponentFollowButtonBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for component_follow_button is invalid. Received: " + tag)
      }
      LAYOUT_COMPONENTPENDINGREQUESTBAR -> {
        if ("layout/component_pending_request_bar_0" == tag) {
          return ComponentPendingRequestBarBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for component_pending_request_bar is invalid. Received: " + tag)
      }
      LAYOUT_COMPONENTPENDINGREQUESTICON -> {
        if ("layout/component_pending_request_icon_0" == tag) {
          return ComponentPendingRequestIconBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for component_pending_request_icon is invalid. Received: " + tag)
      }
      LAYOUT_COMPONENTRECOMMENDEDPROFILE -> {
        if ("layout/component_recommended_profile_0" == tag) {
          return ComponentRecommendedProfileBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for component_recommended_profile is invalid. Received: " + tag)
      }
      // Index 62. Its tag differs from the adapter date header at index 8, so the two date-header
      // bindings stay separate.
      LAYOUT_DATEHEADERCOMPONENT -> {
        if ("layout/date_header_component_0" == tag) {
          return DateHeaderComponentBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for date_header_component is invalid. Received: " + tag)
      }
      // Index 63. (63 - 1) / 50 = 1 routes it to this helper.
      LAYOUT_DIALOGALERTBOTTOMSHEET -> {
        if ("layout/dialog_alert_bottom_sheet_0" == tag) {
          return DialogAlertBottomSheetBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for dialog_alert_bottom_sheet is invalid. Received: " + tag)
      }
      // Indices 64 to 70 are fragment layouts. Fragment roots go through the same single-view
      // getDataBinder, so each root view needs exactly this tag.
      LAYOUT_FRAGMENTCHATLIST -> {
        if ("layout/fragment_chat_list_0" == tag) {
          return FragmentChatListBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag)
      }
      LAYOUT_FRAGMENTCHATREACTIONUSERLISTING -> {
        if ("layout/fragment_chat_reaction_user_listing_0" == tag) {
          return FragmentChatReactionUserListingBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for fragment_chat_reaction_user_listing is invalid. Received: " + tag)
      }
      LAYOUT_FRAGMENTEDITCHATIMAGE -> {
        if ("layout/fragment_edit_chat_image_0" == tag) {
          return FragmentEditChatImageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for fragment_edit_chat_image is invalid. Received: " + tag)
      }
      LAYOUT_FRAGMENTFULLSCREENIMAGE -> {
        if ("layout/fragment_full_screen_image_0" == tag) {
          return FragmentFullScreenImageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for fragment_full_screen_image is invalid. Received: " + tag)
      }
      // Indices 68 and 69 are the group and one-to-one chat window fragments. Passing a one-to-one
      // window view with the group layout id fails the tag comparison and throws.
      LAYOUT_FRAGMENTGROUPCHATWINDOW -> {
        if ("layout/fragment_group_chat_window_0" == tag) {
          return FragmentGroupChatWindowBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for fragment_group_chat_window is invalid. Received: " + tag)
      }
      LAYOUT_FRAGMENTONETOONECHATWINDOW -> {
        if ("layout/fragment_one_to_one_chat_window_0" == tag) {
          return FragmentOneToOneChatWindowBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for fragment_one_to_one_chat_window is invalid. Received: " + tag)
      }
      // Index 70. The tag check is the only validation before construction; whether the view's
      // children suit the binding is left to the binding class.
      LAYOUT_FRAGMENTPDFVIEWER -> {
        if ("layout/fragment_pdf_viewer_0" == tag) {
          return FragmentPdfViewerBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for fragment_pdf_viewer is invalid. Received: " + tag)
      }
      LAYOUT_ITEMROWPLAYERINFOTOP -> {
        if ("layout/item_row_player_info_top_0" == tag) {
          return ItemRowPlayerInfoTopBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for item_row_player_info_top is invalid. Received: " + tag)
      }
      // Indices 72 and 73 cover the empty and error states of the contest invite list, each with
      // its own tag and binding.
      LAYOUT_LAYOUTCHATCONTESTINVITEEMPTYSTATE -> {
        if ("layout/layout_chat_contest_invite_empty_state_0" == tag) {
          return LayoutChatContestInviteEmptyStateBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_contest_invite_empty_state is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATCONTESTINVITELISTERRORSTATE -> {
        if ("layout/layout_chat_contest_invite_list_error_state_0" == tag) {
          return LayoutChatContestInviteListErrorStateBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_contest_invite_list_error_state is invalid. Received: " + tag)
      }
      // Indices 74 and 75 are the standalone dynamic contest and team card layouts, separate from
      // the adapter cards at 28, 29, 31 and 32.
      LAYOUT_LAYOUTCHATDYNAMICCONTESTCARD -> {
        if ("layout/layout_chat_dynamic_contest_card_0" == tag) {
          return LayoutChatDynamicContestCardBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_dynamic_contest_card is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATDYNAMICTEAMCARD -> {
        if ("layout/layout_chat_dynamic_team_card_0" == tag) {
          return LayoutChatDynamicTeamCardBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_dynamic_team_card is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATEXITANDBLOCKUSER -> {
        if ("layout/layout_chat_exit_and_block_user_0" == tag) {
          return LayoutChatExitAndBlockUserBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_exit_and_block_user is invalid. Received: " + tag)
      }
      // Index 77. The input bar and the no-input bar at 83 are distinct layouts, and a view for
      // one never satisfies the other's comparison.
      LAYOUT_LAYOUTCHATINPUTBAR -> {
        if ("layout/layout_chat_input_bar_0" == tag) {
          return LayoutChatInputBarBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_input_bar is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATLISTCONTACTSYNCBAND -> {
        if ("layout/layout_chat_list_contact_sync_band_0" == tag) {
          return LayoutChatListContactSyncBandBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_list_contact_sync_band is invalid. Received: " + tag)
      }
      // Indices 79 and 80 are the two chat-list band layouts. Their tags differ only in "gl" and
      // "h2h", and exact equality keeps them apart.
      LAYOUT_LAYOUTCHATLISTITEMGLBAND -> {
        if ("layout/layout_chat_list_item_gl_band_0" == tag) {
          return LayoutChatListItemGlBandBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_list_item_gl_band is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATLISTITEMH2HBAND -> {
        if ("layout/layout_chat_list_item_h2h_band_0" == tag) {
          return LayoutChatListItemH2hBandBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_list_item_h2h_band is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATLISTSHIMMER -> {
        if ("layout/layout_chat_list_shimmer_0" == tag) {
          return LayoutChatListShimmerBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_list_shimmer is invalid. Received: " + tag)
      }
      // Index 82. (82 - 1) / 50 = 1 keeps it in this helper. The reaction popup at 84 and the
      // view-all bottom sheet at 98 are separate bindings.
      LAYOUT_LAYOUTCHATMESSAGEREACTIONS -> {
        if ("layout/layout_chat_message_reactions_0" == tag) {
          return LayoutChatMessageReactionsBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_message_reactions is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATNOINPUTBAR -> {
        if ("layout/layout_chat_no_input_bar_0" == tag) {
          return LayoutChatNoInputBarBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_no_input_bar is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATREACTIONPOPUP -> {
        if ("layout/layout_chat_reaction_popup_0" == tag) {
          return LayoutChatReactionPopupBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_reaction_popup is invalid. Received: " + tag)
      }
      // Index 85. A toolbar header view must carry this tag even when it is included inside a
      // larger chat layout.
      LAYOUT_LAYOUTCHATTOOLBARHEADER -> {
        if ("layout/layout_chat_toolbar_header_0" == tag) {
          return LayoutChatToolbarHeaderBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_toolbar_header is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATURLPREVIEWFORINPUT -> {
        if ("layout/layout_chat_url_preview_for_input_0" == tag) {
          return LayoutChatUrlPreviewForInputBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_url_preview_for_input is invalid. Received: " + tag)
      }
      // Indices 87 and 88 are the chat window and its error state. An error-state view passed with
      // the window's layout id throws here.
      LAYOUT_LAYOUTCHATWINDOW -> {
        if ("layout/layout_chat_window_0" == tag) {
          return LayoutChatWindowBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_window is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTCHATWINDOWERRORSTATE -> {
        if ("layout/layout_chat_window_error_state_0" == tag) {
          return LayoutChatWindowErrorStateBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_chat_window_error_state is invalid. Received: " + tag)
      }
      // Index 89. The shell-loader layout for contest cards is bound like any other layout and has
      // no special fallback.
      LAYOUT_LAYOUTDYNAMICCONTESTCARDSHELLLOADER -> {
        if ("layout/layout_dynamic_contest_card_shell_loader_0" == tag) {
          return LayoutDynamicContestCardShellLoaderBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_dynamic_contest_card_shell_loader is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTGIFPLAYER -> {
        if ("layout/layout_gif_player_0" == tag) {
          return LayoutGifPlayerBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_gif_player is invalid. Received: " + tag)
      }
      // Index 91. (91 - 1) / 50 = 1.
      LAYOUT_LAYOUTGROUPJOIN -> {
        if ("layout/layout_group_join_0" == tag) {
          return LayoutGroupJoinBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_group_join is invalid. Received: " + tag)
      }
      // Indices 92 to 96 cover the group leaderboard, its empty state, row, single row and
      // view-all layouts. Each needs its own branch, tag string and lookup entries.
      LAYOUT_LAYOUTGROUPLEADERBOARD -> {
        if ("layout/layout_group_leaderboard_0" == tag) {
          return LayoutGroupLeaderboardBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_group_leaderboard is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTGROUPLEADERBOARDEMPTYSTATE -> {
        if ("layout/layout_group_leaderboard_empty_state_0" == tag) {
          return LayoutGroupLeaderboardEmptyStateBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_group_leaderboard_empty_state is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTGROUPLEADERBOARDROW -> {
        if ("layout/layout_group_leaderboard_row_0" == tag) {
          return LayoutGroupLeaderboardRowBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_group_leaderboard_row is invalid. Received: " + tag)
      }
      // Index 95. The single-row tag contains "single_row", and the row layout at 94 does not, so
      // the two never match each other's comparison.
      LAYOUT_LAYOUTGROUPLEADERBOARDSINGLEROW -> {
        if ("layout/layout_group_leaderboard_single_row_0" == tag) {
          return LayoutGroupLeaderboardSingleRowBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_group_leaderboard_single_row is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTGROUPLEADERBOARDVIEWALL -> {
        if ("layout/layout_group_leaderboard_view_all_0" == tag) {
          return LayoutGroupLeaderboardViewAllBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_group_leaderboard_view_all is invalid. Received: " + tag)
      }
      // Index 97. The resource name itself contains the word "binding", but the tag still follows
      // the "layout/<name>_0" form used by every other branch.
      LAYOUT_LAYOUTPAGINATIONBINDINGVIEW -> {
        if ("layout/layout_pagination_binding_view_0" == tag) {
          return LayoutPaginationBindingViewBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_pagination_binding_view is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTREACTIONVIEWALLBOTTOMSHEET -> {
        if ("layout/layout_reaction_view_all_bottomsheet_0" == tag) {
          return LayoutReactionViewAllBottomsheetBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_reaction_view_all_bottomsheet is invalid. Received: " + tag)
      }
      // Indices 99 and 100 are the reply-parent views for other and self messages. They are
      // separate from the reply-to-input parent message at 101, which sits in the third helper.
      LAYOUT_LAYOUTREPLYPARENTMESSAGEOTHERMESSAGEVIEW -> {
        if ("layout/layout_reply_parent_message_other_message_view_0" == tag) {
          return LayoutReplyParentMessageOtherMessageViewBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_reply_parent_message_other_message_view is invalid. Received: " + tag)
      }
      // Index 100, the highest index this helper handles: (100 - 1) / 50 = 1. Index 101 gives 100
      // / 50 = 2 and is handled by the next helper.
      LAYOUT_LAYOUTREPLYPARENTMESSAGESELFMESSAGEVIEW -> {
        if ("layout/layout_reply_parent_message_self_message_view_0" == tag) {
          return LayoutReplyParentMessageSelfMessageViewBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_reply_parent_message_self_message_view is invalid. Received: " + tag)
      }
      else -> return null
    }
  }

  /**
   * Handles indices 101 to 114, chosen when (index - 1) / 50 equals 2. That quotient covers 101
   * (100 / 50) up to 150 (149 / 50), but only the fourteen indices up to 114 have branches.
   * Indices 115 to 150 would reach this helper and return null from its else branch.
   */
  private fun bindingForIndex101To114(
    component: DataBindingComponent?,
    view: android.view.View,
    index: Int,
    tag: Any?,
  ): ViewDataBinding? {
    when (index) {
      // Index 101, the first of the third block and the lowest value whose quotient is 2.
      LAYOUT_LAYOUTREPLYTOINPUTPARENTMESSAGE -> {
        if ("layout/layout_reply_to_input_parent_message_0" == tag) {
          return LayoutReplyToInputParentMessageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_reply_to_input_parent_message is invalid. Received: " + tag)
      }
      // Indices 102 and 103 are the two shimmer layouts in this block. Each is bound like a
      // content layout, through its exact tag.
      LAYOUT_LAYOUTSHIMMERAMOUNTSELECTION -> {
        if ("layout/layout_shimmer_amount_selection_0" == tag) {
          return LayoutShimmerAmountSelectionBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_shimmer_amount_selection is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTSHIMMERPAYMENTCONTESTTIMER -> {
        if ("layout/layout_shimmer_payment_contest_timer_0" == tag) {
          return LayoutShimmerPaymentContestTimerBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_shimmer_payment_contest_timer is invalid. Received: " + tag)
      }
      // Index 104. (104 - 1) / 50 = 2.
      LAYOUT_LAYOUTSINGLECHOICECHIP -> {
        if ("layout/layout_single_choice_chip_0" == tag) {
          return LayoutSingleChoiceChipBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_single_choice_chip is invalid. Received: " + tag)
      }
      // Index 105. Its tag "layout/layout_status_0" is short, and equality is still exact, so
      // longer tags that contain "layout_status" are not accepted here.
      LAYOUT_LAYOUTSTATUS -> {
        if ("layout/layout_status_0" == tag) {
          return LayoutStatusBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_status is invalid. Received: " + tag)
      }
      // Indices 106 and 107 are the other and self URL preview layouts for chat messages. They are
      // separate from the adapter-level URL preview messages at 21 and 27.
      LAYOUT_LAYOUTURLPREVIEWCHATMESSAGEOTHER -> {
        if ("layout/layout_url_preview_chat_message_other_0" == tag) {
          return LayoutUrlPreviewChatMessageOtherBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_url_preview_chat_message_other is invalid. Received: " + tag)
      }
      LAYOUT_LAYOUTURLPREVIEWCHATMESSAGESELF -> {
        if ("layout/layout_url_preview_chat_message_self_0" == tag) {
          return LayoutUrlPreviewChatMessageSelfBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_url_preview_chat_message_self is invalid. Received: " + tag)
      }
      // Index 108. A view from this error layout carries its own tag, and it differs from the chat
      // window error state at 88.
      LAYOUT_LAYOUTWATCHLIVEERRORVIEW -> {
        if ("layout/layout_watch_live_error_view_0" == tag) {
          return LayoutWatchLiveErrorViewBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for layout_watch_live_error_view is invalid. Received: " + tag)
      }
      // Index 109. The tag repeats the resource name as written, including "loginselection" and
      // "deviceid" run together.
      LAYOUT_LOGINSELECTIONDEVICEIDFRAGMENTLAYOUT -> {
        if ("layout/loginselection_deviceid_fragment_layout_0" == tag) {
          return LoginselectionDeviceidFragmentLayoutBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for loginselection_deviceid_fragment_layout is invalid. Received: " + tag)
      }
      // Index 110. (110 - 1) / 50 = 2 routes it here. Its tag is the shortest in this block, and
      // it is the key used as the example for getLayoutId.
      LAYOUT_OFFERCARD -> {
        if ("layout/offer_card_0" == tag) {
          return OfferCardBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for offer_card is invalid. Received: " + tag)
      }
      // Index 111. The pager animation layout is matched by tag like any other.
      LAYOUT_PAGERANIMATIONLAYOUT -> {
        if ("layout/pager_animation_layout_0" == tag) {
          return PagerAnimationLayoutBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for pager_animation_layout is invalid. Received: " + tag)
      }
      // Indices 112 and 113 are the two toolbar layouts. The full-screen image toolbar is separate
      // from the full-screen image fragment at 67.
      LAYOUT_TOOLBARFULLSCREENIMAGE -> {
        if ("layout/toolbar_full_screen_image_0" == tag) {
          return ToolbarFullScreenImageBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for toolbar_full_screen_image is invalid. Received: " + tag)
      }
      LAYOUT_TOOLBARGROUPCHAT -> {
        if ("layout/toolbar_group_chat_0" == tag) {
          return ToolbarGroupChatBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for toolbar_group_chat is invalid. Received: " + tag)
      }
      // Index 114, the highest index in the companion and the last branch. A new layout would take
      // 115, and since (115 - 1) / 50 = 2 it would land in this helper and needs a branch added
      // here.
      LAYOUT_VIEWPOPUPMENUBOTTOMSHEET -> {
        if ("layout/view_popup_menu_bottom_sheet_0" == tag) {
          return ViewPopupMenuBottomSheetBinding(component, view)
        }
        throw java.lang.IllegalArgumentException("The tag for view_popup_menu_bottom_sheet is invalid. Received: " + tag)
      }
      else -> return null
    }
  }

  /**
   * Builds a binding for one root view. It translates the layout resource id to a local index,
   * requires the view to carry a tag, and routes the index to one of three helpers. It returns
   * null for layouts this module does not own and throws when a known layout's view has no tag or
   * a wrong one.
   */
  override fun getDataBinder(
    component: DataBindingComponent?,
    view: android.view.View,
    layoutId: Int,
  ): ViewDataBinding? {
    // SparseIntArray.get returns 0 for a key it does not hold. Because every local index starts at
    // 1, 0 here means the resource id is not one of this module's bound layouts.
    var localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
    // Only ids found in the table go on to the tag check. Any other layout id returns null below
    // without the view being inspected.
    if (localizedLayoutId > 0) {
      // Each known layout is identified by its root tag, so a tagless view cannot be matched. It
      // raises RuntimeException instead of returning null, which would be indistinguishable from
      // an unknown layout.
      val tag = view.getTag() ?: throw java.lang.RuntimeException("view must have a tag")
      // Lookup is split across helpers of 50 layouts each
      val indexDiv50 = (localizedLayoutId - 1) / 50
      // Only quotients 0, 1 and 2 have branches. An index of 151 or higher gives 3 or more,
      // matches nothing, and falls through to null.
      when (indexDiv50) {
        // Quotient 0 covers indices 1 to 50. The helper is given the original local index, not the
        // quotient, and matches it against the companion constants.
        0 -> return bindingForIndex1To50(component, view, localizedLayoutId, tag)
        // Quotient 1 covers indices 51 to 100.
        1 -> return bindingForIndex51To100(component, view, localizedLayoutId, tag)
        // Quotient 2 covers 101 and up, though only 101 to 114 have branches in that helper.
        2 -> return bindingForIndex101To114(component, view, localizedLayoutId, tag)
      }
    }
    // This return is reached for resource ids missing from INTERNAL_LAYOUT_ID_LOOKUP and for
    // quotients with no branch. A helper's own null result is returned directly from the when
    // above instead.
    return null
  }

  /**
   * Overload for a layout spread across several root views. It performs the same lookup and tag
   * presence check on the first view as the single-view version but never calls a helper.
   */
  override fun getDataBinder(
    component: DataBindingComponent?,
    views: Array<android.view.View?>?,
    layoutId: Int,
  ): ViewDataBinding? {
    // Both the null and the empty case return before the layout table is read, so an empty array
    // never triggers the missing-tag error further down.
    if (views == null || views!!.size == 0) {
      return null
    }
    // The same resource-to-index translation as the single-view overload, with 0 for layouts
    // outside this module.
    val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
    if (localizedLayoutId > 0) {
      // Only the first element's tag is read. A null first element fails at the non-null assertion
      // with NullPointerException, and a present element without a tag raises RuntimeException.
      // The tag itself is not used afterwards.
      val tag = views!!.get(0)!!.getTag() ?: throw java.lang.RuntimeException("view must have a tag")
    }
    // Once the checks above pass, this overload returns null for every layout id, so callers get
    // no binding object from an array of views.
    return null
  }

  /**
   * Maps a tag string such as "layout/offer_card_0" back to its layout resource id through
   * InnerLayoutIdLookup. It returns 0 for a null tag or for any string the table does not hold.
   */
  override fun getLayoutId(tag: String?): Int {
    // A null tag is answered without touching InnerLayoutIdLookup, so its object is not
    // initialised by this call.
    if (tag == null) {
      return 0
    }
    // The key must be the full tag text. HashMap.get returns null for any string not stored,
    // including one that differs only in its suffix.
    val tmpVal = InnerLayoutIdLookup.sKeys.get(tag)
    // A missing key becomes 0, so callers read 0 as "unknown tag". The stored values are resource
    // ids, which are not 0 for real layouts.
    return if (tmpVal == null) 0 else tmpVal!!
  }

  /**
   * Looks up the name of a binding variable by its numeric id. Ids 0 to 93 return the names listed
   * in InnerBrLookup, and any other id returns null, since SparseArray.get yields null for absent
   * keys. The first call initialises InnerBrLookup.
   */
  override fun convertBrIdToString(localId: Int): String? {
    val tmpVal = InnerBrLookup.sKeys.get(localId)
    return tmpVal
  }

  /**
   * Returns the mappers of five other modules, each freshly constructed on every call, so that
   * layouts owned by those modules can also be resolved alongside this module's own.
   */
  override fun collectDependencies(): kotlin.collections.MutableList<androidx.databinding.DataBinderMapper> {
    // Capacity 5 matches the five add calls below. It only pre-sizes the list and does not cap it.
    val result = ArrayList<androidx.databinding.DataBinderMapper>(5)
    // The first entry is the base-adapters mapper from the androidx data binding library.
    result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
    // The remaining four entries come from separate library packages. The list keeps the order of
    // these add calls.
    result.add(com.garmeza.feature.downloader.DataBinderMapperImpl())
    result.add(me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl())
    result.add(me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl())
    result.add(paytm.assist.easypay.easypay.DataBinderMapperImpl())
    return result
  }

  /**
   * Holds the table from binding-variable ids to their names. It is built once, on first access to
   * the object, and is read only by convertBrIdToString.
   */
  private object InnerBrLookup {
    /**
     * Keys run from 0 to 93 with no gaps, and each value is the variable name reported for that
     * id.
     */
    internal val sKeys: android.util.SparseArray<String?>

    init {
      // Initial capacity 94 equals the number of puts, ids 0 through 93.
      val result = android.util.SparseArray<String?>(94)
      // Id 0 maps to "_all", the data binding library's name for all variables at once. A caller
      // asking for id 0 gets that name back.
      result.put(0, "_all")
      result.put(1, "adminMessage")
      result.put(2, "background")
      result.put(3, "bgTintColor")
      result.put(4, "blockUserVm")
      result.put(5, "chatListVM")
      result.put(6, "chatMessageVM")
      result.put(7, "chatToolbarVM")
      result.put(8, "chatWindowVM")
      result.put(9, "contactSyncBandVisibility")
      result.put(10, "coverImage")
      result.put(11, "data")
      result.put(12, "dateHeader")
      result.put(13, "deepLink")
      result.put(14, "dynamicContestCard")
      result.put(15, "emptyStateVM")
      result.put(16, "errorMessage")
      // The table is written out id by id, so renumbering an entry here alone changes which name
      // convertBrIdToString reports for that id.
      result.put(17, "exitOrContinueGroupVM")
      result.put(18, "alneRenComponentVisibility")
      result.put(19, "fileExits")
      result.put(20, "fileSendingEnabled")
      result.put(21, "gifBottomSheetVM")
      result.put(22, "gifPlayerView")
      result.put(23, "glRankVm")
      result.put(24, "groupChatVM")
      result.put(25, "groupJoin")
      result.put(26, "groupLeaderboardVm")
      result.put(27, "groupMemberCount")
      result.put(28, "groupName")
      result.put(29, "h2hBandVM")
      result.put(30, "handler")
      result.put(31, "imagePath")
      result.put(32, "imageUrl")
      result.put(33, "inputbarVM")
      result.put(34, "isLoading")
      result.put(35, "isOpponentWinning")
      result.put(36, "isSelf")
      result.put(37, "isSelfWinning")
      result.put(38, "isToBeShown")
      result.put(39, "item1")
      result.put(40, "item2")
      result.put(41, "itemVm")
      result.put(42, "lastMessageSenderName")
      result.put(43, "lastMessageText")
      result.put(44, "lastMessageTime")
      result.put(45, "linkDisplayName")
      result.put(46, "loading")
      result.put(47, "messageDrawable")
      result.put(48, "messageHighLightNeeded")
      result.put(49, "model")
      // Id 50 holds "model_new", the only name here containing an underscore. It is stored and
      // returned exactly as written.
      result.put(50, "model_new")
      result.put(51, "muted")
      result.put(52, "numberOfParticipants")
      result.put(53, "obj")
      result.put(54, "offer")
      result.put(55, "offerData")
      result.put(56, "onClick")
      result.put(57, "onCloseClickListener")
      result.put(58, "onReloadClick")
      result.put(59, "onRetryClickListener")
      result.put(60, "oneToOneChatVM")
      result.put(61, "opponentScoreFontColor")
      result.put(62, "pagerAnimationVM")
      result.put(63, "pdfViewerVM")
      result.put(64, "position")
      result.put(65, "progressVisibilty")
      result.put(66, "reactionData")
      result.put(67, "replyToMessageVM")
      result.put(68, "selected")
      result.put(69, "selfScoreFontColor")
      result.put(70, "shareImageUrl")
      result.put(71, "shimmerViewVisibility")
      result.put(72, "shimmerVisibility")
      result.put(73, "showProfilePic")
      result.put(74, "showTitle")
      result.put(75, "showTypingIndicator")
      result.put(76, "showUnreadCount")
      result.put(77, "showUserTeamName")
      result.put(78, "status")
      result.put(79, "statusTextColor")
      result.put(80, "subTitle")
      result.put(81, "teamShareVm")
      result.put(82, "text")
      result.put(83, "title")
      result.put(84, "typedMessage")
      result.put(85, "typedText")
      result.put(86, "typingIndicatorText")
      result.put(87, "unblockUserVm")
      result.put(88, "unreadCountString")
      result.put(89, "unsupportedMessage")
      result.put(90, "urlPreviewVM")
      result.put(91, "user")
      result.put(92, "vm")
      // Id 93 is the last entry. An id of 94 or above is absent and reads as null.
      result.put(93, "widthOfView")
      // sKeys is assigned only after every put, so a reader sees the finished table. Kotlin runs
      // the object's initialiser once, on first access.
      sKeys = result
    }
  }

  /**
   * Maps each tag string back to its layout resource id, the reverse of the tag checks in the
   * three helpers. It is read only by getLayoutId and is built on first access to the object.
   */
  private object InnerLayoutIdLookup {
    /**
     * Keys and values are declared nullable, which is why getLayoutId handles a null result from
     * get.
     */
    internal val sKeys: java.util.HashMap<String?, Int?>

    init {
      // Capacity 114 equals the number of layouts listed, one per companion index.
      val result = HashMap<String?, Int?>(114)
      // Each key must match, character for character, the tag its helper branch compares against.
      // If a key here and that comparison drift apart, getLayoutId still returns a resource id for
      // the old tag, while getDataBinder throws IllegalArgumentException for a view carrying it.
      result.put("layout/adapter_bottom_sheet_create_group_0", R.layout.adapter_bottom_sheet_create_group)
      result.put("layout/adapter_chat_admin_automatic_contest_0", R.layout.adapter_chat_admin_automatic_contest)
      result.put("layout/adapter_chat_admin_message_negative_0", R.layout.adapter_chat_admin_message_negative)
      result.put("layout/adapter_chat_admin_message_neutral_0", R.layout.adapter_chat_admin_message_neutral)
      result.put("layout/adapter_chat_admin_message_positive_0", R.layout.adapter_chat_admin_message_positive)
      result.put("layout/adapter_chat_admin_message_template_0", R.layout.adapter_chat_admin_message_template)
      result.put("layout/adapter_chat_bubble_reaction_item_0", R.layout.adapter_chat_bubble_reaction_item)
      result.put("layout/adapter_chat_date_header_0", R.layout.adapter_chat_date_header)
      result.put("layout/adapter_chat_empty_state_0", R.layout.adapter_chat_empty_state)
      result.put("layout/adapter_chat_list_banner_0", R.layout.adapter_chat_list_banner)
      result.put("layout/adapter_chat_list_empty_state_0", R.layout.adapter_chat_list_empty_state)
      result.put("layout/adapter_chat_list_item_0", R.layout.adapter_chat_list_item)
      result.put("layout/adapter_chat_list_suggested_people_0", R.layout.adapter_chat_list_suggested_people)
      result.put("layout/adapter_chat_list_suggested_people_with_reason_0", R.layout.adapter_chat_list_suggested_people_with_reason)
      result.put("layout/adapter_chat_list_suggested_people_without_reason_0", R.layout.adapter_chat_list_suggested_people_without_reason)
      result.put("layout/adapter_chat_message_other_0", R.layout.adapter_chat_message_other)
      result.put("layout/adapter_chat_message_other_gif_media_message_0", R.layout.adapter_chat_message_other_gif_media_message)
      result.put("layout/adapter_chat_message_other_sticker_media_message_0", R.layout.adapter_chat_message_other_sticker_media_message)
      result.put("layout/adapter_chat_message_other_with_image_0", R.layout.adapter_chat_message_other_with_image)
      result.put("layout/adapter_chat_message_other_with_reply_message_0", R.layout.adapter_chat_message_other_with_reply_message)
      result.put("layout/adapter_chat_message_other_with_url_preview_0", R.layout.adapter_chat_message_other_with_url_preview)
      result.put("layout/adapter_chat_message_self_0", R.layout.adapter_chat_message_self)
      result.put("layout/adapter_chat_message_self_gif_media_message_0", R.layout.adapter_chat_message_self_gif_media_message)
      result.put("layout/adapter_chat_message_self_sticker_media_message_0", R.layout.adapter_chat_message_self_sticker_media_message)
      result.put("layout/adapter_chat_message_self_with_image_0", R.layout.adapter_chat_message_self_with_image)
      result.put("layout/adapter_chat_message_self_with_reply_message_0", R.layout.adapter_chat_message_self_with_reply_message)
      result.put("layout/adapter_chat_message_self_with_url_preview_0", R.layout.adapter_chat_message_self_with_url_preview)
      result.put("layout/adapter_chat_other_dynamic_contest_card_0", R.layout.adapter_chat_other_dynamic_contest_card)
      result.put("layout/adapter_chat_other_dynamic_team_card_0", R.layout.adapter_chat_other_dynamic_team_card)
      result.put("layout/adapter_chat_reaction_user_item_0", R.layout.adapter_chat_reaction_user_item)
      result.put("layout/adapter_chat_self_dynamic_contest_card_0", R.layout.adapter_chat_self_dynamic_contest_card)
      result.put("layout/adapter_chat_self_dynamic_team_card_0", R.layout.adapter_chat_self_dynamic_team_card)
      result.put("layout/adapter_chat_unsupported_message_0", R.layout.adapter_chat_unsupported_message)
      result.put("layout/adapter_group_member_extra_count_0", R.layout.adapter_group_member_extra_count)
      result.put("layout/adapter_group_playing_with_chat_category_0", R.layout.adapter_group_playing_with_chat_category)
      result.put("layout/adapter_group_preview_member_list_0", R.layout.adapter_group_preview_member_list)
      result.put("layout/adapter_item_option_menu_bottom_sheet_0", R.layout.adapter_item_option_menu_bottom_sheet)
      result.put("layout/adapter_item_option_menu_bottom_sheet_v2_0", R.layout.adapter_item_option_menu_bottom_sheet_v2)
      result.put("layout/adapter_item_option_menu_bottom_sheet_withnew_0", R.layout.adapter_item_option_menu_bottom_sheet_withnew)
      result.put("layout/adapter_pending_request_carousal_0", R.layout.adapter_pending_request_carousal)
      result.put("layout/adapter_pending_request_carousal_item_0", R.layout.adapter_pending_request_carousal_item)
      result.put("layout/adapter_recommended_profile_0", R.layout.adapter_recommended_profile)
      result.put("layout/adapter_recommended_profile_with_reason_0", R.layout.adapter_recommended_profile_with_reason)
      result.put("layout/adapter_shell_layout_contact_selection_0", R.layout.adapter_shell_layout_contact_selection)
      result.put("layout/adapter_shell_layout_contact_sync_0", R.layout.adapter_shell_layout_contact_sync)
      result.put("layout/adapter_shimmer_saved_cards_0", R.layout.adapter_shimmer_saved_cards)
      result.put("layout/bottom_sheet_chat_list_empty_state_0", R.layout.bottom_sheet_chat_list_empty_state)
      result.put("layout/bottom_sheet_exit_block_user_0", R.layout.bottom_sheet_exit_block_user)
      result.put("layout/bottomsheet_block_user_0", R.layout.bottomsheet_block_user)
      result.put("layout/bottomsheet_chat_gif_0", R.layout.bottomsheet_chat_gif)
      // The bottomsheet_mobile_verify entry is the first whose companion index, 51, falls in the
      // second helper. The table itself is flat and does not reflect the blocks of fifty.
      result.put("layout/bottomsheet_mobile_verify_0", R.layout.bottomsheet_mobile_verify)
      result.put("layout/bottomsheet_title_image_cta_0", R.layout.bottomsheet_title_image_cta)
      result.put("layout/bottomsheet_unblock_user_0", R.layout.bottomsheet_unblock_user)
      result.put("layout/brightcove_landscape_custom_media_controller_0", R.layout.brightcove_landscape_custom_media_controller)
      result.put("layout/component_chat_list_recommended_friends_0", R.layout.component_chat_list_recommended_friends)
      result.put("layout/component_chat_player_preview_0", R.layout.component_chat_player_preview)
      result.put("layout/component_chat_request_carousal_0", R.layout.component_chat_request_carousal)
      result.put("layout/component_follow_button_0", R.layout.component_follow_button)
      result.put("layout/component_pending_request_bar_0", R.layout.component_pending_request_bar)
      result.put("layout/component_pending_request_icon_0", R.layout.component_pending_request_icon)
      result.put("layout/component_recommended_profile_0", R.layout.component_recommended_profile)
      result.put("layout/date_header_component_0", R.layout.date_header_component)
      result.put("layout/dialog_alert_bottom_sheet_0", R.layout.dialog_alert_bottom_sheet)
      result.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list)
      result.put("layout/fragment_chat_reaction_user_listing_0", R.layout.fragment_chat_reaction_user_listing)
      result.put("layout/fragment_edit_chat_image_0", R.layout.fragment_edit_chat_image)
      result.put("layout/fragment_full_screen_image_0", R.layout.fragment_full_screen_image)
      result.put("layout/fragment_group_chat_window_0", R.layout.fragment_group_chat_window)
      result.put("layout/fragment_one_to_one_chat_window_0", R.layout.fragment_one_to_one_chat_window)
      result.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer)
      result.put("layout/item_row_player_info_top_0", R.layout.item_row_player_info_top)
      result.put("layout/layout_chat_contest_invite_empty_state_0", R.layout.layout_chat_contest_invite_empty_state)
      result.put("layout/layout_chat_contest_invite_list_error_state_0", R.layout.layout_chat_contest_invite_list_error_state)
      result.put("layout/layout_chat_dynamic_contest_card_0", R.layout.layout_chat_dynamic_contest_card)
      result.put("layout/layout_chat_dynamic_team_card_0", R.layout.layout_chat_dynamic_team_card)
      result.put("layout/layout_chat_exit_and_block_user_0", R.layout.layout_chat_exit_and_block_user)
      result.put("layout/layout_chat_input_bar_0", R.layout.layout_chat_input_bar)
      result.put("layout/layout_chat_list_contact_sync_band_0", R.layout.layout_chat_list_contact_sync_band)
      result.put("layout/layout_chat_list_item_gl_band_0", R.layout.layout_chat_list_item_gl_band)
      result.put("layout/layout_chat_list_item_h2h_band_0", R.layout.layout_chat_list_item_h2h_band)
      result.put("layout/layout_chat_list_shimmer_0", R.layout.layout_chat_list_shimmer)
      result.put("layout/layout_chat_message_reactions_0", R.layout.layout_chat_message_reactions)
      result.put("layout/layout_chat_no_input_bar_0", R.layout.layout_chat_no_input_bar)
      result.put("layout/layout_chat_reaction_popup_0", R.layout.layout_chat_reaction_popup)
      result.put("layout/layout_chat_toolbar_header_0", R.layout.layout_chat_toolbar_header)
      result.put("layout/layout_chat_url_preview_for_input_0", R.layout.layout_chat_url_preview_for_input)
      result.put("layout/layout_chat_window_0", R.layout.layout_chat_window)
      result.put("layout/layout_chat_window_error_state_0", R.layout.layout_chat_window_error_state)
      result.put("layout/layout_dynamic_contest_card_shell_loader_0", R.layout.layout_dynamic_contest_card_shell_loader)
      result.put("layout/layout_gif_player_0", R.layout.layout_gif_player)
      result.put("layout/layout_group_join_0", R.layout.layout_group_join)
      result.put("layout/layout_group_leaderboard_0", R.layout.layout_group_leaderboard)
      result.put("layout/layout_group_leaderboard_empty_state_0", R.layout.layout_group_leaderboard_empty_state)
      result.put("layout/layout_group_leaderboard_row_0", R.layout.layout_group_leaderboard_row)
      result.put("layout/layout_group_leaderboard_single_row_0", R.layout.layout_group_leaderboard_single_row)
      result.put("layout/layout_group_leaderboard_view_all_0", R.layout.layout_group_leaderboard_view_all)
      result.put("layout/layout_pagination_binding_view_0", R.layout.layout_pagination_binding_view)
      result.put("layout/layout_reaction_view_all_bottomsheet_0", R.layout.layout_reaction_view_all_bottomsheet)
      result.put("layout/layout_reply_parent_message_other_message_view_0", R.layout.layout_reply_parent_message_other_message_view)
      result.put("layout/layout_reply_parent_message_self_message_view_0", R.layout.layout_reply_parent_message_self_message_view)
      // The layout_reply_to_input_parent_message entry is the first whose companion index, 101,
      // falls in the third helper.
      result.put("layout/layout_reply_to_input_parent_message_0", R.layout.layout_reply_to_input_parent_message)
      result.put("layout/layout_shimmer_amount_selection_0", R.layout.layout_shimmer_amount_selection)
      result.put("layout/layout_shimmer_payment_contest_timer_0", R.layout.layout_shimmer_payment_contest_timer)
      result.put("layout/layout_single_choice_chip_0", R.layout.layout_single_choice_chip)
      result.put("layout/layout_status_0", R.layout.layout_status)
      result.put("layout/layout_url_preview_chat_message_other_0", R.layout.layout_url_preview_chat_message_other)
      result.put("layout/layout_url_preview_chat_message_self_0", R.layout.layout_url_preview_chat_message_self)
      result.put("layout/layout_watch_live_error_view_0", R.layout.layout_watch_live_error_view)
      result.put("layout/loginselection_deviceid_fragment_layout_0", R.layout.loginselection_deviceid_fragment_layout)
      result.put("layout/offer_card_0", R.layout.offer_card)
      result.put("layout/pager_animation_layout_0", R.layout.pager_animation_layout)
      result.put("layout/toolbar_full_screen_image_0", R.layout.toolbar_full_screen_image)
      result.put("layout/toolbar_group_chat_0", R.layout.toolbar_group_chat)
      // The view_popup_menu_bottom_sheet entry is the 114th and last. HashMap.put replaces the
      // value for a repeated key, so a duplicated tag string would leave only the later resource
      // id.
      result.put("layout/view_popup_menu_bottom_sheet_0", R.layout.view_popup_menu_bottom_sheet)
      // sKeys is published only after all 114 entries are in.
      sKeys = result
    }
  }

  /**
   * Holds the local indices 1 to 114 and the resource-to-index table. Kotlin initialises these
   * properties and the init block in the order they appear, so the constants already hold their
   * values when the init block copies them into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  companion object {
    /**
     * Index 1 is the lowest. No layout uses 0, because getDataBinder treats the 0 that
     * SparseIntArray.get returns for missing keys as "not found".
     */
    private val LAYOUT_ADAPTERBOTTOMSHEETCREATEGROUP: Int = 1

    private val LAYOUT_ADAPTERCHATADMINAUTOMATICCONTEST: Int = 2

    private val LAYOUT_ADAPTERCHATADMINMESSAGENEGATIVE: Int = 3

    private val LAYOUT_ADAPTERCHATADMINMESSAGENEUTRAL: Int = 4

    private val LAYOUT_ADAPTERCHATADMINMESSAGEPOSITIVE: Int = 5

    private val LAYOUT_ADAPTERCHATADMINMESSAGETEMPLATE: Int = 6

    private val LAYOUT_ADAPTERCHATBUBBLEREACTIONITEM: Int = 7

    private val LAYOUT_ADAPTERCHATDATEHEADER: Int = 8

    private val LAYOUT_ADAPTERCHATEMPTYSTATE: Int = 9

    private val LAYOUT_ADAPTERCHATLISTBANNER: Int = 10

    private val LAYOUT_ADAPTERCHATLISTEMPTYSTATE: Int = 11

    /**
     * Index 12. Every constant here is used twice: once as a value in INTERNAL_LAYOUT_ID_LOOKUP
     * and once as a branch label in a helper.
     */
    private val LAYOUT_ADAPTERCHATLISTITEM: Int = 12

    private val LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLE: Int = 13

    private val LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLEWITHREASON: Int = 14

    private val LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLEWITHOUTREASON: Int = 15

    private val LAYOUT_ADAPTERCHATMESSAGEOTHER: Int = 16

    private val LAYOUT_ADAPTERCHATMESSAGEOTHERGIFMEDIAMESSAGE: Int = 17

    private val LAYOUT_ADAPTERCHATMESSAGEOTHERSTICKERMEDIAMESSAGE: Int = 18

    private val LAYOUT_ADAPTERCHATMESSAGEOTHERWITHIMAGE: Int = 19

    private val LAYOUT_ADAPTERCHATMESSAGEOTHERWITHREPLYMESSAGE: Int = 20

    private val LAYOUT_ADAPTERCHATMESSAGEOTHERWITHURLPREVIEW: Int = 21

    private val LAYOUT_ADAPTERCHATMESSAGESELF: Int = 22

    private val LAYOUT_ADAPTERCHATMESSAGESELFGIFMEDIAMESSAGE: Int = 23

    private val LAYOUT_ADAPTERCHATMESSAGESELFSTICKERMEDIAMESSAGE: Int = 24

    private val LAYOUT_ADAPTERCHATMESSAGESELFWITHIMAGE: Int = 25

    private val LAYOUT_ADAPTERCHATMESSAGESELFWITHREPLYMESSAGE: Int = 26

    private val LAYOUT_ADAPTERCHATMESSAGESELFWITHURLPREVIEW: Int = 27

    private val LAYOUT_ADAPTERCHATOTHERDYNAMICCONTESTCARD: Int = 28

    private val LAYOUT_ADAPTERCHATOTHERDYNAMICTEAMCARD: Int = 29

    private val LAYOUT_ADAPTERCHATREACTIONUSERITEM: Int = 30

    private val LAYOUT_ADAPTERCHATSELFDYNAMICCONTESTCARD: Int = 31

    private val LAYOUT_ADAPTERCHATSELFDYNAMICTEAMCARD: Int = 32

    private val LAYOUT_ADAPTERCHATUNSUPPORTEDMESSAGE: Int = 33

    private val LAYOUT_ADAPTERGROUPMEMBEREXTRACOUNT: Int = 34

    private val LAYOUT_ADAPTERGROUPPLAYINGWITHCHATCATEGORY: Int = 35

    private val LAYOUT_ADAPTERGROUPPREVIEWMEMBERLIST: Int = 36

    private val LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEET: Int = 37

    private val LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEETV2: Int = 38

    private val LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEETWITHNEW: Int = 39

    private val LAYOUT_ADAPTERPENDINGREQUESTCAROUSAL: Int = 40

    private val LAYOUT_ADAPTERPENDINGREQUESTCAROUSALITEM: Int = 41

    private val LAYOUT_ADAPTERRECOMMENDEDPROFILE: Int = 42

    private val LAYOUT_ADAPTERRECOMMENDEDPROFILEWITHREASON: Int = 43

    private val LAYOUT_ADAPTERSHELLLAYOUTCONTACTSELECTION: Int = 44

    private val LAYOUT_ADAPTERSHELLLAYOUTCONTACTSYNC: Int = 45

    private val LAYOUT_ADAPTERSHIMMERSAVEDCARDS: Int = 46

    private val LAYOUT_BOTTOMSHEETCHATLISTEMPTYSTATE: Int = 47

    private val LAYOUT_BOTTOMSHEETEXITBLOCKUSER: Int = 48

    private val LAYOUT_BOTTOMSHEETBLOCKUSER: Int = 49

    /**
     * Index 50, the last one handled by the first helper, since (50 - 1) / 50 = 0.
     */
    private val LAYOUT_BOTTOMSHEETCHATGIF: Int = 50

    /**
     * Index 51, the first one handled by the second helper, since (51 - 1) / 50 = 1.
     */
    private val LAYOUT_BOTTOMSHEETMOBILEVERIFY: Int = 51

    private val LAYOUT_BOTTOMSHEETTITLEIMAGECTA: Int = 52

    private val LAYOUT_BOTTOMSHEETUNBLOCKUSER: Int = 53

    private val LAYOUT_BRIGHTCOVELANDSCAPECUSTOMMEDIACONTROLLER: Int = 54

    private val LAYOUT_COMPONENTCHATLISTRECOMMENDEDFRIENDS: Int = 55

    private val LAYOUT_COMPONENTCHATPLAYERPREVIEW: Int = 56

    private val LAYOUT_COMPONENTCHATREQUESTCAROUSAL: Int = 57

    private val LAYOUT_COMPONENTFOLLOWBUTTON: Int = 58

    private val LAYOUT_COMPONENTPENDINGREQUESTBAR: Int = 59

    private val LAYOUT_COMPONENTPENDINGREQUESTICON: Int = 60

    private val LAYOUT_COMPONENTRECOMMENDEDPROFILE: Int = 61

    private val LAYOUT_DATEHEADERCOMPONENT: Int = 62

    private val LAYOUT_DIALOGALERTBOTTOMSHEET: Int = 63

    private val LAYOUT_FRAGMENTCHATLIST: Int = 64

    private val LAYOUT_FRAGMENTCHATREACTIONUSERLISTING: Int = 65

    private val LAYOUT_FRAGMENTEDITCHATIMAGE: Int = 66

    private val LAYOUT_FRAGMENTFULLSCREENIMAGE: Int = 67

    private val LAYOUT_FRAGMENTGROUPCHATWINDOW: Int = 68

    private val LAYOUT_FRAGMENTONETOONECHATWINDOW: Int = 69

    private val LAYOUT_FRAGMENTPDFVIEWER: Int = 70

    private val LAYOUT_ITEMROWPLAYERINFOTOP: Int = 71

    private val LAYOUT_LAYOUTCHATCONTESTINVITEEMPTYSTATE: Int = 72

    private val LAYOUT_LAYOUTCHATCONTESTINVITELISTERRORSTATE: Int = 73

    /**
     * Index 74. Any value from 51 to 100 must have its branch in the second helper, because the
     * dispatcher never sends it elsewhere.
     */
    private val LAYOUT_LAYOUTCHATDYNAMICCONTESTCARD: Int = 74

    private val LAYOUT_LAYOUTCHATDYNAMICTEAMCARD: Int = 75

    private val LAYOUT_LAYOUTCHATEXITANDBLOCKUSER: Int = 76

    private val LAYOUT_LAYOUTCHATINPUTBAR: Int = 77

    private val LAYOUT_LAYOUTCHATLISTCONTACTSYNCBAND: Int = 78

    private val LAYOUT_LAYOUTCHATLISTITEMGLBAND: Int = 79

    private val LAYOUT_LAYOUTCHATLISTITEMH2HBAND: Int = 80

    private val LAYOUT_LAYOUTCHATLISTSHIMMER: Int = 81

    private val LAYOUT_LAYOUTCHATMESSAGEREACTIONS: Int = 82

    private val LAYOUT_LAYOUTCHATNOINPUTBAR: Int = 83

    private val LAYOUT_LAYOUTCHATREACTIONPOPUP: Int = 84

    private val LAYOUT_LAYOUTCHATTOOLBARHEADER: Int = 85

    private val LAYOUT_LAYOUTCHATURLPREVIEWFORINPUT: Int = 86

    private val LAYOUT_LAYOUTCHATWINDOW: Int = 87

    private val LAYOUT_LAYOUTCHATWINDOWERRORSTATE: Int = 88

    private val LAYOUT_LAYOUTDYNAMICCONTESTCARDSHELLLOADER: Int = 89

    private val LAYOUT_LAYOUTGIFPLAYER: Int = 90

    private val LAYOUT_LAYOUTGROUPJOIN: Int = 91

    private val LAYOUT_LAYOUTGROUPLEADERBOARD: Int = 92

    private val LAYOUT_LAYOUTGROUPLEADERBOARDEMPTYSTATE: Int = 93

    private val LAYOUT_LAYOUTGROUPLEADERBOARDROW: Int = 94

    private val LAYOUT_LAYOUTGROUPLEADERBOARDSINGLEROW: Int = 95

    private val LAYOUT_LAYOUTGROUPLEADERBOARDVIEWALL: Int = 96

    private val LAYOUT_LAYOUTPAGINATIONBINDINGVIEW: Int = 97

    private val LAYOUT_LAYOUTREACTIONVIEWALLBOTTOMSHEET: Int = 98

    private val LAYOUT_LAYOUTREPLYPARENTMESSAGEOTHERMESSAGEVIEW: Int = 99

    /**
     * Index 100, the last in the second block: (100 - 1) / 50 = 1.
     */
    private val LAYOUT_LAYOUTREPLYPARENTMESSAGESELFMESSAGEVIEW: Int = 100

    /**
     * Index 101, the first in the third block: (101 - 1) / 50 = 2.
     */
    private val LAYOUT_LAYOUTREPLYTOINPUTPARENTMESSAGE: Int = 101

    private val LAYOUT_LAYOUTSHIMMERAMOUNTSELECTION: Int = 102

    private val LAYOUT_LAYOUTSHIMMERPAYMENTCONTESTTIMER: Int = 103

    private val LAYOUT_LAYOUTSINGLECHOICECHIP: Int = 104

    private val LAYOUT_LAYOUTSTATUS: Int = 105

    private val LAYOUT_LAYOUTURLPREVIEWCHATMESSAGEOTHER: Int = 106

    private val LAYOUT_LAYOUTURLPREVIEWCHATMESSAGESELF: Int = 107

    private val LAYOUT_LAYOUTWATCHLIVEERRORVIEW: Int = 108

    private val LAYOUT_LOGINSELECTIONDEVICEIDFRAGMENTLAYOUT: Int = 109

    private val LAYOUT_OFFERCARD: Int = 110

    private val LAYOUT_PAGERANIMATIONLAYOUT: Int = 111

    private val LAYOUT_TOOLBARFULLSCREENIMAGE: Int = 112

    private val LAYOUT_TOOLBARGROUPCHAT: Int = 113

    /**
     * Index 114, the highest. A new layout at 115 needs a branch in the third helper, a put in
     * INTERNAL_LAYOUT_ID_LOOKUP and a tag entry in InnerLayoutIdLookup. A layout at 151 would also
     * need a new helper and a quotient-3 branch in getDataBinder.
     */
    private val LAYOUT_VIEWPOPUPMENUBOTTOMSHEET: Int = 114

    /**
     * Keys are R.layout resource ids and values are local indices. Capacity 114 matches the puts
     * in the init block below.
     */
    private val INTERNAL_LAYOUT_ID_LOOKUP: SparseIntArray = SparseIntArray(114)

    /**
     * Runs once when the companion is initialised. A layout missing here makes getDataBinder
     * return null for it even if a helper branch exists, because its lookup yields 0.
     */
    init {
      // The first pairing: the create-group adapter layout to index 1. Resource ids are arbitrary
      // integers, and the SparseIntArray keeps its keys sorted by id whatever order the puts come
      // in.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bottom_sheet_create_group, LAYOUT_ADAPTERBOTTOMSHEETCREATEGROUP)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_admin_automatic_contest, LAYOUT_ADAPTERCHATADMINAUTOMATICCONTEST)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_admin_message_negative, LAYOUT_ADAPTERCHATADMINMESSAGENEGATIVE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_admin_message_neutral, LAYOUT_ADAPTERCHATADMINMESSAGENEUTRAL)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_admin_message_positive, LAYOUT_ADAPTERCHATADMINMESSAGEPOSITIVE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_admin_message_template, LAYOUT_ADAPTERCHATADMINMESSAGETEMPLATE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_bubble_reaction_item, LAYOUT_ADAPTERCHATBUBBLEREACTIONITEM)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_date_header, LAYOUT_ADAPTERCHATDATEHEADER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_empty_state, LAYOUT_ADAPTERCHATEMPTYSTATE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_list_banner, LAYOUT_ADAPTERCHATLISTBANNER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_list_empty_state, LAYOUT_ADAPTERCHATLISTEMPTYSTATE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_list_item, LAYOUT_ADAPTERCHATLISTITEM)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_list_suggested_people, LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_list_suggested_people_with_reason, LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLEWITHREASON)
      // The call spans two lines only because of its length. It is the same kind of put as its
      // neighbours, pairing this resource with index 15.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_list_suggested_people_without_reason,
          LAYOUT_ADAPTERCHATLISTSUGGESTEDPEOPLEWITHOUTREASON)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_other, LAYOUT_ADAPTERCHATMESSAGEOTHER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_other_gif_media_message, LAYOUT_ADAPTERCHATMESSAGEOTHERGIFMEDIAMESSAGE)
      // Another wrapped put, pairing the other-side sticker layout with index 18.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_other_sticker_media_message,
          LAYOUT_ADAPTERCHATMESSAGEOTHERSTICKERMEDIAMESSAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_other_with_image, LAYOUT_ADAPTERCHATMESSAGEOTHERWITHIMAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_other_with_reply_message, LAYOUT_ADAPTERCHATMESSAGEOTHERWITHREPLYMESSAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_other_with_url_preview, LAYOUT_ADAPTERCHATMESSAGEOTHERWITHURLPREVIEW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_self, LAYOUT_ADAPTERCHATMESSAGESELF)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_self_gif_media_message, LAYOUT_ADAPTERCHATMESSAGESELFGIFMEDIAMESSAGE)
      // Wrapped put for the self-side sticker layout, index 24, mirroring the other-side entry at
      // index 18.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_self_sticker_media_message,
          LAYOUT_ADAPTERCHATMESSAGESELFSTICKERMEDIAMESSAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_self_with_image, LAYOUT_ADAPTERCHATMESSAGESELFWITHIMAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_self_with_reply_message, LAYOUT_ADAPTERCHATMESSAGESELFWITHREPLYMESSAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_message_self_with_url_preview, LAYOUT_ADAPTERCHATMESSAGESELFWITHURLPREVIEW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_other_dynamic_contest_card, LAYOUT_ADAPTERCHATOTHERDYNAMICCONTESTCARD)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_other_dynamic_team_card, LAYOUT_ADAPTERCHATOTHERDYNAMICTEAMCARD)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_reaction_user_item, LAYOUT_ADAPTERCHATREACTIONUSERITEM)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_self_dynamic_contest_card, LAYOUT_ADAPTERCHATSELFDYNAMICCONTESTCARD)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_self_dynamic_team_card, LAYOUT_ADAPTERCHATSELFDYNAMICTEAMCARD)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_unsupported_message, LAYOUT_ADAPTERCHATUNSUPPORTEDMESSAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_member_extra_count, LAYOUT_ADAPTERGROUPMEMBEREXTRACOUNT)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_playing_with_chat_category, LAYOUT_ADAPTERGROUPPLAYINGWITHCHATCATEGORY)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_group_preview_member_list, LAYOUT_ADAPTERGROUPPREVIEWMEMBERLIST)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_option_menu_bottom_sheet, LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEET)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_option_menu_bottom_sheet_v2, LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEETV2)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_option_menu_bottom_sheet_withnew, LAYOUT_ADAPTERITEMOPTIONMENUBOTTOMSHEETWITHNEW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pending_request_carousal, LAYOUT_ADAPTERPENDINGREQUESTCAROUSAL)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_pending_request_carousal_item, LAYOUT_ADAPTERPENDINGREQUESTCAROUSALITEM)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommended_profile, LAYOUT_ADAPTERRECOMMENDEDPROFILE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recommended_profile_with_reason, LAYOUT_ADAPTERRECOMMENDEDPROFILEWITHREASON)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shell_layout_contact_selection, LAYOUT_ADAPTERSHELLLAYOUTCONTACTSELECTION)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shell_layout_contact_sync, LAYOUT_ADAPTERSHELLLAYOUTCONTACTSYNC)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_shimmer_saved_cards, LAYOUT_ADAPTERSHIMMERSAVEDCARDS)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_chat_list_empty_state, LAYOUT_BOTTOMSHEETCHATLISTEMPTYSTATE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_exit_block_user, LAYOUT_BOTTOMSHEETEXITBLOCKUSER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_block_user, LAYOUT_BOTTOMSHEETBLOCKUSER)
      // The bottomsheet_chat_gif pairing gives index 50, the last value the first helper accepts.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_chat_gif, LAYOUT_BOTTOMSHEETCHATGIF)
      // The bottomsheet_mobile_verify pairing gives index 51, which getDataBinder routes to the
      // second helper.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_mobile_verify, LAYOUT_BOTTOMSHEETMOBILEVERIFY)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_title_image_cta, LAYOUT_BOTTOMSHEETTITLEIMAGECTA)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_unblock_user, LAYOUT_BOTTOMSHEETUNBLOCKUSER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brightcove_landscape_custom_media_controller, LAYOUT_BRIGHTCOVELANDSCAPECUSTOMMEDIACONTROLLER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_chat_list_recommended_friends, LAYOUT_COMPONENTCHATLISTRECOMMENDEDFRIENDS)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_chat_player_preview, LAYOUT_COMPONENTCHATPLAYERPREVIEW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_chat_request_carousal, LAYOUT_COMPONENTCHATREQUESTCAROUSAL)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_follow_button, LAYOUT_COMPONENTFOLLOWBUTTON)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_pending_request_bar, LAYOUT_COMPONENTPENDINGREQUESTBAR)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_pending_request_icon, LAYOUT_COMPONENTPENDINGREQUESTICON)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.component_recommended_profile, LAYOUT_COMPONENTRECOMMENDEDPROFILE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_header_component, LAYOUT_DATEHEADERCOMPONENT)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_bottom_sheet, LAYOUT_DIALOGALERTBOTTOMSHEET)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_reaction_user_listing, LAYOUT_FRAGMENTCHATREACTIONUSERLISTING)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_chat_image, LAYOUT_FRAGMENTEDITCHATIMAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image, LAYOUT_FRAGMENTFULLSCREENIMAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat_window, LAYOUT_FRAGMENTGROUPCHATWINDOW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one_to_one_chat_window, LAYOUT_FRAGMENTONETOONECHATWINDOW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_viewer, LAYOUT_FRAGMENTPDFVIEWER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row_player_info_top, LAYOUT_ITEMROWPLAYERINFOTOP)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_contest_invite_empty_state, LAYOUT_LAYOUTCHATCONTESTINVITEEMPTYSTATE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_contest_invite_list_error_state, LAYOUT_LAYOUTCHATCONTESTINVITELISTERRORSTATE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_dynamic_contest_card, LAYOUT_LAYOUTCHATDYNAMICCONTESTCARD)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_dynamic_team_card, LAYOUT_LAYOUTCHATDYNAMICTEAMCARD)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_exit_and_block_user, LAYOUT_LAYOUTCHATEXITANDBLOCKUSER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_input_bar, LAYOUT_LAYOUTCHATINPUTBAR)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_list_contact_sync_band, LAYOUT_LAYOUTCHATLISTCONTACTSYNCBAND)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_list_item_gl_band, LAYOUT_LAYOUTCHATLISTITEMGLBAND)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_list_item_h2h_band, LAYOUT_LAYOUTCHATLISTITEMH2HBAND)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_list_shimmer, LAYOUT_LAYOUTCHATLISTSHIMMER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_message_reactions, LAYOUT_LAYOUTCHATMESSAGEREACTIONS)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_no_input_bar, LAYOUT_LAYOUTCHATNOINPUTBAR)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_reaction_popup, LAYOUT_LAYOUTCHATREACTIONPOPUP)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_toolbar_header, LAYOUT_LAYOUTCHATTOOLBARHEADER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_url_preview_for_input, LAYOUT_LAYOUTCHATURLPREVIEWFORINPUT)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_window, LAYOUT_LAYOUTCHATWINDOW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_window_error_state, LAYOUT_LAYOUTCHATWINDOWERRORSTATE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dynamic_contest_card_shell_loader, LAYOUT_LAYOUTDYNAMICCONTESTCARDSHELLLOADER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gif_player, LAYOUT_LAYOUTGIFPLAYER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_join, LAYOUT_LAYOUTGROUPJOIN)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_leaderboard, LAYOUT_LAYOUTGROUPLEADERBOARD)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_leaderboard_empty_state, LAYOUT_LAYOUTGROUPLEADERBOARDEMPTYSTATE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_leaderboard_row, LAYOUT_LAYOUTGROUPLEADERBOARDROW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_leaderboard_single_row, LAYOUT_LAYOUTGROUPLEADERBOARDSINGLEROW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_group_leaderboard_view_all, LAYOUT_LAYOUTGROUPLEADERBOARDVIEWALL)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pagination_binding_view, LAYOUT_LAYOUTPAGINATIONBINDINGVIEW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reaction_view_all_bottomsheet, LAYOUT_LAYOUTREACTIONVIEWALLBOTTOMSHEET)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_parent_message_other_message_view, LAYOUT_LAYOUTREPLYPARENTMESSAGEOTHERMESSAGEVIEW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_parent_message_self_message_view, LAYOUT_LAYOUTREPLYPARENTMESSAGESELFMESSAGEVIEW)
      // The reply-to-input pairing gives index 101, the first routed to the third helper.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reply_to_input_parent_message, LAYOUT_LAYOUTREPLYTOINPUTPARENTMESSAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_amount_selection, LAYOUT_LAYOUTSHIMMERAMOUNTSELECTION)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shimmer_payment_contest_timer, LAYOUT_LAYOUTSHIMMERPAYMENTCONTESTTIMER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_single_choice_chip, LAYOUT_LAYOUTSINGLECHOICECHIP)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_status, LAYOUT_LAYOUTSTATUS)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_url_preview_chat_message_other, LAYOUT_LAYOUTURLPREVIEWCHATMESSAGEOTHER)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_url_preview_chat_message_self, LAYOUT_LAYOUTURLPREVIEWCHATMESSAGESELF)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_watch_live_error_view, LAYOUT_LAYOUTWATCHLIVEERRORVIEW)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loginselection_deviceid_fragment_layout, LAYOUT_LOGINSELECTIONDEVICEIDFRAGMENTLAYOUT)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offer_card, LAYOUT_OFFERCARD)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_animation_layout, LAYOUT_PAGERANIMATIONLAYOUT)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_full_screen_image, LAYOUT_TOOLBARFULLSCREENIMAGE)
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_group_chat, LAYOUT_TOOLBARGROUPCHAT)
      // Last pairing, index 114. SparseIntArray.put replaces the value for an existing key, so a
      // resource id listed twice would keep only the later index.
      INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_menu_bottom_sheet, LAYOUT_VIEWPOPUPMENUBOTTOMSHEET)
    }
  }
}
