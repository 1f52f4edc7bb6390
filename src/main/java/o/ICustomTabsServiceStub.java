/*
 * Plugs the default SMS app into warmup. invokeSuspend runs the base handling for the message and
 * then onActivityLayout. The market URL is the Android Messaging store page, and there is no web
 * fallback.
 */
package o;

import android.content.ActivityNotFoundException;
import android.provider.Telephony;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class ICustomTabsServiceStub extends warmup {
    private ReactApplicationContext context;

    public ICustomTabsServiceStub(ReactApplicationContext context) {
        super(context);
        this.context = context;
    }

    @Override
    public void invokeSuspend(ReadableMap message) throws ActivityNotFoundException {
        super.invokeSuspend(message);
        onActivityLayout();
    }

    @Override
    protected String getPackageName() {
        // Looked up on each call, so it follows whichever app is currently set as the default SMS
        // app.
        return Telephony.Sms.getDefaultSmsPackage(context);
    }

    @Override
    protected String getMarketUrl() {
        return "market://details?id=com.android.mms";
    }

    @Override
    protected String getFallbackUrl() {
        return null;
    }
}
