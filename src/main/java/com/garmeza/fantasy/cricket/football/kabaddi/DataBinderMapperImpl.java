/*
 * Turns a layout id and that layout's inflated root view into the layout's binding object.
 * getDataBinder first asks a profile helper, then tests the id against one layout after another,
 * asks a passes helper part way down, and returns the first binding found, or null when nothing
 * matches. No state is kept between calls. Several layouts share one binding class, and a few
 * bindings take an extra int that the branch passes on unchanged. The array overload accepts only
 * a single root view, getLayoutId turns a root's layout tag into an id for four layouts, and
 * convertBrIdToString answers null for every id.
 */
package com.garmeza.fantasy.cricket.football.kabaddi;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentLanguageSelectionBinding;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.ViewTabWithCountBinding;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentVerifyAadhaarBinding;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.ProfileAccountBindings;

import common.FragmentNewCreateTeamBinding;

/**
 * The app module's data-binding mapper: the binding class of each of its data-bound layouts, by layout id (what the
 * data-binding compiler would generate; none runs in this build). Each part adds its layouts, one branch each. A
 * layout bound after a plain inflate (DataBindingUtil.bind) carries the tag "layout/NAME_0" on its root, and is
 * named in getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each if compares layoutId with R.layout constants and returns at once, so the first match
     * decides. While no id is tested twice, reordering plain branches changes nothing, but a
     * layout that either helper claims is settled there before any branch after that helper is
     * tried.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // the profile and account pages
        ViewDataBinding profileAccountBinding = ProfileAccountBindings.create(component, view, layoutId);
        // A non-null answer from the profile helper ends the lookup before any id test; null means
        // it has no binding for this id, and the chain below is tried.
        if (profileAccountBinding != null) {
            return profileAccountBinding;
        }
        // the chat windows and their message rows
        if (layoutId == R.layout.fragment_group_chat_window) {
            // From here, each matching branch builds a new binding from the given component and
            // root view; the layout id itself is not handed to these constructors.
            return new o.FragmentGroupChatWindowBinding(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_exit_block_user) {
            // The exit-and-block, block and unblock sheets each get their own binding class, so
            // these three ids lead to three different types.
            return new o.BottomSheetExitBlockUserBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_block_user) {
            return new o.BottomsheetBlockUserBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_unblock_user) {
            return new o.BottomsheetUnblockUserBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_chat_gif) {
            return new o.BottomsheetChatGifBinding(component, view);
        }
        if (layoutId == R.layout.fragment_chat_reaction_user_listing) {
            // The reaction user listing page and each of its user rows are separate layouts with
            // separate binding classes.
            return new o.FragmentChatReactionUserListingBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_reaction_user_item) {
            return new o.AdapterChatReactionUserItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_one_to_one_chat_window) {
            // The group and one-to-one chat windows are different layouts with different binding
            // classes, tested in separate branches.
            return new o.FragmentOneToOneChatWindowBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_message_self || layoutId == R.layout.adapter_chat_message_other
                || layoutId == R.layout.adapter_chat_message_self_with_reply_message || layoutId == R.layout.adapter_chat_message_other_with_reply_message
                || layoutId == R.layout.adapter_chat_message_self_with_url_preview || layoutId == R.layout.adapter_chat_message_other_with_url_preview
                || layoutId == R.layout.adapter_chat_message_self_with_image || layoutId == R.layout.adapter_chat_message_other_with_image
                || layoutId == R.layout.adapter_chat_message_self_gif_media_message || layoutId == R.layout.adapter_chat_message_other_gif_media_message
                || layoutId == R.layout.adapter_chat_message_self_sticker_media_message || layoutId == R.layout.adapter_chat_message_other_sticker_media_message
                || layoutId == R.layout.adapter_chat_admin_message_positive || layoutId == R.layout.adapter_chat_admin_message_negative
                || layoutId == R.layout.adapter_chat_admin_message_neutral || layoutId == R.layout.adapter_chat_unsupported_message) {
            // Sixteen message-row layouts (self and other versions of plain, reply, link-preview,
            // image, GIF and sticker messages, three admin variants and the unsupported row) all
            // build the same binding class, so the binding's type alone does not tell which of
            // these layouts a row uses.
            return new o.ChatMessageRowBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_mobile_verify) {
            // The mobile-verify sheet sits among the chat layouts but is an ordinary single-layout
            // branch.
            return new o.BottomsheetMobileVerifyBinding(component, view);
        }
        if (layoutId == R.layout.layout_group_join) {
            return new o.LayoutGroupJoinBinding(component, view);
        }
        if (layoutId == R.layout.adapter_group_preview_member_list) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AdapterGroupPreviewMemberListBinding(component, view);
        }
        if (layoutId == R.layout.fragment_full_screen_image) {
            return new o.FragmentFullScreenImageBinding(component, view);
        }
        if (layoutId == R.layout.fragment_chat_list) {
            // The chat list page has its own binding; the seven branches after it give its rows
            // and bands nested classes of one holder, ChatListBindings.
            return new o.ChatListBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_list_item) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatListBindings.AdapterChatListItemBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_list_empty_state) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatListBindings.AdapterChatListEmptyStateBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_list_banner) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatListBindings.AdapterChatListBannerBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_list_suggested_people) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatListBindings.AdapterChatListSuggestedPeopleBinding(component, view);
        }
        if (layoutId == R.layout.component_chat_list_recommended_friends) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatListBindings.ComponentChatListRecommendedFriendsBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_list_suggested_people_with_reason) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatListBindings.AdapterChatListSuggestedPeopleWithReasonBinding(component, view);
        }
        if (layoutId == R.layout.adapter_pending_request_carousal) {
            // The pending-request carousel layout is served by the class named EmptyBand, not by a
            // class named after its layout.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatListBindings.EmptyBandBinding(component, view);
        }
        if (layoutId == R.layout.fragment_request_center_list) {
            // The request centre page and its request rows are two nested classes of one holder.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.RequestCenterBindings.RequestCenterListBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_request) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.RequestCenterBindings.AdapterChatRequestBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_message_request_form) {
            // The message-request form sheet closes the chat branches; the account, login and
            // verification layouts follow.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.MessageRequestFormBinding(component, view);
        }
        if (layoutId == R.layout.fragment_language_selection) {
            // This binding and the next two are imported at the top of the file, which is why they
            // appear by simple name.
            return new FragmentLanguageSelectionBinding(component, view);
        }
        if (layoutId == R.layout.view_tab_with_count) {
            // getLayoutId maps the tag "layout/view_tab_with_count_0" to this same id, so a tagged
            // root of this layout ends up in this branch.
            return new ViewTabWithCountBinding(component, view);
        }
        if (layoutId == R.layout.fragment_verify_aadhaar) {
            return new FragmentVerifyAadhaarBinding(component, view);
        }
        if (layoutId == R.layout.fragment_change_password) {
            // The change-password and privacy pages and the two email-or-mobile change pages
            // follow, one branch and one class each.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentChangePasswordBinding(component, view);
        }
        if (layoutId == R.layout.fragment_privacy_layout) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentPrivacyLayoutBinding(component, view);
        }
        if (layoutId == R.layout.fragment_email_or_mobile_num_change) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentEmailOrMobileNumChangeBinding(component, view);
        }
        if (layoutId == R.layout.fragment_otp_email_mobile_change) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentOtpEmailMobileChangeBinding(component, view);
        }
        if (layoutId == R.layout.fragment_verify_home) {
            // Four verification layouts (its home page, the account rows, and the PAN and bank
            // pages) are nested classes of one holder, VerificationLandingBindings.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.VerificationLandingBindings.FragmentVerifyHomeBinding(component, view);
        }
        if (layoutId == R.layout.item_verify_account) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.VerificationLandingBindings.ItemVerifyAccountBinding(component, view);
        }
        if (layoutId == R.layout.fragment_pan_verification) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.VerificationLandingBindings.FragmentPanVerificationBinding(component, view);
        }
        if (layoutId == R.layout.fragment_bank_verification) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.VerificationLandingBindings.FragmentBankVerificationBinding(component, view);
        }
        if (layoutId == R.layout.fragment_verify_mobile) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentVerifyMobileBinding(component, view);
        }
        if (layoutId == R.layout.fragment_verify_email) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentVerifyEmailBinding(component, view);
        }
        if (layoutId == R.layout.fragment_add_email) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentAddEmailBinding(component, view);
        }
        if (layoutId == R.layout.fragment_enter_mobile_number) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentEnterMobileNumberBinding(component, view);
        }
        if (layoutId == R.layout.fragment_enter_otp_mobile_verification) {
            // The mobile-verification OTP page here and fragment_new_otp in the next branch build
            // the same FragmentEnterOtpBinding class.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentEnterOtpBinding(component, view);
        }
        if (layoutId == R.layout.fragment_new_otp) {
            // Same class as the branch above, so both OTP pages come back as the same binding
            // type.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentEnterOtpBinding(component, view);
        }
        if (layoutId == R.layout.fragment_login_selection) {
            // The login selection, login, registration, deactivated-account, forgot-password and
            // enter-password pages each have one branch; the registration binding comes from the
            // common package.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.LoginSelectionBinding(component, view);
        }
        if (layoutId == R.layout.fragment_login) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.LoginBinding(component, view);
        }
        if (layoutId == R.layout.register_email_mobile_fragment) {
            return new common.RegisterEmailMobileFragmentBinding(component, view);
        }
        if (layoutId == R.layout.fragment_account_deactivated) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AccountDeactivatedBinding(component, view);
        }
        if (layoutId == R.layout.fragment_forgot_password) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ForgotPasswordBinding(component, view);
        }
        if (layoutId == R.layout.fragment_enter_password) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.EnterPasswordBinding(component, view);
        }
        if (layoutId == R.layout.fragment_blocked_users) {
            // The blocked-users page is the last layout before the report, recommendation,
            // reaction and search branches.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentBlockedUsersBinding(component, view);
        }
        // the user search, the reaction listing, the recommendations and the report sheet
        if (layoutId == R.layout.bottomsheet_report_reason) {
            // The report sheet and its rows use two nested classes of ReportReasonBindings.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ReportReasonBindings.Sheet(component, view);
        }
        if (layoutId == R.layout.item_report_reason || layoutId == R.layout.item_report_reason_title) {
            // The reason row and the reason title row build the same Row class, so a list mixing
            // the two layouts binds every row through one type.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ReportReasonBindings.Row(component, view);
        }
        if (layoutId == R.layout.fragment_all_recommended_friend) {
            // Recommended friends and recommended profiles are separate layouts with separate
            // nested classes of RecommendationBindings.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.RecommendationBindings.Friends(component, view);
        }
        if (layoutId == R.layout.fragment_all_recommended_profile) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.RecommendationBindings.Profiles(component, view);
        }
        if (layoutId == R.layout.fragment_reaction_list) {
            // The reaction list and the user search page each come from their own holder class.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ReactionBindings.List(component, view);
        }
        if (layoutId == R.layout.fragment_user_search) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.UserSearchBindings.Page(component, view);
        }
        // the follow lists: their page, each list and the header
        if (layoutId == R.layout.follow_follower_landing_fragment) {
            // All three follow layouts come from FollowFollowerBindings, one nested class each.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FollowFollowerBindings.Landing(component, view);
        }
        if (layoutId == R.layout.fragment_follow_follower) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FollowFollowerBindings.List(component, view);
        }
        if (layoutId == R.layout.layout_header_follow_follower) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FollowFollowerBindings.Header(component, view);
        }
        if (layoutId == R.layout.fragment_career_stats_drill_down) {
            // The career stats, team-name change, onboarding name and points info pages are
            // single-layout branches, each with its own class.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.CareerStatsDrillDownBinding(component, view);
        }
        if (layoutId == R.layout.fragment_change_team_name) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChangeTeamNameBinding(component, view);
        }
        if (layoutId == R.layout.fragment_onboarding_add_name) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.OnBoardingAddNameBinding(component, view);
        }
        if (layoutId == R.layout.fragment_points_info) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PointsInfoBinding(component, view);
        }
        if (layoutId == R.layout.side_nav_header) {
            // This layout and the one in the next branch can also be reached from their root tags
            // through getLayoutId.
            return new common.SideNavHeaderBinding(component, view);
        }
        if (layoutId == R.layout.whatsapp_setting_layout) {
            return new common.WhatsAppSettingBinding(component, view);
        }
        if (layoutId == R.layout.fragment_new_create_team) {
            // FragmentNewCreateTeamBinding is imported from the common package, which is why it
            // appears without a prefix.
            return new FragmentNewCreateTeamBinding(component, view);
        }
        if (layoutId == R.layout.fragment_deposit_listing) {
            // The deposit listing, wallet management and payment pages follow, each with its own
            // class.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentDepositListingBinding(component, view);
        }
        if (layoutId == R.layout.fragment_manage_wallet) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentManageWalletBinding(component, view);
        }
        if (layoutId == R.layout.fragment_upi_payment) {
            return new shared.UpiPaymentBinding(component, view);
        }
        if (layoutId == R.layout.fragment_special_player_selection) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentSpecialPlayerSelectionBinding(component, view);
        }
        if (layoutId == R.layout.dialog_preview || layoutId == R.layout.line_ups_bottom_sheet) {
            // ViewOnlyBinding serves five layouts in this chain: these two, the post-round-lock
            // player holder, the stats divider and the streaming-quality sheet.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ViewOnlyBinding(component, view);
        }
        if (layoutId == R.layout.item_action_card) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ItemActionCardBinding(component, view);
        }
        if (layoutId == R.layout.layout_component_preview_content || layoutId == R.layout.layout_rolewise_preview_content) {
            // The component and role-wise preview contents share PreviewContentBinding.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PreviewContentBinding(component, view);
        }
        if (layoutId == R.layout.item_score_points_card) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ItemScorePointsCardBinding(component, view);
        }
        if (layoutId == R.layout.sort_filter) {
            // sort_filter, new_component_sort_item, component_sort_item and component_filter_item
            // each map to a different class, taken from two packages.
            return new o.SortFilterBinding(component, view);
        }
        if (layoutId == R.layout.component_lineup_status) {
            // The line-up status component comes first; the special-player role component and the
            // my-team special-player row follow.
            return new common.LineupStatusBinding(component, view);
        }
        if (layoutId == R.layout.component_special_player_role) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ComponentSpecialPlayerRoleBinding(component, view);
        }
        if (layoutId == R.layout.item_my_team_special_player) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.MyTeamSpecialPlayerBinding(component, view);
        }
        if (layoutId == R.layout.new_component_sort_item) {
            return new o.NewComponentSortItemBinding(component, view);
        }
        if (layoutId == R.layout.component_sort_item) {
            return new shared.SortItemBinding(component, view);
        }
        if (layoutId == R.layout.component_filter_item) {
            return new shared.FilterItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_strategic_timeout_info) {
            // The three strategic-timeout pages (info, option and countdown) are nested classes of
            // one holder.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.StrategicTimeoutBindings.Info(component, view);
        }
        if (layoutId == R.layout.fragment_strategic_timeout_option) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.StrategicTimeoutBindings.Option(component, view);
        }
        if (layoutId == R.layout.fragment_strategic_timeout_countdown) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.StrategicTimeoutBindings.Countdown(component, view);
        }
        if (layoutId == R.layout.item_preview_player_stats) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ItemPreviewPlayerStatsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_preview_player_holder_post_round_lock) {
            // The post-round-lock player holder shares ViewOnlyBinding with the preview dialog and
            // line-ups sheet above.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ViewOnlyBinding(component, view);
        }
        if (layoutId == R.layout.fragment_preview_player_stats_post_round_lock) {
            // The post-round-lock stats page and each point-breakup row come from
            // PostRoundLockBindings.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PostRoundLockBindings.Stats(component, view);
        }
        if (layoutId == R.layout.item_point_breakup) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PostRoundLockBindings.Row(component, view);
        }
        if (layoutId == R.layout.fragment_player_info) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentPlayerInfoBinding(component, view);
        }
        if (layoutId == R.layout.item_batting_stats || layoutId == R.layout.item_bowling_stats
                || layoutId == R.layout.item_combined_stats || layoutId == R.layout.item_recent_stats
                || layoutId == R.layout.item_recent_batting_stats || layoutId == R.layout.item_recent_bowling_stats) {
            // Six stats-row layouts (batting, bowling, combined and three recent variants) build
            // PlayerStatsRowBinding.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PlayerStatsRowBinding(component, view);
        }
        if (layoutId == R.layout.item_stats_divider) {
            // The stats divider is one more ViewOnlyBinding layout.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ViewOnlyBinding(component, view);
        }
        if (layoutId == R.layout.stats_table_row) {
            // The stats table row ends the player-stats branches.
            return new common.StatsTableRowBinding(component, view);
        }
        // the full-screen video page (BRIGHTCOVE_VIDEO_FULL_SCREEN) and its quality sheet
        if (layoutId == R.layout.fragment_brightcove_pip) {
            // This binding comes from a databinding package other than this module's own.
            return new com.app.dream11.databinding.FragmentBrightcovePipBinding(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_streaming_quality) {
            // The quality sheet is another ViewOnlyBinding layout.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ViewOnlyBinding(component, view);
        }
        if (layoutId == R.layout.dialog_team_preview_new) {
            // The two team-preview dialogs, new and shared, and the manage-players sheet also come
            // from that other databinding package.
            return new com.app.dream11.databinding.DialogTeamPreviewNewBinding(component, view);
        }
        if (layoutId == R.layout.dialog_team_preview_shared) {
            return new com.app.dream11.databinding.DialogTeamPreviewSharedBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_manage_players) {
            return new com.app.dream11.databinding.BottomsheetManagePlayersBinding(component, view);
        }
        if (layoutId == R.layout.fragment_new_alralin) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentNewAlralinBinding(component, view);
        }
        if (layoutId == R.layout.fragment_net_banking) {
            // The net banking, wallets, cards and payment options pages follow, one branch each.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentNetBankingBinding(component, view);
        }
        if (layoutId == R.layout.fragment_wallets) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentWalletsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_manage_cards) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentManageCardsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_manage_payment_options) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentManagePaymentOptionsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_contest_section_details) {
            // The contest section details and contest-home holder end this group; their bindings
            // live in the common package.
            return new common.FragmentContestSectionDetailsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_contest_home_holder) {
            return new common.FragmentContestHomeHolderBinding(component, view);
        }
        // the match picker and its game tabs
        if (layoutId == R.layout.fragment_match_picker) {
            // The match picker and gradient tab layout bindings come from the other databinding
            // package, like the joined-contests page after them.
            return new com.app.dream11.databinding.FragmentMatchPickerBinding(component, view);
        }
        if (layoutId == R.layout.gradient_tab_layout) {
            return new com.app.dream11.databinding.GradientTabLayoutBinding(component, view);
        }
        if (layoutId == R.layout.joined_contest_fragment) {
            return new com.app.dream11.databinding.JoinedContestFragmentBinding(component, view);
        }
        if (layoutId == R.layout.groups_entry_component) {
            // The groups entry component's binding sits in a chat groups package rather than a
            // databinding package.
            return new com.app.dream11.chat.groups.GroupsEntryComponentBinding(component, view);
        }
        if (layoutId == R.layout.fragment_new_my_teams) {
            return new common.FragmentNewMyTeamsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_contest_home) {
            return new common.FragmentContestHomeBinding(component, view);
        }
        if (layoutId == R.layout.contest_home_header) {
            // The contest-home header and section header are two nested classes of
            // ContestHomeHeaderBindings.
            return new common.ContestHomeHeaderBindings.ContestHomeHeaderBinding(component, view);
        }
        if (layoutId == R.layout.contest_home_section_header) {
            return new common.ContestHomeHeaderBindings.ContestHomeSectionHeaderBinding(component, view);
        }
        if (layoutId == R.layout.contest_dialog) {
            // The contest dialog and the contest card close this group.
            return new common.ContestDialogBinding(component, view);
        }
        if (layoutId == R.layout.item_contest_card) {
            return new common.ItemContestCardBinding(component, view);
        }
        // the chat's contest-invite page and its rows
        if (layoutId == R.layout.fragment_all_contest_invite_for_channel) {
            // The invite page and its rows are nested classes of ContestInviteBindings; the invite
            // sheet's three layouts below use the same holder.
            return new o.ContestInviteBindings.FragmentAllContestInviteForChannelBinding(component, view);
        }
        if (layoutId == R.layout.adapter_contest_invite_item) {
            return new o.ContestInviteBindings.AdapterContestInviteItemBinding(component, view);
        }
        // the chat's contest-invite sheet and its rows
        if (layoutId == R.layout.bottomsheet_contest_invite) {
            // The sheet, its round header and its view-all row are three more
            // ContestInviteBindings classes.
            return new o.ContestInviteBindings.BottomsheetContestInviteBinding(component, view);
        }
        if (layoutId == R.layout.adapter_contest_invite_round_header) {
            return new o.ContestInviteBindings.AdapterContestInviteRoundHeaderBinding(component, view);
        }
        if (layoutId == R.layout.adapter_contest_invite_view_all) {
            return new o.ContestInviteBindings.AdapterContestInviteViewAllBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_quick_join) {
            // The quick-join sheet and its footer come from the shared package, each as a separate
            // class.
            return new shared.QuickJoinBottomSheetBinding(component, view);
        }
        if (layoutId == R.layout.layout_quick_join_footer) {
            return new shared.QuickJoinFooterBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_create_team) {
            // The create-team sheet is a different layout, with a different class, from the
            // create-team page mapped earlier.
            return new common.CreateTeamBinding(component, view);
        }
        if (layoutId == R.layout.fragment_notification_page) {
            // The notification page and its options sheet are both nested in NotificationBindings.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.NotificationBindings.FragmentNotificationPageBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_notification_options) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.NotificationBindings.BottomsheetNotificationOptionsBinding(component, view);
        }
        // the contest screens
        if (layoutId == R.layout.bottomsheet_winning_breakup) {
            // ContestBindings holds the winning-breakup sheet and most contest pages below.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.WinningBreakupBinding(component, view);
        }
        if (layoutId == R.layout.setup_alneren_video_layout) {
            return new common.SetupAlnerenVideoLayoutBinding(component, view);
        }
        if (layoutId == R.layout.fragment_contests_home_live) {
            return new common.ContestsHomeBinding(component, view);
        }
        if (layoutId == R.layout.view_live_scorecard) {
            // The live scorecard, its ball strip and each ball are three LiveScorecardBindings
            // classes, one per layout.
            return new common.LiveScorecardBindings.ScorecardBinding(component, view);
        }
        if (layoutId == R.layout.view_live_score_balls) {
            return new common.LiveScorecardBindings.BallsBinding(component, view);
        }
        if (layoutId == R.layout.item_live_score_ball) {
            return new common.LiveScorecardBindings.BallBinding(component, view);
        }
        if (layoutId == R.layout.fragment_alneren_live) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.AlnerenLiveBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_pay_if_you_win) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.PayIfYouWinBinding(component, view);
        }
        if (layoutId == R.layout.fragment_my_network) {
            // ContestTabBinding is built for six layouts in this chain; each call passes a third
            // int, from a literal or from BR.viewModel, handed on unchanged and the only argument
            // that differs between those calls.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ContestTabBinding(component, view, 253);
        }
        if (layoutId == R.layout.fragment_contest_home_holder_post_round_lock) {
            // The post-round-lock holder, completed contests, unfilled spots, private-contest
            // creation and prize-breakup choice each have their own ContestBindings class.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.PostRoundLockHolderBinding(component, view);
        }
        if (layoutId == R.layout.fragment_contests_completed) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.PostLockContestsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_unfilled_spots_contest_listing) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.UnfilledSpotsBinding(component, view);
        }
        if (layoutId == R.layout.fragment_create_private_contest) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.CreatePrivateContestBinding(component, view);
        }
        if (layoutId == R.layout.fragment_choose_prize_breakup) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ChoosePrizeBreakupBinding(component, view);
        }
        if (layoutId == R.layout.dialog_buy_now_confirmation) {
            // The buy-now confirmation dialog comes from the shared package, amid the contest
            // pages.
            return new shared.BuyNowConfirmationDialogBinding(component, view);
        }
        if (layoutId == R.layout.fragment_contest_details) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ContestDetailsBinding(component, view);
        }
        // the team compare: its page and its section headers
        if (layoutId == R.layout.fragment_team_compare) {
            return new common.FragmentTeamCompareBinding(component, view);
        }
        if (layoutId == R.layout.layout_compare_team_fragment) {
            // This branch and the full-scorecard branch pass the same BR.viewModel constant, from
            // the other package's BR class rather than a literal.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ContestTabBinding(component, view, com.app.dream11.BR.viewModel);
        }
        if (layoutId == R.layout.compare_section_header) {
            // The compare section header comes from the shared package.
            return new shared.CompareSectionHeaderBinding(component, view);
        }
        if (layoutId == R.layout.fragment_prize_break_up) {
            // The prize break-up, leaderboard ranking and commentary layouts are three more
            // ContestTabBinding uses, each with its own literal.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ContestTabBinding(component, view, 263);
        }
        if (layoutId == R.layout.fragment_leaderboard_ranking) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ContestTabBinding(component, view, 203);
        }
        if (layoutId == R.layout.fragment_commentary) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ContestTabBinding(component, view, 31);
        }
        if (layoutId == R.layout.bottomsheet_choose_team) {
            // The choose-team sheet and its button layout are separate classes from different
            // packages.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ChooseTeamSheetBinding(component, view);
        }
        if (layoutId == R.layout.layout_choose_team_button) {
            return new shared.ChooseTeamButtonLayoutBinding(component, view);
        }
        if (layoutId == R.layout.fragment_full_scorecard) {
            // The full scorecard is the sixth ContestTabBinding layout.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ContestBindings.ContestTabBinding(component, view, com.app.dream11.BR.viewModel);
        }
        if (layoutId == R.layout.fragment_pdf_viewer) {
            // The PDF viewer and the download-PDF sheet are separate layouts whose bindings come
            // from different packages.
            return new o.FragmentPdfViewerBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_download_pdf) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.BottomsheetDownloadPdfBinding(component, view);
        }
        if (layoutId == R.layout.fragment_groups_bottom_sheet) {
            // The groups bottom sheet, its group rows, the create-or-start-chat layout and the
            // section titles are four nested classes of one holder.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.GroupsBottomSheetBindings.FragmentGroupsBottomSheetBinding(component, view);
        }
        if (layoutId == R.layout.item_group_bottom_sheet) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.GroupsBottomSheetBindings.ItemGroupBottomSheetBinding(component, view);
        }
        if (layoutId == R.layout.create_group_or_start_chat_layout) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.GroupsBottomSheetBindings.CreateGroupOrStartChatBinding(component, view);
        }
        if (layoutId == R.layout.item_section_title) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.GroupsBottomSheetBindings.ItemSectionTitleBinding(component, view);
        }
        if (layoutId == R.layout.fragment_list_groups) {
            // The chat-group layouts come in two runs, these four and the settings, toggle,
            // image-edit and share layouts further down; since ids are compared one by one, the
            // split does not matter.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatGroupBindings.FragmentListGroupsBinding(component, view);
        }
        if (layoutId == R.layout.adapter_chat_group) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatGroupBindings.AdapterChatGroupBinding(component, view);
        }
        if (layoutId == R.layout.fragment_select_group) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatGroupBindings.FragmentSelectGroupBinding(component, view);
        }
        if (layoutId == R.layout.item_select_group) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatGroupBindings.ItemSelectGroupBinding(component, view);
        }
        if (layoutId == R.layout.add_participants_landing) {
            // Seven add-participants layouts, from the landing page to the empty-search state, are
            // nested classes of one holder; three search rows follow.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.AddParticipantsLandingBinding(component, view);
        }
        if (layoutId == R.layout.item_selected_contact) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.ItemSelectedContactBinding(component, view);
        }
        if (layoutId == R.layout.friends_list_lay) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.FriendsListLayBinding(component, view);
        }
        if (layoutId == R.layout.item_friends_list) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.ItemFriendsListBinding(component, view);
        }
        if (layoutId == R.layout.fragment_contact_add_list) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.FragmentContactAddListBinding(component, view);
        }
        if (layoutId == R.layout.layout_contact_item) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.LayoutContactItemBinding(component, view);
        }
        if (layoutId == R.layout.layout_empty_search_contact) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.LayoutEmptySearchContactBinding(component, view);
        }
        if (layoutId == R.layout.item_chat_search_user_result) {
            // The three search-row layouts build the same SearchRowBinding class and differ only
            // in the int literal passed third, which is handed on unchanged.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.SearchRowBinding(component, view, 356);
        }
        if (layoutId == R.layout.il_broadcast_search_view) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.SearchRowBinding(component, view, 520);
        }
        if (layoutId == R.layout.item_search_footer) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.AddParticipantsBindings.SearchRowBinding(component, view, 124);
        }
        if (layoutId == R.layout.fragment_create_group) {
            // The create-group page and each participant row are two CreateGroupBindings classes.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.CreateGroupBindings.FragmentCreateGroupBinding(component, view);
        }
        if (layoutId == R.layout.adapter_create_group_participant) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.CreateGroupBindings.AdapterCreateGroupParticipantBinding(component, view);
        }
        if (layoutId == R.layout.fragment_group_settings) {
            // This is the second run of ChatGroupBindings layouts.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatGroupBindings.FragmentGroupSettingsBinding(component, view);
        }
        if (layoutId == R.layout.item_group_setting_toggle) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatGroupBindings.ItemGroupSettingToggleBinding(component, view);
        }
        if (layoutId == R.layout.fragment_edit_chat_image) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatGroupBindings.FragmentEditChatImageBinding(component, view);
        }
        if (layoutId == R.layout.fragment_group_share) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.ChatGroupBindings.FragmentGroupShareBinding(component, view);
        }
        if (layoutId == R.layout.fragment_optional_update) {
            // The optional-update page ends the chat and groups branches.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.FragmentOptionalUpdateBinding(component, view);
        }
        // the league screens
        if (layoutId == R.layout.item_match_card) {
            // The league branches start with the match card row.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.MatchCardBindings.ItemMatchCardBinding(component, view);
        }
        if (layoutId == R.layout.fragment_hall_of_fame_matches) {
            // Five hall-of-fame layouts (the matches and winner-list pages and the match, contest
            // and winner rows) map to HallOfFameBindings classes.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.HallOfFameBindings.FragmentHallOfFameMatchesBinding(component, view);
        }
        if (layoutId == R.layout.fragment_hall_of_fame_winner_list) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.HallOfFameBindings.FragmentHallOfFameWinnerListBinding(component, view);
        }
        if (layoutId == R.layout.item_hall_of_fame_match) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.HallOfFameBindings.ItemHallOfFameMatchBinding(component, view);
        }
        if (layoutId == R.layout.item_hall_of_fame_contest) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.HallOfFameBindings.ItemHallOfFameContestBinding(component, view);
        }
        if (layoutId == R.layout.item_hall_of_fame_winner) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.HallOfFameBindings.ItemHallOfFameWinnerBinding(component, view);
        }
        if (layoutId == R.layout.fragment_player_stats) {
            // The player stats page and its rows use common-package bindings.
            return new common.PlayerStatsFragmentBinding(component, view);
        }
        if (layoutId == R.layout.player_stats_item) {
            return new common.PlayerStatsItemBinding(component, view);
        }
        if (layoutId == R.layout.fragment_team_selection) {
            // Five league-listing layouts, from team selection to the contest-invitation list, use
            // LeagueListingBindings.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.LeagueListingBindings.FragmentTeamSelectionBinding(component, view);
        }
        if (layoutId == R.layout.item_team_selection_team) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.LeagueListingBindings.ItemTeamSelectionTeamBinding(component, view);
        }
        if (layoutId == R.layout.item_team_selection_heading) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.LeagueListingBindings.ItemTeamSelectionHeadingBinding(component, view);
        }
        if (layoutId == R.layout.item_join_league_coupon) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.LeagueListingBindings.ItemJoinLeagueCouponBinding(component, view);
        }
        if (layoutId == R.layout.fragment_contest_invitation_list) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.LeagueListingBindings.FragmentContestInvitationListBinding(component, view);
        }
        // the passes screen and the user's passes sheet
        ViewDataBinding passesBinding = common.PassesBindings.create(component, view, layoutId);
        // Like the profile helper, a non-null answer from the passes helper ends the lookup; since
        // it is asked only here, it can claim only ids that no branch above matched.
        if (passesBinding != null) {
            return passesBinding;
        }
        // the payment offers screen and its sheets
        if (layoutId == R.layout.fragment_payment_offers) {
            // Seven payment-offer layouts each map to a nested class of PaymentOffersBindings.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PaymentOffersBindings.Page(component, view);
        }
        if (layoutId == R.layout.item_payment_offer) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PaymentOffersBindings.OfferItem(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_enter_amount) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PaymentOffersBindings.EnterAmount(component, view);
        }
        if (layoutId == R.layout.bottom_sheet_offers_details) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PaymentOffersBindings.OffersDetails(component, view);
        }
        // The upper-half clearance bar layout is served by the class named ExpandableRow.
        if (layoutId == R.layout.layout_upper_half_clearance_bar) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PaymentOffersBindings.ExpandableRow(component, view);
        }
        if (layoutId == R.layout.layout_7f0d0331) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PaymentOffersBindings.OffersView(component, view);
        }
        if (layoutId == R.layout.layout_offer) {
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.PaymentOffersBindings.Offer(component, view);
        }
        // the match centre and the onboarding's sports selection that hosts it
        if (layoutId == R.layout.fragment_matchcenter) {
            // The match centre and the onboarding sports selection come from different packages.
            return new common.MatchCentreBinding(component, view);
        }
        if (layoutId == R.layout.on_boarding_sport_selection_fragment) {
            return new com.app.dream11.databinding.OnBoardingSportSelectionBinding(component, view);
        }
        if (layoutId == R.layout.layout_saved_cards) {
            // Saved cards is the last id tested.
            return new com.garmeza.fantasy.cricket.football.kabaddi.databinding.LayoutSavedCardsBinding(component, view);
        }
        // An id that no helper and no branch knows gives null, telling the caller this mapper has
        // no binding for that layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A layout inflated to more than one root, or to none, gets null; a single root goes
        // through the single-view lookup above.
        return views.length == 1 ? getDataBinder(component, views[0], layoutId) : null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Tags are compared exactly, so "layout/side_nav_header_0" gives R.layout.side_nav_header,
        // while any other suffix, such as "_1", falls through.
        if ("layout/view_payment_listing_0".equals(tag)) {
            return R.layout.view_payment_listing;
        }
        if ("layout/view_tab_with_count_0".equals(tag)) {
            return R.layout.view_tab_with_count;
        }
        if ("layout/side_nav_header_0".equals(tag)) {
            return R.layout.side_nav_header;
        }
        if ("layout/whatsapp_setting_layout_0".equals(tag)) {
            return R.layout.whatsapp_setting_layout;
        }
        // Any other tag gives 0, and so does null, because equals on a literal returns false for
        // it.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No binding variable id is given a name; every id gives null.
        return null;
    }
}
