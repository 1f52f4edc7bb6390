/*
 * Supplies a WeakReference<Context> built from the Context that an EventsServiceModule provides.
 * get, getContextReference and the static provideContextReference all reach the same static path,
 * and nothing is cached, so each call asks the module again.
 */
package o;

import android.content.Context;

import com.garmeza.events.base.di.EventsServiceModule;

import java.lang.ref.WeakReference;

public final class ContextReferenceProvider implements ContentScaleTransitionEffect<WeakReference<Context>> {
    private final EventsServiceModule module;

    @Override
    public Object get() {
        return getContextReference();
    }

    public ContextReferenceProvider(EventsServiceModule eventsServiceModule) {
        this.module = eventsServiceModule;
    }

    public WeakReference<Context> getContextReference() {
        return provideContextReference(this.module);
    }

    public static ContextReferenceProvider create(EventsServiceModule eventsServiceModule) {
        return new ContextReferenceProvider(eventsServiceModule);
    }

    public static WeakReference<Context> provideContextReference(EventsServiceModule eventsServiceModule) {
        // The result is whatever getContentScale.invoke returns for the module's context.
        return getContentScale.invoke(eventsServiceModule.provideContext());
    }
}
