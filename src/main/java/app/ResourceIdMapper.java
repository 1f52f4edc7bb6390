/*
 * Maps an integer resource id to an android.resource URI under the app's package name, or to null
 * when the id names no resource.
 */
package app;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceIdMapper implements DataMapper {
    @Override
    public Object map(Object data, LoadOptions option) {
        // Accepts any Number and truncates it to int.
        return fromResourceId(((Number) data).intValue(), option);
    }

    public static ParsedUri fromResourceId(int resId, LoadOptions option) {
        return !hasResource(resId, option.getContext()) ? null : ParsedUris.parse("android.resource://" + option.getContext().getPackageName() + '/' + resId, null, 1);
    }

    private static boolean hasResource(int resId, Context context) {
        try {
            // An unknown id throws NotFoundException, which falls through to false.
            if (context.getResources().getResourceEntryName(resId) != null) {
                return true;
            }
        } catch (Resources.NotFoundException e) {
        }

        return false;
    }
}
