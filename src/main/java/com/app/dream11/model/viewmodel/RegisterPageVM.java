/*
 * Holds the state of a registration screen for Android data binding: typed input, per-field error
 * text, section visibility flags and invite-code verification status. Each input or flag setter
 * stores its value and then raises one or two notifyPropertyChanged ids, so bound views re-read
 * the getters; isRegisterEnabled is computed from the current fields rather than stored. Promotion
 * banners run on a separate reactive path: fetchPromotions pushes a request into a PublishSubject,
 * and the fetch result comes back through promotionListener, which toggles promotionVisibility.
 * The referral flag must be set before either fetchPromotions or getPromotionsCustomClickListener
 * is called, because both read it at call time.
 */
package com.app.dream11.model.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.app.dream11.chat.BuildFlags;
import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;
import com.app.dream11.matchcentre.offer.MyPromotionView;
import com.app.dream11.ui.databinding.RxObservableField;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.Arrays;

import common.PromotionArguments;
import common.PromotionClickListener;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterPageVM extends BasePageVM {

    private final RegisterPageHandler handler;
    private final String pageTitle;
    private final RegisterPageListener listener;
    private final boolean isMobileOnlyRegister;
    /**
     * A PublishSubject does not replay, so a request emitted before anything subscribes through
     * getFetchPromotions is lost.
     */
    private final PublishSubject<Pair<Boolean, PromotionArguments>> fetchPromotions = PublishSubject.create();
    /**
     * Starts hidden; only promotionListener switches it, reading the field on every callback, so
     * it updates whichever instance setPromotionVisibility last installed.
     */
    private ObservableField<Boolean> promotionVisibility = new ObservableField<>(false);
    /**
     * Field initializers run in textual order, so this must stay above isAgeVisible and
     * isAgeCheckboxSelected, which read it; moved below them they would see false.
     */
    private final boolean isPlayStoreBuild = BuildFlags.PLAY_STORE_BUILD;
    private ObservableBoolean isAgeVisible = new ObservableBoolean(isPlayStoreBuild);
    /**
     * Built with the negated flag, so the age checkbox state is the opposite of the flag, while
     * its visibility follows the flag.
     */
    private final RxObservableField<Boolean> isAgeCheckboxSelected =
        new RxObservableField<>(null, !isPlayStoreBuild);
    private final ObservableField<Integer> checkBoxDrawable =
        new ObservableField<>(R.drawable.ic_checkbox_unchecked_square);
    private final MyPromotionView.PromotionListener promotionListener = new MyPromotionView.PromotionListener() {
        @Override
        public void onPromotionFetchComplete(boolean emptyData, boolean success) {
            // The banner shows only when the fetch succeeded and returned data; success=true with
            // emptyData=true gives false.
            promotionVisibility.set(success && !emptyData);
        }
    };

    // Kotlin default-arguments bridge: bit 2 of the mask defaults the listener to null.
    public RegisterPageVM(RegisterPageHandler handler, String pageTitle, RegisterPageListener listener,
                          boolean isMobileOnlyRegister, int mask, DefaultConstructorMarker marker) {
        // Every other mask bit is ignored, so handler, title and the mobile-only flag always pass
        // through unchanged.
        this(handler, pageTitle, (mask & 4) != 0 ? null : listener, isMobileOnlyRegister);
    }

    /**
     * isReferral stays false and inviteCodeStatus stays null until their setters run.
     */
    public RegisterPageVM(RegisterPageHandler handler, String pageTitle,
                          RegisterPageListener listener, boolean isMobileOnlyRegister) {
        this.handler = handler;
        this.pageTitle = pageTitle;
        this.listener = listener;
        this.isMobileOnlyRegister = isMobileOnlyRegister;
    }

    public final RegisterPageHandler getHandler() {
        return handler;
    }

    @Bindable
    public final String getPageTitle() {
        return pageTitle;
    }

    public final RegisterPageListener getListener() {
        return listener;
    }

    public final boolean isMobileOnlyRegister() {
        return isMobileOnlyRegister;
    }

    public final PublishSubject<Pair<Boolean, PromotionArguments>> getFetchPromotions() {
        return fetchPromotions;
    }

    public final ObservableField<Boolean> getPromotionVisibility() {
        return promotionVisibility;
    }

    /**
     * Swaps the whole field object and raises no notification, so views still bound to the old
     * instance stop seeing changes.
     */
    public final void setPromotionVisibility(ObservableField<Boolean> promotionVisibility) {
        this.promotionVisibility = promotionVisibility;
    }

    public final boolean isPlayStoreBuild() {
        return isPlayStoreBuild;
    }

    public final ObservableBoolean isAgeVisible() {
        return isAgeVisible;
    }

    /**
     * As with setPromotionVisibility, views bound to the replaced instance are not told about the
     * swap.
     */
    public final void setAgeVisible(ObservableBoolean isAgeVisible) {
        this.isAgeVisible = isAgeVisible;
    }

    public final RxObservableField<Boolean> isAgeCheckboxSelected() {
        return isAgeCheckboxSelected;
    }

    public final ObservableField<Integer> getCheckBoxDrawable() {
        return checkBoxDrawable;
    }

    /**
     * The banner type is picked from isReferral at call time, so the request is a one-element
     * list: REFERRAL_REGISTRATION_BANNER when referral, otherwise REGISTRATION_BANNER.
     * forceRefresh is passed through untouched as the first element of the pair.
     */
    public final void fetchPromotions(boolean forceRefresh) {
        PromotionArguments args = PromotionArguments.getFactory().newBuilder(Size.SMALL)
                .setBannerTypes(Arrays.asList(isReferral() ?
                                              FeedBannerType.REFERRAL_REGISTRATION_BANNER : FeedBannerType.REGISTRATION_BANNER))
                .build();
        fetchPromotions.onNext(new Pair<>(forceRefresh, args));
    }

    public final MyPromotionView.PromotionListener getPromotionListener() {
        return promotionListener;
    }

    /**
     * Returns null when not on the referral flow.
     */
    public final PromotionClickListener getPromotionsCustomClickListener() {
        // On the referral flow banner clicks are consumed without any action.
        return isReferral ? (MyPromotionsQuery.PromotionFeedBanner promotionFeedBanner, int position) -> {
        } : null;
    }

    /**
     * No notification is raised when this changes, so it only affects later calls that read it,
     * not views already bound.
     */
    private boolean isReferral;

    /**
     * VERIFIED is the only value with a side effect: setting it records the current invite code in
     * lastVerifiedCode.
     */
    public enum InviteCodeStatus {
        UNCHECKED,
        VERIFIED,
        INVALID
    }

    private String email;
    private String mobileNumber;
    private String password;
    private String inviteCode;
    private String inviteCodeError;
    private String mobileError;
    private String emailError;
    private String passwordError;
    /**
     * A snapshot of inviteCode taken at the moment the status became VERIFIED; editing inviteCode
     * later does not update it.
     */
    private String lastVerifiedCode;
    private boolean isSocialVisibility;
    /**
     * The email/password section starts visible, while every other visibility flag starts false.
     */
    private boolean isEmailPwdVisibility = true;
    private boolean isEnterCodeLinkVisibilty;
    private boolean isEnterCodeVisibilty;
    private boolean isShouldLoginLinkAtCenter;
    private boolean isShowDeviceVerified;
    private boolean isShowPermissionSetting;
    private boolean isShowPermissionInfo;
    private boolean isPrefillViewVisible;
    /**
     * Starts null rather than UNCHECKED, so bound views must cope with a null status before the
     * first check.
     */
    private InviteCodeStatus inviteCodeStatus;

    @Bindable
    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
        // Id 334 is raised by all four input setters (email, mobile, password, invite code) and by
        // setEnterCodeVisibilty, the changing fields isRegisterEnabled reads.
        notifyPropertyChanged(80);
        notifyPropertyChanged(334);
    }

    @Bindable
    public final String getMobileNumber() {
        return mobileNumber;
    }

    public final void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
        notifyPropertyChanged(243);
        notifyPropertyChanged(334);
    }

    @Bindable
    public final String getPassword() {
        return password;
    }

    public final void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(290);
        notifyPropertyChanged(334);
    }

    @Bindable
    public final String getInviteCode() {
        return inviteCode;
    }

    public final void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
        notifyPropertyChanged(166);
        notifyPropertyChanged(334);
    }

    @Bindable
    public final String getInviteCodeError() {
        return inviteCodeError;
    }

    public final void setInviteCodeError(String inviteCodeError) {
        this.inviteCodeError = inviteCodeError;
        notifyPropertyChanged(167);
    }

    @Bindable
    public final String getMobileError() {
        return mobileError;
    }

    public final void setMobileError(String mobileError) {
        this.mobileError = mobileError;
        notifyPropertyChanged(242);
    }

    @Bindable
    public final String getEmailError() {
        return emailError;
    }

    public final void setEmailError(String emailError) {
        this.emailError = emailError;
        notifyPropertyChanged(81);
    }

    @Bindable
    public final String getPasswordError() {
        return passwordError;
    }

    public final void setPasswordError(String passwordError) {
        this.passwordError = passwordError;
        notifyPropertyChanged(291);
    }

    @Bindable
    public final boolean isSocialVisibility() {
        return isSocialVisibility;
    }

    public final void setSocialVisibility(boolean socialVisibility) {
        isSocialVisibility = socialVisibility;
        notifyPropertyChanged(440);
    }

    @Bindable
    public final boolean isEmailPwdVisibility() {
        return isEmailPwdVisibility;
    }

    public final void setEmailPwdVisibility(boolean emailPwdVisibility) {
        isEmailPwdVisibility = emailPwdVisibility;
        notifyPropertyChanged(84);
    }

    @Bindable
    public final boolean isEnterCodeLinkVisibilty() {
        return isEnterCodeLinkVisibilty;
    }

    public final void setEnterCodeLinkVisibilty(boolean enterCodeLinkVisibilty) {
        isEnterCodeLinkVisibilty = enterCodeLinkVisibilty;
        notifyPropertyChanged(98);
    }

    @Bindable
    public final boolean isEnterCodeVisibilty() {
        return isEnterCodeVisibilty;
    }

    public final void setEnterCodeVisibilty(boolean enterCodeVisibilty) {
        isEnterCodeVisibilty = enterCodeVisibilty;
        notifyPropertyChanged(99);
        notifyPropertyChanged(334);
    }

    public final boolean isReferral() {
        return isReferral;
    }

    /**
     * Unlike the other setters, this raises no notifyPropertyChanged.
     */
    public final void setReferral(boolean referral) {
        isReferral = referral;
    }

    @Bindable
    public final boolean isShouldLoginLinkAtCenter() {
        return isShouldLoginLinkAtCenter;
    }

    public final void setShouldLoginLinkAtCenter(boolean shouldLoginLinkAtCenter) {
        isShouldLoginLinkAtCenter = shouldLoginLinkAtCenter;
        notifyPropertyChanged(391);
    }

    @Bindable
    public final boolean isShowDeviceVerified() {
        return isShowDeviceVerified;
    }

    public final void setShowDeviceVerified(boolean showDeviceVerified) {
        isShowDeviceVerified = showDeviceVerified;
        notifyPropertyChanged(407);
    }

    @Bindable
    public final boolean isShowPermissionSetting() {
        return isShowPermissionSetting;
    }

    public final void setShowPermissionSetting(boolean showPermissionSetting) {
        isShowPermissionSetting = showPermissionSetting;
        notifyPropertyChanged(419);
    }

    @Bindable
    public final boolean isShowPermissionInfo() {
        return isShowPermissionInfo;
    }

    public final void setShowPermissionInfo(boolean showPermissionInfo) {
        isShowPermissionInfo = showPermissionInfo;
        notifyPropertyChanged(418);
    }

    @Bindable
    public final InviteCodeStatus getInviteCodeStatus() {
        return inviteCodeStatus;
    }

    /**
     * Set inviteCode before marking the code VERIFIED, because the snapshot copies whatever
     * inviteCode holds at this moment.
     */
    public final void setInviteCodeStatus(InviteCodeStatus inviteCodeStatus) {
        this.inviteCodeStatus = inviteCodeStatus;
        if (inviteCodeStatus == InviteCodeStatus.VERIFIED)
            lastVerifiedCode = inviteCode;
        notifyPropertyChanged(168);
    }

    public final boolean isInviteCodePreviousVerified() {
        // True only when inviteCode is non-empty and matches lastVerifiedCode ignoring case.
        // Example: after verifying "ABC12", typing "abc12" gives true and "ABC13" gives false.
        // Before any verification lastVerifiedCode is null, equalsIgnoreCase(null) is false, and
        // the result is false.
        return !(TextUtils.isEmpty(inviteCode) || (inviteCode != null && !inviteCode.equalsIgnoreCase(lastVerifiedCode)));
    }

    @Bindable
    public final boolean isRegisterEnabled() {
        // In mobile-only mode only the mobile number is required; otherwise mobile, email and
        // password must all be non-empty. Example: mobile "9876543210" with an empty email gives
        // false unless the mode is mobile-only.
        boolean fields = isMobileOnlyRegister ? !TextUtils.isEmpty(mobileNumber) :
            !(TextUtils.isEmpty(mobileNumber) || TextUtils.isEmpty(email) || TextUtils.isEmpty(password));
        // When the code-entry section is visible, the invite code must also not be reported empty
        // by BuildFlags.isEmpty; when it is hidden, the invite code is not checked.
        return isEnterCodeVisibilty ? (fields && !BuildFlags.isEmpty(inviteCode)) : fields;
    }

    @Bindable
    public final boolean isPrefillViewVisible() {
        return isPrefillViewVisible;
    }

    public final void setPrefillViewVisible(boolean prefillViewVisible) {
        isPrefillViewVisible = prefillViewVisible;
        notifyPropertyChanged(316);
    }

}
