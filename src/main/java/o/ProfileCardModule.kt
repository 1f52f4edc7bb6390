/*
 * Builds a ProfileCardBundle from the player, claim info and season in the inputs. It also adds a
 * z-index modifier and event card data, both built on one shared ProfileCardData.
 */
package o

import android.content.Context

class ProfileCardModule {
    companion object Factory {
        @JvmStatic
        fun create(context: Context, config: CoreEnvironment, inputs: ProfileCardInputs): ProfileCardBundle {
            val player: HCPlayer = inputs.player()
            val claimInfo: ClaimInfo = inputs.claimInfo()
            val season: YusuSeasonEnum = inputs.season()
            // The cast throws ClassCastException if config does not also implement CopyTextData.
            val copyTextData: CopyTextData = config as CopyTextData
            val profileCardData: ProfileCardData = ProfileCardData(context, copyTextData)
            val zIndexModifier: ZIndexModifier = DefaultZIndexModifier(profileCardData)
            val eventCardData: EventCardProfileData = DefaultEventCardProfileData(profileCardData, copyTextData)
            return ProfileCardBundle(zIndexModifier, eventCardData, player, claimInfo, season)
        }
    }
}
