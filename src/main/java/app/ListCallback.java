/*
 * Callback that receives a list of CategorizedAd values in a single call.
 */
package app;

import java.util.List;

public interface ListCallback {
    void invoke(List<CategorizedAd> adsWithCategories);
}
