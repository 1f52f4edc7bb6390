package internal;

import so.plotline.insights.Database.FeatureFlagData;

/**
 * Room DAO of Plotline's feature_flags table. o.FeatureFlagDao_Impl is its generated body.
 */
public interface FeatureFlagDao {
    void insert(FeatureFlagData... flags);

    void update(String featureFlagId, String key, Boolean inTargetGroup, String experimentType, String variantId, String payload);

    FeatureFlagData findById(String id);
}
