/*
 * Holds the display state for a video access card as data-binding observables: title, subtitle and
 * button text, drawable and icon resource ids with visibility flags, a mode, an unclaimed
 * subscription from WatchAlneRenLiveQuery, and an MLRuntimeManager model. A getTransformation
 * resource provider and an ensureWindow handler are fixed at construction and only read back
 * through getters. No method here writes a value into a holder; each starts empty and changes only
 * through its own set() or by being swapped by a setter.
 */
package com.app.dream11.contest;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

import o.NonParcelField;
import o.ensureWindow;
import o.getTransformation;
import o.MLRuntimeManager;

public final class AlnerenVideoAccessInfoVM extends BaseObservable implements Serializable {

    /**
     * Both collaborators are final and have getters but no setters, so they stay the objects
     * passed to the constructor for the view model's whole life.
     */
    private final ensureWindow handler;
    private final getTransformation resourceProvider;
    private ObservableField<Integer> backGroundDrawableRes;
    private ObservableField<Integer> buttonBackground;
    private ObservableField<String> buttonText;
    private ObservableField<Integer> drawableRes;
    private ObservableField<Integer> icon;
    private ObservableField<MLRuntimeManager> payIfYouWinModel;
    /**
     * Unlike its neighbours this holder is final and has no setter, so the same ObservableField
     * object is always kept and only its value can change.
     */
    private final ObservableField<Boolean> shouldShowIcon;
    private ObservableField<Boolean> shouldShowDrawable;
    private ObservableField<String> subtitle;
    private ObservableField<String> title;
    private ObservableField<WatchAlneRenLiveQuery.UnclaimedSubscription> unclaimedSubscription;
    private ObservableField<Mode> mode;

    /**
     * Each argument is passed with its parameter name to NonParcelField.ah$a before being stored.
     * Every holder is then built with the no-argument ObservableField constructor, so get()
     * returns null on all of them until a value is set; for example, shouldShowDrawable reads as a
     * null Boolean rather than false.
     */
    public AlnerenVideoAccessInfoVM(@NotNull getTransformation resourceProvider,
            @NotNull ensureWindow handler) {
        NonParcelField.ah$a(resourceProvider, "resourceProvider");
        NonParcelField.ah$a(handler, "handler");
        this.resourceProvider = resourceProvider;
        this.handler = handler;
        this.title = new ObservableField<>();
        this.subtitle = new ObservableField<>();
        this.backGroundDrawableRes = new ObservableField<>();
        this.icon = new ObservableField<>();
        this.shouldShowIcon = new ObservableField<>();
        this.shouldShowDrawable = new ObservableField<>();
        this.drawableRes = new ObservableField<>();
        this.buttonBackground = new ObservableField<>();
        this.buttonText = new ObservableField<>();
        this.mode = new ObservableField<>();
        this.unclaimedSubscription = new ObservableField<>();
        this.payIfYouWinModel = new ObservableField<>();
    }

    @NotNull
    public final ensureWindow getHandler() {
        return this.handler;
    }

    @NotNull
    public final ObservableField<String> getTitle() {
        return this.title;
    }

    /**
     * Setters like this one replace the whole ObservableField object instead of its value, after
     * passing it to NonParcelField.ah$a under the name "<set-?>". Callbacks added to the previous
     * object stay on that object, so anything holding it must fetch the new one through the getter
     * to follow later changes.
     */
    public final void setTitle(@NotNull ObservableField<String> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.title = observableField;
    }

    @NotNull
    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final void setSubtitle(@NotNull ObservableField<String> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.subtitle = observableField;
    }

    @NotNull
    public final ObservableField<Integer> getBackGroundDrawableRes() {
        return this.backGroundDrawableRes;
    }

    public final void setBackGroundDrawableRes(@NotNull ObservableField<Integer> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.backGroundDrawableRes = observableField;
    }

    @NotNull
    public final ObservableField<Integer> getIcon() {
        return this.icon;
    }

    public final void setIcon(@NotNull ObservableField<Integer> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.icon = observableField;
    }

    @NotNull
    public final ObservableField<Boolean> getShouldShowIcon() {
        return this.shouldShowIcon;
    }

    @NotNull
    public final ObservableField<Boolean> getShouldShowDrawable() {
        return this.shouldShowDrawable;
    }

    public final void setShouldShowDrawable(@NotNull ObservableField<Boolean> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.shouldShowDrawable = observableField;
    }

    @NotNull
    public final ObservableField<Integer> getDrawableRes() {
        return this.drawableRes;
    }

    public final void setDrawableRes(@NotNull ObservableField<Integer> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.drawableRes = observableField;
    }

    @NotNull
    public final getTransformation getResourceProvider() {
        return this.resourceProvider;
    }

    @NotNull
    public final ObservableField<Integer> getButtonBackground() {
        return this.buttonBackground;
    }

    public final void setButtonBackground(@NotNull ObservableField<Integer> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.buttonBackground = observableField;
    }

    @NotNull
    public final ObservableField<String> getButtonText() {
        return this.buttonText;
    }

    public final void setButtonText(@NotNull ObservableField<String> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.buttonText = observableField;
    }

    /**
     * The getter returns the live holder, so calling set() on it changes the mode that every
     * observer of that object sees, without going through setMode.
     */
    @NotNull
    public final ObservableField<Mode> getMode() {
        return this.mode;
    }

    public final void setMode(@NotNull ObservableField<Mode> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.mode = observableField;
    }

    @NotNull
    public final ObservableField<WatchAlneRenLiveQuery.UnclaimedSubscription> getUnclaimedSubscription() {
        return this.unclaimedSubscription;
    }

    public final void setUnclaimedSubscription(
            @NotNull ObservableField<WatchAlneRenLiveQuery.UnclaimedSubscription> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.unclaimedSubscription = observableField;
    }

    /**
     * This holder follows the same pattern: getPayIfYouWinModel hands out the current object and
     * setPayIfYouWinModel replaces it.
     */
    @NotNull
    public final ObservableField<MLRuntimeManager> getPayIfYouWinModel() {
        return this.payIfYouWinModel;
    }

    public final void setPayIfYouWinModel(
            @NotNull ObservableField<MLRuntimeManager> observableField) {
        NonParcelField.ah$a(observableField, "<set-?>");
        this.payIfYouWinModel = observableField;
    }
}
