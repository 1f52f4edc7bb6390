package o;

/** The body of the experiments request (HttpInterface.getDRSExperiments). */
public class ExperimentsRequestBody {
}
