/*
 * React Native calls both factory methods when this package is in its package list. Each call
 * builds new instances bound to the given React application context, so nothing is shared between
 * contexts.
 */
package jp.alneren;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.List;

/** The video player's React package: the RNFCVideoPlayer view (FCPlayerManager) and the partner analytics module. */
public class FCPlayerPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new FCPartnerAnalyticsModule(reactContext));
    }

    @Override
    @SuppressWarnings("rawtypes")
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.<ViewManager>asList(new FCPlayerManager(reactContext));
    }
}
