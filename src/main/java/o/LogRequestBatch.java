/*
 * Holds a non-null list of LogRequest objects, and its equality and hash code depend only on that
 * list.
 */
package o;

import java.util.List;

final class LogRequestBatch extends LogRequestCollection {

  private final List<LogRequest> logRequests;

  LogRequestBatch(List<LogRequest> logRequests) {
    if (logRequests == null) {
      throw new NullPointerException("Null logRequests");
    }
    this.logRequests = logRequests;
  }

  @Override
  public List<LogRequest> getLogRequests() {
    return logRequests;
  }

  @Override
  public String toString() {
    return "BatchedLogRequest{" + "logRequests=" + logRequests + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LogRequestCollection with an equal list counts as equal, even one of another subclass.
    if (o instanceof LogRequestCollection) {
      LogRequestCollection that = (LogRequestCollection) o;
      return this.logRequests.equals(that.getLogRequests());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= logRequests.hashCode();
    return h;
  }

}
