package com.garmeza.fantasy.cricket.football.kabaddi;

/** The app module's data-binding variable ids (what the data-binding compiler would generate; none runs here). */
public class BR {
    public static final int _all = 0;
    public static final int vm = 21;
    public static final int viewModel = 317;
    public static final int pageVM = 530;
    public static final int typedText = 540;
}
