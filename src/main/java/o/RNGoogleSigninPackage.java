/*
 * Registers the Google sign-in native module and button view manager with React Native.
 * getReactModuleInfoProvider advertises one TurboModule named RNGoogleSignin, and getModule
 * creates it only when asked for that exact name.
 */
package o;

import com.facebook.react.TurboReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import com.reactnativegooglesignin.RNGoogleSigninButtonViewManager;
import com.reactnativegooglesignin.RNGoogleSigninModule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RNGoogleSigninPackage extends TurboReactPackage {
    private static final String NAME = "RNGoogleSignin";

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Any other requested name yields null, since this package serves only the one module.
        if (name.equals(NAME)) {
            return new RNGoogleSigninModule(reactContext);
        }
        return null;
    }

    @Override
    public ReactModuleInfoProvider getReactModuleInfoProvider() {
        // The provider builds a fresh map on each call, and its single entry must use the same
        // NAME that getModule checks.
        return () -> {
            Map<String, ReactModuleInfo> moduleInfos = new HashMap<>();
            moduleInfos.put(NAME, new ReactModuleInfo(
                    NAME,
                    NAME,
                    false,  // canOverrideExistingModule
                    false,  // needsEagerInit
                    true,  // hasConstants
                    false,  // isCxxModule
                    true // isTurboModule
            ));
            return moduleInfos;
        };
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Each call creates a new button view manager.
        return Arrays.asList(new ViewManager[]{new RNGoogleSigninButtonViewManager()});
    }
}
