package com.dorvero.ng.vasthelper.model;

/**
 * One Ad element. Exactly one of wrapper and inline is set for a valid ad.
 */
public final class VastAd {
    public String id;
    public String sequence;
    /** The Error element at Ad level, used when the wrapper or inline has none. */
    public String errorUrl;
    public Wrapper wrapper;
    public Inline inline;
}
