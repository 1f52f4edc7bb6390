package o;

/**
 * The answer to a permission request: granted (valueOf), denied and may be asked again (InstrumentAction), or
 * blocked, asked no more (values).
 */
public interface ComponentActivityReportFullyDrawnExecutorImplExternalSyntheticLambda0 {
  void valueOf();

  void InstrumentAction();

  void values();
}
