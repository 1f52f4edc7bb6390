/*
 * Content provider that hands another app the signed-in user's stored tokens and profile values as
 * a single-row cursor; it only serves reads, and insert, update, delete and getType do nothing.
 * onCreate loads the expected URI string and the storage. query accepts only that exact URI, then
 * buildCursor requires, in order, the SSO flag, a calling package whose first signature matches a
 * resource value, and a non-empty refresh token. Each requested column is filled from storage by
 * name.
 */
package com.app.dream11.core.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.app.dream11.R;

import java.util.ArrayList;

import o.enableHomeButtonByDefault;
import o.DeviceProvider;
import o.D11Storage;
import o.UiHelpers;

public class DataShareService extends ContentProvider {
    /**
     * Replaced in onCreate; query serves only a URI whose full string equals this value.
     */
    private String authInfo = "";
    /**
     * Null until onCreate gets the storage; isSsoEnabled and buildCursor both check for null
     * before reading it.
     */
    private D11Storage preferences;

    /**
     * Writes are not served: insert returns null, and delete and update below report zero rows.
     */
    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        return null;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        // Any exception from the resource or storage lookup is swallowed, leaving both fields at
        // their initial values.
        try {
            this.authInfo = getContext().getResources().getString(R.string.data_share_auth_info);
            this.preferences = DeviceProvider.get(getContext()).getPreferences().getStorage();
            return false;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The whole URI string must match, so any extra path segment, query or trailing character
        // returns null, as does a null projection.
        if (uri == null || projection == null || !this.authInfo.equals(uri.toString())) {
            return null;
        }
        return buildCursor(projection);
    }

    private Cursor buildCursor(String[] columns) {
        // The SSO flag is checked first, so the caller's signatures are looked up only when SSO is
        // on.
        if (isSsoEnabled() && isCallingPackageAllowed()) {
            String[] requestedColumns = columns;
            D11Storage currentPreferences = this.preferences;
            // Returns null when preferences are missing or isEmpty holds for the stored refresh
            // token.
            if (currentPreferences != null && !UiHelpers
                    .isEmpty(currentPreferences.getString("refresh_token", ""))) {
                // The cursor's columns are exactly the projection, in the order given, with one
                // row added below.
                MatrixCursor matrixCursor = new MatrixCursor(columns);
                // Entries start as null; a column name matching none of the cases below stays null
                // in the returned row.
                String[] row = new String[requestedColumns.length];
                for (int i = 0; i < requestedColumns.length; i++) {
                    try {
                        String column = requestedColumns[i];
                        // Each case number is paired with the name compared inside it; the equals
                        // check is still needed because different strings can share a hash code.
                        switch (column.hashCode()) {
                            case -1938933922:
                                if (!column.equals("access_token")) {
                                    break;
                                } else {
                                    row[i] = this.preferences.getString("access_token", "");
                                    break;
                                }
                            case -1432035435:
                                if (!column.equals("refresh_token")) {
                                    break;
                                } else {
                                    row[i] = this.preferences.getString("refresh_token", "");
                                    break;
                                }
                            case -1068855134:
                                if (!column.equals("mobile")) {
                                    break;
                                } else {
                                    row[i] = this.preferences.getString("mobile", "");
                                    break;
                                }
                            case -175906003:
                                if (!column.equals("team_name")) {
                                    break;
                                } else {
                                    row[i] = this.preferences.getString("team_name", "");
                                    break;
                                }
                            case -147132913:
                                if (!column.equals("user_id")) {
                                    break;
                                } else {
                                    // user_id is stored as an int and returned as text, for
                                    // example 42 becomes "42"; with no stored value the default
                                    // gives "0".
                                    row[i] = this.preferences.getInt("user_id", 0) + "";
                                    break;
                                }
                            case -110086457:
                                if (!column.equals("user_full_name")) {
                                    break;
                                } else {
                                    row[i] = this.preferences.getString("user_full_name", "");
                                    break;
                                }
                            case 761147550:
                                if (!column.equals("email_id")) {
                                    break;
                                } else {
                                    row[i] = this.preferences.getString("email_id", "");
                                    break;
                                }
                        }
                    } catch (Exception e) {
                        // A failure on one column leaves that cell null and the loop goes on to
                        // the next column.
                        e.printStackTrace();
                        e.getMessage();
                    }
                }
                matrixCursor.addRow(row);
                return matrixCursor;
            }
        }
        return null;
    }

    /**
     * Allows only a caller whose first listed signature equals alneRenSha; no caller package, no
     * signatures or any exception means denied.
     */
    private boolean isCallingPackageAllowed() {
        try {
            String expectedSha = getContext().getString(R.string.alneRenSha);
            if (getCallingPackage() == null) {
                return false;
            }
            ArrayList<String> signatures = enableHomeButtonByDefault
                    .Instrument(getContext(), getCallingPackage());
            if (signatures.size() <= 0 || !expectedSha.equals(signatures.get(0))) {
                return false;
            }
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }

    private boolean isSsoEnabled() {
        // False when the storage was not loaded or the flag was never stored, because the default
        // is false.
        return this.preferences != null && this.preferences.getBoolean("is_sso_enabled", false);
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        return null;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        return 0;
    }
}
