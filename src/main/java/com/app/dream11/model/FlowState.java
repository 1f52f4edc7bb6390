package com.app.dream11.model;

import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A request to show one flow of the app: which flow, the flow to go on to after it, and the extras that the
 * screen reads. It travels to the screen in its intent ("Flow_State"), so it is Serializable.
 */
public class FlowState implements Serializable {
    private final FlowStates flowState;
    private final FlowState nextFlowState;
    private final String wlsSlug;
    private final HashMap<String, Serializable> extras = new HashMap<>();
    private boolean taskToBeCleared;
    private boolean activityToBeFinished;

    public FlowState(FlowStates flowState) {
        this(flowState, null, (String) null);
    }

    public FlowState(FlowStates flowState, FlowState nextFlowState) {
        this(flowState, nextFlowState, (String) null);
    }

    /** The form that callers written against default arguments use: mask bit 2 leaves out nextFlowState. */
    public FlowState(FlowStates flowState, FlowState nextFlowState, int mask, DefaultConstructorMarker marker) {
        this(flowState, (mask & 2) != 0 ? null : nextFlowState, (String) null);
    }

    public FlowState(FlowStates flowState, FlowState nextFlowState, String wlsSlug) {
        this.flowState = flowState;
        this.nextFlowState = nextFlowState;
        this.wlsSlug = wlsSlug;
    }

    public final FlowStates getFlowState() {
        return flowState;
    }

    public final FlowState getNextFlowState() {
        return nextFlowState;
    }

    public final String getWlsSlug() {
        return wlsSlug;
    }

    public final HashMap<String, Serializable> getExtras() {
        return extras;
    }

    /** Puts the extra and hands back this flow (callers chain their extras). */
    public final FlowState putExtra(String key, Serializable value) {
        extras.put(key, value);
        return this;
    }

    /** Takes the arguments that came with the flow (e.g. from JavaScript); a flow may read them its own way. */
    public void putAllExtras(Map<String, Serializable> args) {
        extras.putAll(args);
    }

    public final boolean containsKey(String key) {
        return extras.containsKey(key);
    }

    public final Serializable getExtra(String key) {
        return extras.get(key);
    }

    public final <T> T getExtra(String key, Class<T> type) {
        Serializable value = extras.get(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** The extra as the type, or the default when it is missing or another type. */
    public final <T> T getExtra(String key, Class<T> type, T defaultValue) {
        T value = getExtra(key, type);
        return value == null ? defaultValue : value;
    }

    public final String getString(String key) {
        Serializable value = extras.get(key);
        return value == null ? null : value.toString();
    }

    public final String getString(String key, String defaultValue) {
        Serializable value = extras.get(key);
        return value == null ? defaultValue : value.toString();
    }

    public final int getInt(String key) {
        return getInt(key, 0);
    }

    public final int getInt(String key, int defaultValue) {
        Serializable value = extras.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public final long getLong(String key, long defaultValue) {
        Serializable value = extras.get(key);
        return value instanceof Number ? ((Number) value).longValue() : defaultValue;
    }

    public final double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    public final double getDouble(String key, double defaultValue) {
        Serializable value = extras.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
    }

    public final boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        Serializable value = extras.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    /** The screen of this flow starts a new task, closing the screens below it. */
    public final void clearTask() {
        taskToBeCleared = true;
    }

    public final boolean isTaskToBeCleared() {
        return taskToBeCleared;
    }

    /** The screen that starts this flow's screen closes itself. */
    public final void setActivityToBeFinished(boolean activityToBeFinished) {
        this.activityToBeFinished = activityToBeFinished;
    }

    public final boolean isActivityToBeFinished() {
        return activityToBeFinished;
    }

    @Override
    public String toString() {
        return "FlowState(" + flowState + ", extras=" + extras + ")";
    }
}
