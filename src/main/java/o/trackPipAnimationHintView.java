/*
 * A ContextWrapper over the application context that holds Glide collaborators fixed at
 * construction and hands them out through getters. Two lookups do real work. getInstance builds
 * its value on first use and caches it under a lock. getFactory picks a factory for a class from
 * the map, falling back to DEFAULT_FACTORY.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.util.List;
import java.util.Map;

public class trackPipAnimationHintView extends ContextWrapper {
    /**
     * Shared fallback that getFactory returns when no map key matches the requested class.
     */
    static final invokeSuspendlambda1<?, ?> DEFAULT_FACTORY = new trackPipAnimationHintViewpositionInWindow<>();
    private ActivityResultContractsCaptureVideo instance;
    private final LocalFullyDrawnReporterOwner owner;
    private final getMaxItemsactivity_release extraCallback;
    private final Glide.FloatingActionButtonContentKtFloatingActionButtonContent41111 builder;
    private final List<ActivityResultContractsGetMultipleContents<Object>> modules;
    private final Map<Class<?>, invokeSuspendlambda1<?, ?>> onActivityResized;
    private final accessBackHandlerlambda0 extraCallbackWithResult;
    private final emit emitter;
    private final int onActivityLayout;
    private final ActivityResultContractsPickVisualMediaDefaultTab.create<Registry> onRelationshipValidationResult;

    public trackPipAnimationHintView(Context context, LocalFullyDrawnReporterOwner owner, ActivityResultContractsPickVisualMediaDefaultTab.create<Registry> registry, getMaxItemsactivity_release extraCallback, Glide.FloatingActionButtonContentKtFloatingActionButtonContent41111 builder, Map<Class<?>, invokeSuspendlambda1<?, ?>> map, List<ActivityResultContractsGetMultipleContents<Object>> modules, accessBackHandlerlambda0 extraCallbackWithResult, emit emitter, int onActivityLayout) {
        // Wraps the application context instead of the caller's context, so this long-held object
        // does not keep a shorter-lived context reachable.
        super(context.getApplicationContext());
        this.owner = owner;
        this.extraCallback = extraCallback;
        this.builder = builder;
        this.modules = modules;
        this.onActivityResized = map;
        this.extraCallbackWithResult = extraCallbackWithResult;
        this.emitter = emitter;
        this.onActivityLayout = onActivityLayout;
        // The registry argument is stored only in this wrapped form, and extraCallbackWithResult()
        // reads the Registry back from it.
        this.onRelationshipValidationResult = ActivityResultContractsPickVisualMediaDefaultTab.FloatingActionButtonContentKtFloatingActionButtonContent41111(registry);
    }

    public List<ActivityResultContractsGetMultipleContents<Object>> getModules() {
        return this.modules;
    }

    public ActivityResultContractsCaptureVideo getInstance() {
        ActivityResultContractsCaptureVideo result;
        // Locks on this so concurrent first callers build the value once. If the builder chain
        // returns null, the next call tries again.
        synchronized (this) {
            if (this.instance == null) {
                this.instance = this.builder.invokeSuspend().lock();
            }
            result = this.instance;
        }
        return result;
    }

    public <T> invokeSuspendlambda1<?, T> getFactory(Class<T> cls) {
        boolean found;
        // An exact key match wins. Only when there is none are the map's entries scanned.
        invokeSuspendlambda1<?, ?> factory = this.onActivityResized.get(cls);
        if (factory == null) {
            // The loop has no break, so when several keys are supertypes of cls, the last match in
            // the map's iteration order wins. For example, with keys Object and Number and cls
            // Integer, both match, and the result depends on that order.
            for (Map.Entry<Class<?>, invokeSuspendlambda1<?, ?>> entry : this.onActivityResized.entrySet()) {
                if (((Class<?>) entry.getKey()).isAssignableFrom(cls)) {
                    factory = (invokeSuspendlambda1<?, ?>) entry.getValue();
                }
            }
        }
        if (factory == null) {
            found = false;
        } else {
            found = true;
        }
        if (found) {
            // Unchecked cast: nothing verifies that the factory really produces T.
            return (invokeSuspendlambda1<?, T>) factory;
        }
        return (invokeSuspendlambda1<?, T>) DEFAULT_FACTORY;
    }

    public <X> isSystemFallbackPickerAvailableactivity_release<ImageView, X> getImageViewTarget(ImageView imageView, Class<X> cls) {
        // Hands the view and class to extraCallback's jp_, which builds the target.
        return this.extraCallback.jp_(imageView, cls);
    }

    public accessBackHandlerlambda0 getCallbackWithResult() {
        return this.extraCallbackWithResult;
    }

    public Registry extraCallbackWithResult() {
        return this.onRelationshipValidationResult.FloatingActionButtonContentKtFloatingActionButtonContent41211();
    }

    public int getOnActivityLayout() {
        return this.onActivityLayout;
    }

    public LocalFullyDrawnReporterOwner getOwner() {
        return this.owner;
    }

    public emit create() {
        return this.emitter;
    }
}
