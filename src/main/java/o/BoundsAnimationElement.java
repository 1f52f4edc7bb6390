/*
 * Abstract base holding a context, a BoundsAnimation, an AdRequestFactory and ElementSettings,
 * plus a value set via setValue. animate builds an AdRequest from the animation's fourth string,
 * hands any non-null spec to animator, then calls the subclass's start with that request.
 */
package o;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public abstract class BoundsAnimationElement<T> {
    protected T value;
    protected Context context;
    protected AdRequestFactory updater;
    protected ElementSettings enterExit;
    protected BoundsAnimation animation;
    protected SpecHandler animator;

    public BoundsAnimationElement(
            Context context,
            BoundsAnimation animation,
            AdRequestFactory updater,
            ElementSettings enterExit) {

        this.context = context;
        this.animation = animation;
        this.updater = updater;
        this.enterExit = enterExit;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void animate(ElementSpec spec) {
        AdRequest current = updater.build(animation.fourth());
        // A null spec skips the animator step, but start still runs with the built request.
        if (null != spec) {
        	animator.animate(spec);
        }
        start(current);
    }

    protected abstract void start(AdRequest target);

}
