package o;

/**
 * Its single method lets it be implemented with a lambda.
 */
public interface ChannelListener {

  /**
   * Called with a channel event.
   *
   * @param event the event
   */
  void onEvent(ChannelEvent event);
}
