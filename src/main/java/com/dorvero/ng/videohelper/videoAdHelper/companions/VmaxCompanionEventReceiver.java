/*
 * Abstract base for objects that react to companion events. Subclasses implement the show, close,
 * update, resume and pause actions. The base holds the set of slot ids the receiver listens to,
 * the selected slot id and the companion cache. equals and hashCode are built from those three
 * fields. Changing any of them after the receiver is put in a hash-based collection changes its
 * hash.
 */
package com.dorvero.ng.videohelper.videoAdHelper.companions;

import java.util.HashSet;
import java.util.Set;

public abstract class VmaxCompanionEventReceiver {

    public abstract void  doShow(VmaxCompanionCache companionCache);

    public abstract void  doClose(String slotId);
    public abstract void  doUpdate(String slotId);
    public abstract void  doResume();
    public abstract void  doPause();

    /**
     * A HashSet, so adding the same slot id twice keeps one entry. It can become null through
     * setAdSlotIds(null), a case that addSlotId and removeSlotId tolerate.
     */
    private Set<String> adSlotIds = new HashSet<>();

    public final String getSelectedCompanionSlotId() {
        return selectedCompanionSlotId;
    }

    public final void setSelectedCompanionSlotId(String selectedCompanionSlotId) {
        this.selectedCompanionSlotId = selectedCompanionSlotId;
    }

    private String selectedCompanionSlotId;

    private VmaxCompanionCache companionCache;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass is compared, receivers of different subclasses are never equal, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        VmaxCompanionEventReceiver that = (VmaxCompanionEventReceiver) o;
        return (adSlotIds != null ? adSlotIds.equals(that.adSlotIds) : that.adSlotIds == null)
                && (selectedCompanionSlotId != null ? selectedCompanionSlotId.equals(that.selectedCompanionSlotId) : that.selectedCompanionSlotId == null)
                && (companionCache != null ? companionCache.equals(that.companionCache) : that.companionCache == null);
    }

    @Override
    public int hashCode() {
        // With the default empty set and two null fields, every term adds 0, giving 17·31·31·31 =
        // 506447.
        int result = 17;
        result = 31 * result + (adSlotIds != null ? adSlotIds.hashCode():0);
        result = 31 * result + (selectedCompanionSlotId != null ? selectedCompanionSlotId.hashCode():0);
        result = 31 * result + (companionCache != null ? companionCache.hashCode():0);
        return result;
    }

    public final Set<String> getAdSlotIds() {
        return adSlotIds;
    }

    public final void setAdSlotIds(Set<String> adSlotIds) {
        this.adSlotIds = adSlotIds;
    }

    public final VmaxCompanionCache getCompanionCache() {
        return companionCache;
    }

    public final void setCompanionCache(VmaxCompanionCache companionCache) {
        this.companionCache = companionCache;
    }

    /**
     * Add ad slot ids this receiver listens to
     * @param adSlotIds :: variable argument for multiple slot ids
     */
    public final void addSlotId(String... adSlotIds){
         // Passing no ids does nothing, and each id is added only while the set is non-null.
         if(!(adSlotIds.length == 0)){
             for (String adSlotId : adSlotIds) {
                 if(getAdSlotIds()!= null) {
                     getAdSlotIds().add(adSlotId);
                 }
             }
         }
    }

    /**
     * remove a slot id from listening receiver for ad's
     * @param adSlotId : ad slot id to be removed .
     */
    public final void removeSlotId(String adSlotId){
        // Removing an id that is not present leaves the set unchanged.
        if(getAdSlotIds()!= null) {
            getAdSlotIds().remove(adSlotId);
        }
    }
}
