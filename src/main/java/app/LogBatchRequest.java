/*
 * Defines a batch of log entries with client info, request timestamps, log source and QoS tier as
 * abstract accessors. Instances are built through the nested Builder, whose concrete form comes
 * from LogBatchRequestImpl.
 */
package app;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

public abstract class LogBatchRequest {
  public abstract ClientInfo clientInfo();

  public abstract List<LogEntry> events();

  public abstract long requestTimeMs();

  public abstract long requestUptimeMs();

  /**
   * Boxed so the source id can be absent, unlike the primitive timestamps.
   */
  public abstract Integer logSourceId();

  public abstract String logSource();

  public abstract QosTier qosTier();

  public static Builder builder() {
    return new LogBatchRequestImpl.Builder();
  }

  public abstract static class Builder {
    public abstract Builder setClientInfo(ClientInfo clientInfo);

    public abstract Builder setEvents(List<LogEntry> events);

    public abstract Builder setRequestTimeMs(long requestTimeMs);

    public abstract Builder setRequestUptimeMs(long requestUptimeMs);

    abstract Builder logSourceId(Integer logSourceId);

    /**
     * The public setters box or forward their argument to the package-private abstract setters, so
     * callers outside the package can pass a plain int.
     */
    public Builder setLogSourceId(int logSourceId) {
      return logSourceId(Integer.valueOf(logSourceId));
    }

    abstract Builder logSource(String value);

    public Builder setLogSource(String logSource) {
      return logSource(logSource);
    }

    public abstract Builder setQosTier(QosTier qosTier);

    public abstract LogBatchRequest build();
  }
}
