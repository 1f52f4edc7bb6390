/*
 * Abstract builder whose create and withName return a ContentFrameLayout for chaining.
 */
package o;

abstract class ContentFrameLayout {
    abstract ContentFrameLayout create(getViewGroup viewGroup);

    abstract ContentFrameLayout withName(String str);

    abstract setStacked invokeSuspend();
}
