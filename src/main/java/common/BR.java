package common;

/** The passes screen's data-binding variable ids (what the data-binding compiler would generate; none runs here). */
public final class BR {
    public static final int _all = 0;
    public static final int enabled = 1;
    public static final int purchaseState = 2;
    public static final int viewModel = 3;

    private BR() {
    }
}
