/*
 * Maps the layout ids of profile, account and related pages to hand-written ViewDataBinding
 * subclasses, and implements each binding's setVariable. create compares the layout id against
 * each supported layout in turn and returns null for any other. Each binding accepts one page or
 * item variable id and returns false for the rest. Several bindings follow observable fields: they
 * keep the current model and their callbacks in fields, unregister from the old model before
 * taking a new one, then run the callback once with a null sender so the views show current values
 * immediately.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.app.dream11.myprofile.firstpersonprofile.BadgesContainerView;
import com.app.dream11.myprofile.profilerevamp.careerstatsdrilldownview.ContestStatsView;
import com.app.dream11.myprofile.profilerevamp.recentcommonmatch.CommonMatchStatsView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.CommonMatchStatsViewModel;
import common.ContestSendView;
import common.ContestStatsItemViewModel;
import common.GeoBlockerPageVM;
import common.ImageLoader;
import common.MyProfilePageVM;
import common.ResponsiblePlayBannerModel;
import common.ResponsiblePlayBannerPageVM;
import common.UserSubscribedNotificationItemData;
import common.UserSubscribedNotificationPageVM;
import shared.ProfileViewModel;

/** The hand-written bindings of the data-bound layouts of the profile, account and other app pages. */
public final class ProfileAccountBindings {
    private ProfileAccountBindings() {
    }

