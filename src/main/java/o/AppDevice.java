package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The device side of the app's services: what it keeps on this device (the preferences holder and its
 * storage), the device's id and the app's version. The app's cipher for what it shares through chat
 * (AESCrypt) keeps its key and algorithm behind a string decoder and is not in the build, so encrypt and
 * decrypt answer null, as a failed encryption does.
 */
public class AppDevice implements common.Device {
    private final Context context;
    private final Preferences preferences;

    AppDevice(Context context) {
        this.context = context;
        this.preferences = new Preferences(new D11Storage(context));
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    @Override
    public int getAppVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return (int) info.getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public D11Storage getStorage() {
        return preferences.getStorage();
    }

    @Override
    public String decrypt(String encrypted) {
        return null;
    }

    @Override
    public String encrypt(String plainText) {
        return null;
    }

    @Override
    public String getString(String encrypted) {
        return decrypt(encrypted);
    }

    @Override
    public String generateHash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /** The device's context. */
    public Context context() {
        return context;
    }

    /** The device's store (the app's key-value storage). */
    public D11Storage getDatabase() {
        return preferences.getStorage();
    }

    /** The preferences holder. */
    public Preferences getPreferences() {
        return preferences;
    }

    /** The device's supported ABIs, the preferred first. */
    public String[] supportedAbis() {
        return android.os.Build.SUPPORTED_ABIS;
    }

    /** The app's version name ("" when unknown). */
    public String getVersionName() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        }
    }

    /** The processor's architecture. */
    public String getProcessorArch() {
        return System.getProperty("os.arch", "");
    }

    /** Holds the app's key-value storage. */
    public static final class Preferences {
        private final D11Storage storage;

        Preferences(D11Storage storage) {
            this.storage = storage;
        }

        public D11Storage getStorage() {
            return storage;
        }
    }
}
