package o;

public class ViewIds {
  /**
   * A source of integer ids.
   */
  public interface IdSource {
    int getId();
  }
}
