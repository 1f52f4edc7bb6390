package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.ArrayList;

/** Signing-certificate digests of an installed app. */
public final class enableHomeButtonByDefault {
    private enableHomeButtonByDefault() {
    }

    /**
     * The SHA-256 digest of each signing certificate of the package, as upper-case hex pairs joined by ':'
     * (keytool's form), in the order the package manager lists them.
     */
    public static ArrayList<String> Instrument(Context context, String packageName) throws Exception {
        PackageInfo info = context.getPackageManager()
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        Signature[] signatures = info.signatures;
        ArrayList<String> digests = new ArrayList<>();
        if (signatures == null) {
            return digests;
        }
        for (Signature signature : signatures) {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                if (hex.length() > 0) {
                    hex.append(':');
                }
                hex.append(String.format("%02X", b));
            }
            digests.add(hex.toString());
        }
        return digests;
    }
}
