package com.app.dream11.core.service;

import com.app.dream11.model.APICategoryResponse;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.ClientConfigResponse;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.ServerTimeResponse;
import com.app.dream11.model.TokenRequest;

import java.util.List;
import java.util.Map;

import o.FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder;
import o.MediaSessionCompat$Callback$CallbackHandler;
import o.destroyFragmentView;
import o.dispatchOnFragmentStopped;
import o.enableNewStateManager;
import o.endAnimatingAwayFragments;
import o.saveAllState;
import o.setSessionImpl;

import okhttp3.ResponseBody;

/**
 * Each method maps to one endpoint whose path is the annotation value; every call returns a
 * saveAllState wrapper.
 */
public interface HttpInterface {
    @FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder(valueOf = "/games")
    saveAllState<List<GameConfig>> games(@enableNewStateManager(InstrumentAction = "country") int country);

    @FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder(valueOf = "/apicacheconfiguration")
    saveAllState<APICategoryResponse> getAPICacheConfiguration();

    @FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder(valueOf = "/configData")
    saveAllState<ClientConfigResponse> getClientConfigData(
            @endAnimatingAwayFragments Map<String, Object> params);

    @destroyFragmentView($values = "user/experiments")
    saveAllState<MediaSessionCompat$Callback$CallbackHandler> getDRSExperiments(
            @dispatchOnFragmentStopped setSessionImpl body);

    @FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder(valueOf = "/init/v3")
    saveAllState<AppInit> init();

    @FragmentLifecycleCallbacksDispatcher$FragmentLifecycleCallbacksHolder(valueOf = "/timestamp")
    saveAllState<ServerTimeResponse> serverTime();

    @destroyFragmentView($values = "/refreshToken")
    saveAllState<ResponseBody> updateToken(@dispatchOnFragmentStopped TokenRequest tokenRequest);
}
