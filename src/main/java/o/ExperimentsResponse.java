package o;

/** The backend's answer to the experiments request (HttpInterface.getDRSExperiments). */
public class ExperimentsResponse {
}
