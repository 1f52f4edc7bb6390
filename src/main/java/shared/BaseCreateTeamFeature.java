package shared;

/** The create-team feature that a contest listing may follow for created teams (its class is resolved by key). */
public interface BaseCreateTeamFeature {
}
