/*
 * Supplies the variables of a ContestSectionDetailsQuery in two ways: valueMap as a name-to-value
 * map, and marshaller through a writer, with the same names in the same order. site, matchId and
 * sectionId are always included; each other input is included only when its `ag$a` is true, using
 * its `ah$a` value. Both methods read the wrapped query on every call and hold no other state.
 */
package com.app.dream11.core.service.graphql.api

import o.OnBackPressedCallback
import o.initializeReflectiveFields
import o.onStateChanged

class ContestSectionDetailsQueryVariables internal constructor(private val query: ContestSectionDetailsQuery):onStateChanged.values() {

    // Optional inputs are only included when they are defined.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {      
        // site and matchId are put without a check, so a null value still appears as a key, unlike
        // the flagged inputs below.
        put("site", query.site)
        put("matchId", query.matchId)
        // A flagged input whose `ah$a` is null is still added, so a present null is kept distinct
        // from an absent key.
        if (query.sectionIds.`ag$a`) {
            put("sectionIds", query.sectionIds.`ah$a`)
            
        }
        if (query.filters.`ag$a`) {
            put("filters", query.filters.`ah$a`)
            
        }
        if (query.isNetworkInContestNeeded.`ag$a`) {
            put("isNetworkInContestNeeded", query.isNetworkInContestNeeded.`ah$a`)
            
        }
        if (query.isJoined.`ag$a`) {
            put("isJoined", query.isJoined.`ah$a`)
            
        }
        if (query.getSectionDetails.`ag$a`) {
            put("getSectionDetails", query.getSectionDetails.`ah$a`)
            
        }
        put("sectionId", query.sectionId)
        if (query.isLoggedIn.`ag$a`) {
            put("isLoggedIn", query.isLoggedIn.`ah$a`)
            
        }
        if (query.isInvitationInfoNeeded.`ag$a`) {
            put("isInvitationInfoNeeded", query.isInvitationInfoNeeded.`ah$a`)
            
        }
        
    }
    
    override fun marshaller(): initializeReflectiveFields = initializeReflectiveFields { 
        writer ->
        run {
            writer.`ag$a`("site", query.site)
            writer.`ag$a`("matchId", query.matchId)
            if (query.sectionIds.`ag$a`) {
                // sectionIds elements are written as toInt() values through a nested list writer;
                // because of the safe call, a null list is passed on as null.
                writer.`ah$a`("sectionIds", query.sectionIds.`ah$a`?.let { listItem ->
                    OnBackPressedCallback.values { listItemWriter ->
                        listItem.forEach {
                            listItem1 ->
                            listItemWriter.toString(
                                listItem1.toInt()
                            )
                        }
                    }
                })
            }
            if (query.filters.`ag$a`) {
                // Each filter element supplies its own marshaller to the list writer, so every
                // element writes itself.
                writer.`ah$a`("filters", query.filters.`ah$a`?.let { listItem ->
                    OnBackPressedCallback.values { listItemWriter ->
                        listItem.forEach {
                            listItem1 ->
                            listItemWriter.toString(
                                listItem1.marshaller()
                            )
                        }
                    }
                })
            }
            if (query.isNetworkInContestNeeded.`ag$a`) {
                // The cast to Boolean? lets a flagged null be written; a non-Boolean value here
                // would throw ClassCastException.
                writer.values("isNetworkInContestNeeded", query.isNetworkInContestNeeded.`ah$a` as Boolean?)
            }
            if (query.isJoined.`ag$a`) {
                writer.values("isJoined", query.isJoined.`ah$a` as Boolean?)
            }
            if (query.getSectionDetails.`ag$a`) {
                writer.values("getSectionDetails", query.getSectionDetails.`ah$a` as Boolean?)
            }
            // sectionId is written without a check, between the flagged inputs, matching its
            // position in valueMap.
            writer.`ag$a`("sectionId", query.sectionId)
            if (query.isLoggedIn.`ag$a`) {
                writer.values("isLoggedIn", query.isLoggedIn.`ah$a` as Boolean?)
            }
            if (query.isInvitationInfoNeeded.`ag$a`) {
                writer.values("isInvitationInfoNeeded", query.isInvitationInfoNeeded.`ah$a` as Boolean?)
            }
        }
    }
}
