/*
 * Checks once, during class initialization, whether java.sql.Date can be loaded and records the
 * answer in javaSqlAvailable. When it can, the two converter fields turn a java.util.Date into a
 * java.sql.Date or a java.sql.Timestamp with the same millisecond value. In that case the three
 * service fields take their values from setMaxCardElevation, setCardBackgroundColor and
 * setContentPadding. Otherwise all five fields are null, so callers must check the flag before
 * using them.
 */
package o;

/**
 * Optional support for the java.sql date types, set up only when java.sql.Date can be loaded.
 */
public final class setCardElevation {

    public static final boolean javaSqlAvailable;

    public static SplashScreenParamKey.invokeSuspend<? extends java.util.Date> dateFormat;

    public static SplashScreenParamKey.invokeSuspend<? extends java.util.Date> timeFormat;

    public static TrustedWebActivityService maxCardElevationService;

    public static TrustedWebActivityService cardBackgroundColorService;

    public static TrustedWebActivityService contentPaddingService;

    static {
        // A local is needed because the final static field may be assigned only once, and
        // assigning it in both try and catch would not compile.
        boolean b = false;
        try {
            Class.forName("java.sql.Date");
            b = true;
        } catch (ClassNotFoundException e) {
        }
        javaSqlAvailable = b;

        if (b) {
            dateFormat = new SplashScreenParamKey.invokeSuspend(java.sql.Date.class) {
                @Override
                protected java.util.Date invoke(java.util.Date date) {
                    return convert(date);
                }

                protected java.sql.Date convert(java.util.Date date) {
                    // Keeps only the epoch milliseconds, so a date at 1000 ms becomes
                    // java.sql.Date(1000).
                    return new java.sql.Date(date.getTime());
                }
            };

            timeFormat = new SplashScreenParamKey.invokeSuspend(java.sql.Timestamp.class) {
                @Override
                protected java.util.Date invoke(java.util.Date date) {
                    return convert(date);
                }

                protected java.sql.Timestamp convert(java.util.Date date) {
                    return new java.sql.Timestamp(date.getTime());
                }
            };

            maxCardElevationService = setMaxCardElevation.FloatingActionButtonContentKtFloatingActionButtonContent41111;
            cardBackgroundColorService = setCardBackgroundColor.invokeSuspend;
            contentPaddingService = setContentPadding.FloatingActionButtonContentKtFloatingActionButtonContent41211;
        } else {
            dateFormat = null;
            timeFormat = null;
            maxCardElevationService = null;
            cardBackgroundColorService = null;
            contentPaddingService = null;
        }
    }

}
