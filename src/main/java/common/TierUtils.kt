package common

import com.app.dream11.R
import com.app.dream11.core.service.graphql.api.tier.TierDataQuery
import com.app.dream11.core.service.graphql.api.tier.TierInitInfoQuery
import com.app.dream11.dream11.DreamApplication
import java.io.Serializable

/** The loyalty tier's texts and the data that the JavaScript's tier-change overlay takes. */
object TierUtils {
    private const val KEY_LAST_TIER_ID = "lastSeenTierId"

    /** The message that tells the user's level. */
    @JvmStatic
    fun getRankText(rank: Int): String = DreamApplication.appContext.getString(R.string.tier_rank_text, rank)

    /**
     * Whether the user's tier is another than the one seen last on this device (the first one seen counts as no
     * change); the tier is kept as seen.
     */
    @JvmStatic
    fun hasTierChanged(myTier: TierInitInfoQuery.MyTier): Boolean {
        val current = myTier.currentTier ?: return false
        val prefs = DreamApplication.getInstance().sharedPref()
        val last = prefs.getInt(KEY_LAST_TIER_ID)
        prefs.putInt(KEY_LAST_TIER_ID, current.id)
        return last != 0 && last != current.id
    }

    @JvmStatic
    fun getCurrentTierData(tier: TierInitInfoQuery.CurrentTier?): HashMap<String, Serializable?> = hashMapOf(
        "name" to tier?.name,
        "id" to tier?.id,
        "rank" to tier?.rank,
        "paletteCode" to tier?.paletteCode,
        "upgradeImgUrl" to tier?.assets?.upgradeImgUrl,
        "downgradeImgUrl" to tier?.assets?.downgradeImgUrl,
        "unlockBenefitsImgUrl" to tier?.assets?.unlockBenefitsImgUrl,
    )

    @JvmStatic
    fun getTierBenefitData(tier: TierDataQuery.Tier?): HashMap<String, Serializable?> = hashMapOf(
        "name" to tier?.name,
        "id" to tier?.id,
        "rank" to tier?.rank,
        "tierBenefits" to ArrayList(tier?.tierBenefits.orEmpty().map { benefit ->
            hashMapOf<String, Serializable?>(
                "title" to benefit.title,
                "subTitle" to benefit.subTitle,
                "isHighlighted" to benefit.isHighlighted,
                "iconUrl" to benefit.iconUrl,
                "bucketBenefitId" to benefit.bucketBenefitId,
                "isClaimed" to benefit.isClaimed,
            )
        }),
    )

    /** The top tier has none above it. */
    @JvmStatic
    fun isMaxLevel(myTier: TierInitInfoQuery.MyTier): Boolean = myTier.nextTier == null

    /** The first tier (rank 1) has none below it. */
    @JvmStatic
    fun isMinLevel(myTier: TierInitInfoQuery.MyTier): Boolean = (myTier.currentTier?.rank ?: 1) <= 1
}
