package so.plotline.insights.Database;

/**
 * One row of Plotline's feature_flags table.
 */
public class FeatureFlagData {
    public String featureFlagId;
    public String key;
    public Boolean inTargetGroup;
    public String experimentType;
    public String variantId;
    public String payload;
}
