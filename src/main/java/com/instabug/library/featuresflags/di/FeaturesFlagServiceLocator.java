/*
 * Hands out shared feature-flag components, caching each one in a map keyed by its interface's
 * class name and held only through a weak reference. Every getter locks the class object, returns
 * the cached instance if it is still alive, and otherwise builds the implementation and stores it.
 * The manager getter fetches the configs provider and the DB manager through the same getters, and
 * the configs handler getter fetches the provider and the manager, so one handler call can create
 * all four components. The class monitor is reentrant, so these nested calls made while holding it
 * do not deadlock. reset empties the cache so that the next calls build fresh instances.
 */
package com.instabug.library.featuresflags.di;

import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsProvider;
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsHandlerImpl;
import com.instabug.library.featuresflags.configs.DefaultFeatureFlagsConfigsProvider;
import com.instabug.library.featuresflags.caching.FeatureFlagsDBManager;
import com.instabug.library.featuresflags.caching.FeatureFlagsDBManagerImpl;
import com.instabug.library.featuresflags.configs.FeatureFlagsConfigsHandler;
import com.instabug.library.featuresflags.managers.FeatureFlagsManager;
import com.instabug.library.featuresflags.managers.FeatureFlagsManagerImpl;
import com.instabug.library.internal.storage.cache.dbv2.IBGDbManager;
import com.instabug.library.util.threading.OrderedExecutorService;
import com.instabug.library.util.threading.PoolProvider;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import o.Intrinsics;
import o.Reflection;

public final class FeaturesFlagServiceLocator {
    public static final FeaturesFlagServiceLocator INSTANCE = new FeaturesFlagServiceLocator();
    /**
     * Values are weak references, so the locator alone never keeps a component alive. A cleared
     * reference reads as null, which makes the getter create the component again.
     */
    private static final Map<String, WeakReference<Object>> featureFlagObjectMap = new LinkedHashMap();

    private FeaturesFlagServiceLocator() {
    }

    public static final FeatureFlagsManager getFeatureFlagsManager() {
        FeatureFlagsManager featureFlagsManager;
        synchronized (FeaturesFlagServiceLocator.class) {
            // The key is the string form of the interface's class, giving one cache entry per
            // component type.
            String obj = Reflection.getOrCreateKotlinClass(FeatureFlagsManager.class).toString();
            FeaturesFlagServiceLocator featuresFlagServiceLocator = INSTANCE;
            Object ifKeyRefExist = featuresFlagServiceLocator.getIfKeyRefExist(obj);
            if (ifKeyRefExist != null) {
                Intrinsics.checkNotNull(ifKeyRefExist, "");
                featureFlagsManager = (FeatureFlagsManager) ifKeyRefExist;
            } else {
                FeatureFlagsConfigsProvider featuresFlagsConfigsProvider = getFeaturesFlagsConfigsProvider();
                FeatureFlagsDBManager featuresFlagDBManager = getFeaturesFlagDBManager();
                OrderedExecutorService orderedExecutor = PoolProvider.getInstance().getOrderedExecutor();
                Intrinsics.checkNotNullExpressionValue(orderedExecutor, "");
                FeatureFlagsManagerImpl featureFlagsManagerImpl = new FeatureFlagsManagerImpl(featuresFlagsConfigsProvider, featuresFlagDBManager, orderedExecutor);
                // Stored only weakly: once callers drop it, a later call builds a new manager from
                // whatever provider and DB manager are cached at that time.
                featuresFlagServiceLocator.saveRefValues(obj, featureFlagsManagerImpl);
                featureFlagsManager = featureFlagsManagerImpl;
            }
        }
        return featureFlagsManager;
    }

