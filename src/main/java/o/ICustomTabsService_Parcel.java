/*
 * Targets the Twitter app through warmup. invokeSuspend runs the base handling and then
 * onActivityLayout.
 */
package o;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class ICustomTabsService_Parcel extends warmup {
    public ICustomTabsService_Parcel(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public void invokeSuspend(ReadableMap message) throws ActivityNotFoundException {
        super.invokeSuspend(message);

        onActivityLayout();
    }

    @Override
    protected String getPackageName() {
        return "com.twitter.android";
    }

    @Override
    protected String getFallbackUrl() {
        // Unlike the Viber and SMS targets, this one has no market URL but does have a web
        // fallback: a template holding {message} and {url} placeholders.
        return "https://twitter.com/intent/tweet?text={message}&url={url}";
    }

    @Override
    protected String getMarketUrl() {
        return null;
    }
}
