/*
 * Connects an ActivityResultRegistry to a caller-supplied callback for loader results, tied to a
 * lifecycle owner. The constructor checks its arguments and adds itself as an observer. On
 * ON_CREATE the launcher is registered under the unique key with LoaderResultContract, and each
 * result goes through deliverResult to the consumer. launchRequest relies on that order, since
 * resultLauncher has no value until onCreate has run.
 */
package com.app.dream11.leaguelisting.fancodecomponent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Serializable;
import java.util.HashMap;

import common.LaunchRequest;
import common.LoaderResult;
import common.LoaderResultContract;
import o.NonParcelField;
import kotlin.jvm.functions.Function1;
import o.isChangingLayout;

public final class GetFcPassDetailsImpl implements LifecycleObserver {
  /**
   * Key passed to ActivityResultRegistry.register to identify this launcher's callback.
   */
  private final String uniqueKey;

  private final ActivityResultRegistry registry;

  private final LifecycleOwner lifecycleOwner;

  private final Function1<LoaderResult, isChangingLayout> consumer;

  private ActivityResultLauncher<LaunchRequest> resultLauncher;

  public GetFcPassDetailsImpl(String paramString, ActivityResultRegistry paramActivityResultRegistry, LifecycleOwner paramLifecycleOwner, Function1<? super LoaderResult, isChangingLayout> paramResultHandler) {
    NonParcelField.ah$a(paramString, "uniqueKey");
    NonParcelField.ah$a(paramActivityResultRegistry, "registry");
    NonParcelField.ah$a(paramLifecycleOwner, "lifecycleOwner");
    NonParcelField.ah$a(paramResultHandler, "consumer");
    this.uniqueKey = paramString;
    this.registry = paramActivityResultRegistry;
    this.lifecycleOwner = paramLifecycleOwner;
    this.consumer = (Function1)paramResultHandler;
    // Observing from the constructor makes onCreate run when the owner reaches CREATED. An
    // observer added later still receives the events up to the owner's current state.
    paramLifecycleOwner.getLifecycle().addObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public final void onCreate() {
    ActivityResultRegistry activityResultRegistry = this.registry;
    String str = this.uniqueKey;
    LifecycleOwner lifecycleOwner = this.lifecycleOwner;
    // This is done at ON_CREATE because register with a lifecycle owner is rejected once that
    // owner is STARTED. The callback forwards each LoaderResult to deliverResult.
    this.resultLauncher = activityResultRegistry.register(str, lifecycleOwner, new LoaderResultContract(), paramLoaderResult -> deliverResult(this, paramLoaderResult));
    NonParcelField.toString(this.resultLauncher, "registry.register(\n     …iceResult)\n            })");
  }

  /**
   * Static forwarder called from the registered lambda; it passes the result unchanged to the
   * consumer given to the constructor.
   */
  private static final void deliverResult(GetFcPassDetailsImpl paramGetFcPassDetailsImpl, LoaderResult paramLoaderResult) {
    NonParcelField.ah$a(paramGetFcPassDetailsImpl, "");
    paramGetFcPassDetailsImpl.consumer.invoke(paramLoaderResult);
  }

  public void launchRequest(int paramInt, HashMap<String, Object> paramHashMap) {
    NonParcelField.ah$a(paramHashMap, "analyticsParams");
    // The int and the analytics map are wrapped, with a false flag, into one LaunchRequest. The
    // cast to Serializable holds because HashMap implements it.
    LaunchRequest launchRequest = new LaunchRequest(paramInt, (Serializable)paramHashMap, false);
    ActivityResultLauncher<LaunchRequest> activityResultLauncher2 = this.resultLauncher;
    ActivityResultLauncher<LaunchRequest> activityResultLauncher1 = activityResultLauncher2;
    if (activityResultLauncher2 == null) {
      NonParcelField.ag$a("resultLauncher");
      activityResultLauncher1 = null;
    } 
    // The outcome does not come back from this call; it arrives later through deliverResult.
    activityResultLauncher1.launch(launchRequest);
  }
}