    /** The binding of the layout, or null when it is none of these pages'. */
    public static ViewDataBinding create(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_my_profile) {
            return new FragmentMyProfileBinding(component, view);
        }
        if (layoutId == R.layout.f_geo_fence_restricted_states) {
            return new GeoFenceRestrictedStatesBinding(component, view);
        }
        if (layoutId == R.layout.partial_responsible_play_banner) {
            return new PartialResponsiblePlayBannerBinding(component, view);
        }
        if (layoutId == R.layout.bottomsheet_user_subscribed_notification) {
            return new BottomsheetUserSubscribedNotificationBinding(component, view);
        }
        if (layoutId == R.layout.fragment_profile) {
            return new FragmentProfileBinding(component, view);
        }
        if (layoutId == R.layout.view_contest_send) {
            return new ViewContestSendBinding(component, view);
        }
        if (layoutId == R.layout.item_contest_stats) {
            return new ItemContestStatsBinding(component, view);
        }
        // Both common-match layouts map to the same binding, which skips the progress bar where
        // the layout has none.
        if (layoutId == R.layout.item_common_match_stat_names || layoutId == R.layout.item_common_match_stat_bar) {
            return new ItemCommonMatchStatBinding(component, view);
        }
        return null;
    }

    /** fragment_my_profile: the first-person page's header from its page model (variable 67). */
    public static class FragmentMyProfileBinding extends HandWrittenBinding {
        /**
         * This is the variable id under which the page model arrives; other ids are refused.
         */
        public static final int PAGE_VM = 67;
        public final ImageView profilePic;
        public final TextView profileTeamName;
        public final View profileUploadProgress;
        public final View profileHeader;
        /**
         * A single callback is registered on all four observables, and is kept so the next
         * setVariable can unregister it.
         */
        private Observable.OnPropertyChangedCallback callback;
        /**
         * Holds the model currently observed; it is null before the first bind or after a null
         * value.
         */
        private MyProfilePageVM pageVM;

        FragmentMyProfileBinding(DataBindingComponent component, View root) {
            super(component, root);
            profilePic = root.findViewById(R.id.profilePic);
            profileTeamName = root.findViewById(R.id.profileTeamName);
            profileUploadProgress = root.findViewById(R.id.profileUploadProgress);
            profileHeader = root.findViewById(R.id.profileHeader);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Unregister from the old model first; otherwise its field changes would keep
            // rewriting these views after a new model is bound.
            if (pageVM != null) {
                pageVM.getTeamName().removeOnPropertyChangedCallback(callback);
                pageVM.getProfilePicUrl().removeOnPropertyChangedCallback(callback);
                pageVM.getUploading().removeOnPropertyChangedCallback(callback);
                pageVM.getHeaderAlpha().removeOnPropertyChangedCallback(callback);
            }
            pageVM = (MyProfilePageVM) value;
            // A null value only stops observation; nothing on screen is cleared.
            if (pageVM == null) {
                return true;
            }
            // Captured in a local so the callback and the click listener keep referring to this
            // model even after the field is replaced.
            MyProfilePageVM model = pageVM;
            // A change in any of the four fields refreshes all four views, since the callback
            // ignores sender and propertyId.
            callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    profileTeamName.setText(model.getTeamName().get());
                    ImageLoader.load(model.getProfilePicUrl().get(), profilePic);
                    // The progress view shows only while uploading is true; otherwise it is GONE
                    // and takes no space.
                    profileUploadProgress.setVisibility(model.getUploading().get() ? View.VISIBLE : View.GONE);
                    profileHeader.setAlpha(model.getHeaderAlpha().get());
                }
            };
            model.getTeamName().addOnPropertyChangedCallback(callback);
            model.getProfilePicUrl().addOnPropertyChangedCallback(callback);
            model.getUploading().addOnPropertyChangedCallback(callback);
            model.getHeaderAlpha().addOnPropertyChangedCallback(callback);
            // Called once by hand so the header shows the model's current values before any field
            // changes.
            callback.onPropertyChanged(null, 0);
            profilePic.setOnClickListener(v -> model.onPictureClick());
            return true;
        }
    }

    /** item_contest_stats: a contest stat (variable 21). */
    public static class ItemContestStatsBinding extends HandWrittenBinding {
        public static final int ITEM = 21;

        ItemContestStatsBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM) {
                return false;
            }
            // Views are looked up on every bind instead of being cached in fields.
            ContestStatsItemViewModel item = (ContestStatsItemViewModel) value;
            ((TextView) getRoot().findViewById(R.id.contestStatName)).setText(item.getName());
            ((TextView) getRoot().findViewById(R.id.contestStatValue)).setText(item.getValue());
            return true;
        }
    }

    /** item_common_match_stat_names and item_common_match_stat_bar: a common-match stat (variable 263). */
    public static class ItemCommonMatchStatBinding extends HandWrittenBinding {
        /**
         * Shared by the names and bar layouts, which both bind a CommonMatchStatsViewModel under
         * id 263.
         */
        public static final int ITEM = 263;

        ItemCommonMatchStatBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM) {
                return false;
            }
            CommonMatchStatsViewModel item = (CommonMatchStatsViewModel) value;
            ((TextView) getRoot().findViewById(R.id.commonStatName)).setText(item.getStat().getName());
            ((TextView) getRoot().findViewById(R.id.commonStatYou)).setText(item.getStat().getYou());
            ((TextView) getRoot().findViewById(R.id.commonStatOpp)).setText(item.getStat().getOpp());
            // findViewById returns null in a layout without commonStatBar, so the progress is set
            // only where the bar exists, from the model's getYouShare.
            ProgressBar bar = getRoot().findViewById(R.id.commonStatBar);
            if (bar != null) {
                bar.setProgress(item.getYouShare());
            }
            return true;
        }
    }

    /** f_geo_fence_restricted_states: the geo-blocker sheet's page (variable 67). */
    public static class GeoFenceRestrictedStatesBinding extends HandWrittenBinding {
        public static final int PAGE_VM = 67;

        GeoFenceRestrictedStatesBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Title and message go through showText. The two buttons forward clicks to the model
            // captured in this call, so each rebind replaces both listeners.
            GeoBlockerPageVM pageVM = (GeoBlockerPageVM) value;
            showText(getRoot().findViewById(R.id.geoBlockerTitle), pageVM.getTitle());
            showText(getRoot().findViewById(R.id.geoBlockerMessage), pageVM.getMessage());
            getRoot().findViewById(R.id.geoBlockerEnable).setOnClickListener(v -> pageVM.onEnableLocationClick());
            getRoot().findViewById(R.id.geoBlockerCancel).setOnClickListener(v -> pageVM.onCancelClick());
            return true;
        }
    }

    /** partial_responsible_play_banner: the responsible-play banner (variable 67); no banner, nothing shows. */
    public static class PartialResponsiblePlayBannerBinding extends HandWrittenBinding {
        public static final int PAGE_VM = 67;
        /**
         * Redraws the banner; it is kept so the next bind can unregister it from the old model's
         * banner field.
         */
        private Observable.OnPropertyChangedCallback show;
        private ResponsiblePlayBannerPageVM pageVM;

        PartialResponsiblePlayBannerBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Detach from the previous model's banner before replacing it, so the old model can no
            // longer toggle this banner.
            if (this.pageVM != null) {
                this.pageVM.getBanner().removeOnPropertyChangedCallback(show);
            }
            ResponsiblePlayBannerPageVM pageVM = (ResponsiblePlayBannerPageVM) value;
            this.pageVM = pageVM;
            // Reads the captured model's banner on every change. A null banner hides the whole
            // banner layout; any other value shows it and refreshes the title, the message and the
            // call-to-action.
            show = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    ResponsiblePlayBannerModel banner = pageVM.getBanner().get();
                    View layout = getRoot().findViewById(R.id.responsiblePlayBanner);
                    layout.setVisibility(banner == null ? View.GONE : View.VISIBLE);
                    if (banner != null) {
                        ((TextView) getRoot().findViewById(R.id.responsiblePlayTitle)).setText(banner.getTitle());
                        ((TextView) getRoot().findViewById(R.id.responsiblePlayMessage)).setText(banner.getMessage());
                        TextView cta = getRoot().findViewById(R.id.responsiblePlayCta);
                        cta.setText(banner.getCtaText());
                        // Re-set on each change; the listener calls onActionClick on the model
                        // captured for this callback.
                        cta.setOnClickListener(v -> pageVM.onActionClick());
                    }
                }
            };
            pageVM.getBanner().addOnPropertyChangedCallback(show);
            // This first pass makes the banner's visibility match the current value before the
            // field next changes.
            show.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** bottomsheet_user_subscribed_notification: a check box per option, following its choice (variable 67). */
    public static class BottomsheetUserSubscribedNotificationBinding extends HandWrittenBinding {
        public static final int PAGE_VM = 67;

        BottomsheetUserSubscribedNotificationBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            UserSubscribedNotificationPageVM pageVM = (UserSubscribedNotificationPageVM) value;
            LinearLayout options = getRoot().findViewById(R.id.notificationOptions);
            // Clears the checkboxes from any earlier bind, so a rebind rebuilds the list instead
            // of adding duplicates.
            options.removeAllViews();
            // Adds one checkbox per item, in the model's order; an empty list leaves only the
            // close control.
            for (UserSubscribedNotificationItemData item : pageVM.getItems()) {
                CheckBox box = new CheckBox(getRoot().getContext());
                box.setText(item.getName());
                // Keeps the box in step with the item's subscribed field; through
                // Boolean.TRUE.equals, a null value counts as unchecked.
                Observable.OnPropertyChangedCallback follow = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        box.setChecked(Boolean.TRUE.equals(item.subscribed().get()));
                    }
                };
                item.subscribed().addOnPropertyChangedCallback(follow);
                follow.onPropertyChanged(null, 0);
                // A click first toggles the box itself. Calling follow puts it back to the model's
                // value, so the box changes only when onItemClick updates subscribed and the
                // callback fires.
                box.setOnClickListener(v -> {
                    follow.onPropertyChanged(null, 0);
                    pageVM.onItemClick(item);
                });
                options.addView(box);
            }
            getRoot().findViewById(R.id.notificationSubscriptionClose).setOnClickListener(v -> pageVM.onCloseClick());
            return true;
        }
    }

    /** fragment_profile: the user's profile page (variable 67): header, stats, badges and its buttons. */
    public static class FragmentProfileBinding extends HandWrittenBinding {
        public static final int PAGE_VM = 67;
        /**
         * Redraws the team name, picture, follows line, skill stage, stats and badges; it is
         * registered on five fields.
         */
        private Observable.OnPropertyChangedCallback show;
        /**
         * Header alpha has its own callback, so an alpha change sets only the header's alpha
         * without reloading the picture or rebinding the stats.
         */
        private Observable.OnPropertyChangedCallback alpha;
        private ProfileViewModel pageVM;

        FragmentProfileBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Unregister both callbacks from the old model, matching the five fields plus one they
            // were added to.
            if (this.pageVM != null) {
                this.pageVM.getTeamName().removeOnPropertyChangedCallback(show);
                this.pageVM.getProfilePicUrl().removeOnPropertyChangedCallback(show);
                this.pageVM.getFollowers().removeOnPropertyChangedCallback(show);
                this.pageVM.getFollowing().removeOnPropertyChangedCallback(show);
                this.pageVM.getSkillStage().removeOnPropertyChangedCallback(show);
                this.pageVM.getHeaderAlpha().removeOnPropertyChangedCallback(alpha);
            }
            ProfileViewModel pageVM = (ProfileViewModel) value;
            this.pageVM = pageVM;
            // A null value only stops observation; nothing on screen is cleared.
            if (pageVM == null) {
                return true;
            }
            View root = getRoot();
            show = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    ((TextView) root.findViewById(R.id.profileTeamName)).setText(pageVM.getTeamName().get());
                    // After the picture comes the follows line, which formats profile_follows with
                    // followers and then following as its two arguments.
                    ImageLoader.load(pageVM.getProfilePicUrl().get(), root.findViewById(R.id.profilePic));
                    ((TextView) root.findViewById(R.id.profileFollows)).setText(root.getContext().getString(
                            R.string.profile_follows, pageVM.getFollowers().get(), pageVM.getFollowing().get()));
                    ((TextView) root.findViewById(R.id.profileSkillStage)).setText(pageVM.getSkillStage().get());
                    // Career stats, common-match stats and badges are read here but not observed.
                    // They refresh only when one of the five observed fields changes.
                    ContestStatsView.bindStatsItems(root.findViewById(R.id.profileCareerStats), pageVM.getCareerStats());
                    CommonMatchStatsView.bindMatchStats(root.findViewById(R.id.profileCommonStats), pageVM.getCommonMatchStats());
                    ((BadgesContainerView) root.findViewById(R.id.profileBadges)).setBadges(pageVM.getBadges());
                }
            };
            pageVM.getTeamName().addOnPropertyChangedCallback(show);
            pageVM.getProfilePicUrl().addOnPropertyChangedCallback(show);
            pageVM.getFollowers().addOnPropertyChangedCallback(show);
            pageVM.getFollowing().addOnPropertyChangedCallback(show);
            pageVM.getSkillStage().addOnPropertyChangedCallback(show);
            // This first pass fills the page from current values before any field changes.
            show.onPropertyChanged(null, 0);
            alpha = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    root.findViewById(R.id.profileHeader).setAlpha(pageVM.getHeaderAlpha().get());
                }
            };
            pageVM.getHeaderAlpha().addOnPropertyChangedCallback(alpha);
            // Sets the header's starting alpha in the same way.
            alpha.onPropertyChanged(null, 0);
            // All five click targets call the model captured in this bind.
            root.findViewById(R.id.profileBack).setOnClickListener(v -> pageVM.onBackClick());
            root.findViewById(R.id.profileMenu).setOnClickListener(v -> pageVM.onMenuClick());
            root.findViewById(R.id.profileMessage).setOnClickListener(v -> pageVM.onMessageClick());
            root.findViewById(R.id.profileBadges).setOnClickListener(v -> pageVM.onBadgesClick());
            root.findViewById(R.id.profileCommonStats).setOnClickListener(v -> pageVM.onCommonMatchesClick());
            return true;
        }
    }

    /** view_contest_send: the contest send button (variable 52). */
    public static class ViewContestSendBinding extends HandWrittenBinding {
        /**
         * Uses variable id 52, unlike the other page bindings here, which use 67.
         */
        public static final int PAGE_VM = 52;
        private Observable.OnPropertyChangedCallback enabled;
        private ContestSendView pageVM;

        ViewContestSendBinding(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            if (this.pageVM != null) {
                this.pageVM.getEnabled().removeOnPropertyChangedCallback(enabled);
            }
            ContestSendView pageVM = (ContestSendView) value;
            this.pageVM = pageVM;
            // Looked up once per bind and captured by the callback below.
            View button = getRoot().findViewById(R.id.contestSendButton);
            enabled = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The button is enabled only when the field holds TRUE; null or false disables
                    // it.
                    button.setEnabled(Boolean.TRUE.equals(pageVM.getEnabled().get()));
                }
            };
            pageVM.getEnabled().addOnPropertyChangedCallback(enabled);
            enabled.onPropertyChanged(null, 0);
            // The method reference binds to this model now, so clicks keep going to it.
            button.setOnClickListener(pageVM::onSendClick);
            return true;
        }
    }
}
