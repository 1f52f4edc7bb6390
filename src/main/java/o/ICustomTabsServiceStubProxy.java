/*
 * Fixes the warmup target to Viber. invokeSuspend runs the base handling for the message and then
 * onActivityLayout. The market URL points to Viber's store page, and no web fallback is given.
 */
package o;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class ICustomTabsServiceStubProxy extends warmup {
    public ICustomTabsServiceStubProxy(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public void invokeSuspend(ReadableMap message) throws ActivityNotFoundException {
        super.invokeSuspend(message);
        onActivityLayout();
    }

    @Override
    protected String getPackageName() {
        return "com.viber.voip";
    }

    @Override
    protected String getMarketUrl() {
        return "market://details?id=com.viber.voip";
    }

    @Override
    protected String getFallbackUrl() {
        return null;
    }
}