    public static final FeatureFlagsDBManager getFeaturesFlagDBManager() {
        FeatureFlagsDBManagerImpl featureFlagsDBManagerImpl;
        synchronized (FeaturesFlagServiceLocator.class) {
            String obj = Reflection.getOrCreateKotlinClass(FeatureFlagsDBManager.class).toString();
            FeaturesFlagServiceLocator featuresFlagServiceLocator = INSTANCE;
            Object ifKeyRefExist = featuresFlagServiceLocator.getIfKeyRefExist(obj);
            if (ifKeyRefExist != null) {
                Intrinsics.checkNotNull(ifKeyRefExist, "");
                // The cached value is cast to the implementation class, so this key must only ever
                // hold a FeatureFlagsDBManagerImpl.
                featureFlagsDBManagerImpl = (FeatureFlagsDBManagerImpl) ifKeyRefExist;
            } else {
                IBGDbManager iBGDbManager = null;
                // If getInstance throws, the exception is swallowed and the implementation is
                // built with a null database manager. That instance is still cached like any
                // other.
                try {
                    iBGDbManager = IBGDbManager.getInstance();
                } catch (Exception e) {
                }
                FeatureFlagsDBManagerImpl featureFlagsDBManagerImpl2 = new FeatureFlagsDBManagerImpl(iBGDbManager);
                featuresFlagServiceLocator.saveRefValues(obj, featureFlagsDBManagerImpl2);
                featureFlagsDBManagerImpl = featureFlagsDBManagerImpl2;
            }
        }
        return featureFlagsDBManagerImpl;
    }

    public static final FeatureFlagsConfigsHandler getFeaturesFlagsConfigsHandler() {
        FeatureFlagsConfigsHandler featureFlagsConfigsHandler;
        synchronized (FeaturesFlagServiceLocator.class) {
            String obj = Reflection.getOrCreateKotlinClass(FeatureFlagsConfigsHandler.class).toString();
            FeaturesFlagServiceLocator featuresFlagServiceLocator = INSTANCE;
            Object ifKeyRefExist = featuresFlagServiceLocator.getIfKeyRefExist(obj);
            if (ifKeyRefExist != null) {
                Intrinsics.checkNotNull(ifKeyRefExist, "");
                featureFlagsConfigsHandler = (FeatureFlagsConfigsHandler) ifKeyRefExist;
            } else {
                // Fetching the provider and the manager here may create and cache them as well,
                // all while this lock is held.
                FeatureFlagsConfigsHandlerImpl featureFlagsConfigsHandlerImpl = new FeatureFlagsConfigsHandlerImpl(getFeaturesFlagsConfigsProvider(), getFeatureFlagsManager());
                featuresFlagServiceLocator.saveRefValues(obj, featureFlagsConfigsHandlerImpl);
                featureFlagsConfigsHandler = featureFlagsConfigsHandlerImpl;
            }
        }
        return featureFlagsConfigsHandler;
    }

    public static final FeatureFlagsConfigsProvider getFeaturesFlagsConfigsProvider() {
        FeatureFlagsConfigsProvider featureFlagsConfigsProvider;
        synchronized (FeaturesFlagServiceLocator.class) {
            String obj = Reflection.getOrCreateKotlinClass(FeatureFlagsConfigsProvider.class).toString();
            FeaturesFlagServiceLocator featuresFlagServiceLocator = INSTANCE;
            Object ifKeyRefExist = featuresFlagServiceLocator.getIfKeyRefExist(obj);
            if (ifKeyRefExist != null) {
                Intrinsics.checkNotNull(ifKeyRefExist, "");
                featureFlagsConfigsProvider = (FeatureFlagsConfigsProvider) ifKeyRefExist;
            } else {
                DefaultFeatureFlagsConfigsProvider defaultFeatureFlagsConfigsProvider = new DefaultFeatureFlagsConfigsProvider();
                featuresFlagServiceLocator.saveRefValues(obj, defaultFeatureFlagsConfigsProvider);
                featureFlagsConfigsProvider = defaultFeatureFlagsConfigsProvider;
            }
        }
        return featureFlagsConfigsProvider;
    }

    private final Object getIfKeyRefExist(String str) {
        // Returns null both when the key was never stored and when its object has already been
        // collected.
        WeakReference<Object> weakReference = featureFlagObjectMap.get(str);
        if (weakReference != null) {
            return weakReference.get();
        }
        return null;
    }

    private final void saveRefValues(String str, Object obj) {
        // Replaces any earlier reference stored under the same key.
        featureFlagObjectMap.put(str, new WeakReference<>(obj));
    }

    /**
     * Only forgets the cached references; objects already handed out stay in use by whoever holds
     * them.
     */
    public final void reset() {
        synchronized (FeaturesFlagServiceLocator.class) {
            featureFlagObjectMap.clear();
        }
    }

    public static void getFeatureFlagsManager$annotations() {
    }

    public static void getFeaturesFlagDBManager$annotations() {
    }

    public static void getFeaturesFlagsConfigsHandler$annotations() {
    }

    public static void getFeaturesFlagsConfigsProvider$annotations() {
    }
}
