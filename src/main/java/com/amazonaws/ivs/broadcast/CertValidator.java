/*
 * Supplies trusted root certificates as PEM text to native code identified by a handle. A
 * background worker first pushes the gzip cache file, else the bundled raw resource, else reports
 * failure. It then wakes hourly and reads the Android system CA store whenever the cache file is
 * missing or its shared-preferences timestamp is at least 24 hours old. System roots are written
 * to the cache, and the timestamp is updated, only when native code accepts them.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

class CertValidator {
    static {
        // Loads the native library before any native method of this class can be called.
        Platform.loadBroadcastLibrary();
    }

    private static final String CACHE_FILE_NAME = "amazon-ivs-broadcast-sdk-trusted-roots-cache.pem.gz";
    private static final Charset CHARSET = StandardCharsets.US_ASCII;
    /**
     * The worker checks this only once per LOOP_INTERVAL_MS, so a refresh can land up to about an
     * hour after the 24 hours elapse. For example, a cache stamped 23h59m ago at one wake is
     * refreshed at the next wake, when it is 24h59m old.
     */
    private static final long CACHE_UPDATE_INTERVAL_MS = TimeUnit.HOURS.toMillis(24);
    private static final long LOOP_INTERVAL_MS = TimeUnit.HOURS.toMillis(1);
    private static final int CERT_COUNT_SYSTEM = 100;
    private static final int CERT_COUNT_DEFAULT = 30;

    private final Context mContext;
    private final long mHandle;
    private final File mCacheFile;
    private final SharedPreferences mSharedPrefs;

    CertValidator(final Context context, final long handle) {
        this.mContext = context.getApplicationContext();
        this.mHandle = handle;
        this.mCacheFile = new File(this.mContext.getCacheDir(), CACHE_FILE_NAME);
        this.mSharedPrefs = SDKSharedPrefs.getSharedPrefs(this.mContext);

        // With a zero handle no worker starts, so no roots are ever loaded or reported for this
        // instance.
        if (handle != 0) {
            final Thread thread = new Thread(this::threadRunnable);
            thread.setName("IVS SDK certificate worker");
            thread.start();
        }
    }

    private native boolean setLoadedRootsImpl(final long handle, final String roots, final String type, final int rootCount);
    private native void setFailedToLoadRootsImpl(final long handle);

    /**
     * Re-encodes each certificate in the AndroidCAStore key store as a PEM block. It returns null
     * if anything throws, so one unreadable certificate discards the whole set.
     */
    String loadSystemRoots() {
        try {
            final StringBuilder stringBuilder = new StringBuilder();
            final KeyStore caKeyStore = KeyStore.getInstance("AndroidCAStore");
            if (caKeyStore != null) {
                caKeyStore.load(null, null);
                final Enumeration<String> aliases = caKeyStore.aliases();
                while (aliases.hasMoreElements()) {
                    final String alias = aliases.nextElement();
                    final X509Certificate cert = (X509Certificate) caKeyStore.getCertificate(alias);
                    final byte[] der = cert.getEncoded();
                    stringBuilder.append("-----BEGIN CERTIFICATE-----\n");
                    stringBuilder.append(Base64.encodeToString(der, Base64.DEFAULT));
                    // Makes sure the END marker starts on its own line whether or not the Base64
                    // output ended with a newline.
                    if (stringBuilder.charAt(stringBuilder.length() - 1) != '\n') {
                        stringBuilder.append('\n');
                    }
                    stringBuilder.append("-----END CERTIFICATE-----\n");
                }
            }
            return stringBuilder.toString();
        } catch (final Exception e) {
            Logging.e("Error loading system certificates", e);
            return null;
        }
    }

    String loadDefaultRoots() {
        try (final InputStream stream = this.mContext.getResources().openRawResource(R.raw.ivs_default_trusted_ssl_root_list)) {
            final StringBuilder stringBuilder = new StringBuilder();
            final byte[] buffer = new byte[65536];
            int bytesRead;
            while ((bytesRead = stream.read(buffer, 0, buffer.length)) > 0) {
                // Decoding each chunk on its own works because US-ASCII maps one byte to one
                // character, so a chunk boundary never splits a character.
                stringBuilder.append(new String(buffer, 0, bytesRead, CHARSET));
            }
            return stringBuilder.toString();
        } catch (final Exception e) {
            Logging.e("Error loading default certificates", e);
            return null;
        }
    }

    private void threadRunnable() {
        loadInitialRoots();

        for (;;) {
            if (!this.mCacheFile.exists() || isTimeToUpdateFromSystem()) {
                final String roots = loadSystemRoots();
                // Only roots the native side accepts are cached; a rejected set leaves the
                // timestamp unchanged and is retried on the next hourly wake.
                if (roots != null && setLoadedRootsImpl(this.mHandle, roots, "system", CERT_COUNT_SYSTEM)) {
                    saveCacheRoots(roots);
                }
            }

            try {
                Thread.sleep(LOOP_INTERVAL_MS);
            } catch (final InterruptedException e) {
                Logging.w("Interrupted", e);
            }
        }
    }

    /**
     * Tries cached roots, then default roots, and stops at the first set that loads and is
     * accepted. The default set is passed CERT_COUNT_DEFAULT instead of CERT_COUNT_SYSTEM.
     */
    private void loadInitialRoots() {
        String roots = this.loadCacheRoots();
        if (roots != null && this.setLoadedRootsImpl(this.mHandle, roots, "cached", CERT_COUNT_SYSTEM)) {
            return;
        }

        roots = this.loadDefaultRoots();
        if (roots != null && this.setLoadedRootsImpl(this.mHandle, roots, "default", CERT_COUNT_DEFAULT)) {
            return;
        }

        this.setFailedToLoadRootsImpl(this.mHandle);
    }

    private boolean isTimeToUpdateFromSystem() {
        // A missing timestamp reads as 0, so the elapsed time equals the current epoch time and an
        // update is due.
        return System.currentTimeMillis() - this.mSharedPrefs.getLong("last_trusted_roots_cache_updated", 0) >= CACHE_UPDATE_INTERVAL_MS;
    }

    private String loadCacheRoots() {
        if (!this.mCacheFile.exists()) {
            return null;
        }

        try (final InputStream fileStream = new FileInputStream(this.mCacheFile);
             final InputStream stream = new GZIPInputStream(fileStream)) {
            final StringBuilder stringBuilder = new StringBuilder();
            final byte[] buffer = new byte[65536];
            int bytesRead;
            while ((bytesRead = stream.read(buffer)) > 0) {
                stringBuilder.append(new String(buffer, 0, bytesRead, CHARSET));
            }
            return stringBuilder.toString();
        } catch (final Exception e) {
            Logging.w("Error loading trusted roots cache", e);
        }

        return null;
    }

    /**
     * Writes to a timestamped temp file and renames it over the cache, so a failed write leaves
     * the old cache intact. The timestamp is stored only after a successful rename, and the temp
     * file is deleted on any failure.
     */
    private void saveCacheRoots(final String roots) {
        final long timeCurrent = System.currentTimeMillis();

        final File tempFile = new File(this.mContext.getCacheDir(), "ivs-stages-trusted-roots-cache-temp-" + timeCurrent + ".pem.gz");
        try (final OutputStream fileStream = new FileOutputStream(tempFile);
             final OutputStream stream = new GZIPOutputStream(fileStream)) {
            stream.write(roots.getBytes(CHARSET));
        } catch (final Exception e) {
            Logging.w("Error saving trusted roots cache");
            tempFile.delete();
            return;
        }

        if (tempFile.renameTo(this.mCacheFile)) {
            final SharedPreferences.Editor editor = this.mSharedPrefs.edit();
            editor.putLong("last_trusted_roots_cache_updated", timeCurrent);
            editor.commit();
        } else {
            tempFile.delete();
        }
    }
}
