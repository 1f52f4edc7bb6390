/*
 * Holds dialog text, error entries, a failure callback and identifying details of the running app.
 * create gathers the package name, a token from the TokenProvider and the installed version from
 * PackageManager, then passes all of them to the constructor. Callers can also use the constructor
 * directly with their own values.
 */
package app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

public class FingerprintDialogInfo {
    public final String packageName;
    public final String subtitle;
    public final String title;
    public final String token;
    public final String versionCode;
    public final String versionName;
    public final List<FingerprintErrorInfo> errors;
    public final FailureCallback failure;

    /**
     * From API 28 the long version code is read and below that the int field. Either one is
     * returned as decimal text, e.g. 42 gives "42".
     */
    private static String getVersionCode(PackageInfo pInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Long.toString(pInfo.getLongVersionCode());
        }
        return Integer.toString(pInfo.versionCode);
    }

    public static FingerprintDialogInfo create(Context context, TokenProvider tokenProvider, String title, String subtitle, List<FingerprintErrorInfo> errors, FailureCallback failure) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        String token = tokenProvider.getToken();
        // Throws NameNotFoundException if the package is not found, and create passes this on to
        // its caller.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        String versionCode = getVersionCode(packageInfo);
        // A null versionName is replaced with "0.0".
        String versionName = packageInfo.versionName == null ? "0.0" : packageInfo.versionName;
        FingerprintDialogInfo fingerprintDialogInfo = new FingerprintDialogInfo(title, subtitle, errors, token, packageName, versionCode, versionName, failure);
        return fingerprintDialogInfo;
    }

    public FingerprintDialogInfo(String title, String subtitle, List<FingerprintErrorInfo> errors, String token, String packageName, String versionCode, String versionName, FailureCallback failure) {
        this.title = title;
        this.subtitle = subtitle;
        this.errors = errors;
        this.token = token;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.failure = failure;
    }
}
