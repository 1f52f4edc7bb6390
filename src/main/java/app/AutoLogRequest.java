/*
 * Holds one immutable log request: seven fields set once through the constructor and returned as
 * they are by the LogRequest getters. The nested Builder collects values through chained setters,
 * and its build call creates the object only if both timestamps were set; every other field may
 * stay null. equals and hashCode cover all seven fields, so two requests with the same values
 * match and hash alike, and toString prints them in declaration order.
 */
package app;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.QosTier;

import java.util.List;

final class AutoLogRequest extends LogRequest {
    private final ClientInfo clientInfo;
    private final List<LogEvent> logEvents;
    private final String logSourceName;
    private final QosTier qosTier;
    private final long requestTimeMs;
    private final long requestUptimeMs;
    private final Integer logSource;

    /**
     * Stores the arguments as given, with no copy or check, so the list passed in is the very
     * object getLogEvents later returns.
     */
    private AutoLogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List<LogEvent> logEvents, QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    /**
     * Called by Builder.build; it forwards every argument except the trailing byte to the private
     * constructor.
     */
    AutoLogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List list, QosTier qosTier, byte marker) {
        this(requestTimeMs, requestUptimeMs, clientInfo, logSource, logSourceName, list, qosTier);
    }

    @Override // app.LogRequest
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override // app.LogRequest
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override // app.LogRequest
    public final ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override // app.LogRequest
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override // app.LogRequest
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override // app.LogRequest
    public final List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override // app.LogRequest
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    public String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + ((Object) this.clientInfo) + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + ((Object) this.qosTier) + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any LogRequest, not just this class, and compares through the other object's
        // getters, so another implementation with the same values counts as equal.
        if (!(obj instanceof LogRequest)) {
            return false;
        }
        LogRequest other = (LogRequest) obj;
        // Each reference field matches when both sides are null or when this side's equals accepts
        // the other's value; timestamps compare as primitives. The QoS tier is checked below only
        // once all six of these pass.
        if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs() && (this.clientInfo != null ? this.clientInfo.equals(other.getClientInfo()) : other.getClientInfo() == null) && (this.logSource != null ? this.logSource.equals(other.getLogSource()) : other.getLogSource() == null) && (this.logSourceName != null ? this.logSourceName.equals(other.getLogSourceName()) : other.getLogSourceName() == null) && (this.logEvents != null ? this.logEvents.equals(other.getLogEvents()) : other.getLogEvents() == null)) {
            // Same null rule for the tier: a null tier equals only a null tier.
            QosTier tier = this.qosTier;
            if (tier != null) {
                if (tier.equals(other.getQosTier())) {
                    return true;
                }
            } else if (other.getQosTier() == null) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Each 64-bit timestamp is folded to an int by XOR of its high and low halves, then the
        // fields are mixed in declaration order: multiply by 1000003, XOR in the next field's
        // hash. Example: requestTimeMs 5 folds to 5, and 5 ^ 1000003 gives 1000006 before the
        // multiply.
        long timeMs = this.requestTimeMs;
        int hash = ((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((this.requestUptimeMs >>> 32) ^ this.requestUptimeMs));
        ClientInfo info = this.clientInfo;
        // A null field adds 0, which keeps this consistent with equals, where two nulls count as
        // equal.
        int qosTierHash = 0;
        int withClientInfo = (hash * 1000003) ^ (info == null ? 0 : info.hashCode());
        Integer source = this.logSource;
        int withLogSource = (withClientInfo * 1000003) ^ (source == null ? 0 : source.hashCode());
        String sourceName = this.logSourceName;
        int withLogSourceName = (withLogSource * 1000003) ^ (sourceName == null ? 0 : sourceName.hashCode());
        List<LogEvent> list = this.logEvents;
        int withLogEvents = (withLogSourceName * 1000003) ^ (list == null ? 0 : list.hashCode());
        QosTier tier = this.qosTier;
        if (tier != null) {
            qosTierHash = tier.hashCode();
        }
        return (withLogEvents * 1000003) ^ qosTierHash;
    }

    static final class Builder extends LogRequest.Builder {
        private ClientInfo clientInfo;
        private List<LogEvent> logEvents;
        private String logSourceName;
        private Integer logSource;
        /**
         * Timestamps are boxed so that null can mean not yet set, which build checks.
         */
        private Long requestTimeMs;
        private Long requestUptimeMs;
        private QosTier qosTier;

        Builder() {
        }

        @Override // app.LogRequest.Builder
        public final LogRequest.Builder setRequestTimeMs(long requestTimeMs) {
            this.requestTimeMs = Long.valueOf(requestTimeMs);
            return this;
        }

        @Override // app.LogRequest.Builder
        public final LogRequest.Builder setRequestUptimeMs(long requestUptimeMs) {
            this.requestUptimeMs = Long.valueOf(requestUptimeMs);
            return this;
        }

        @Override // app.LogRequest.Builder
        public final LogRequest.Builder setClientInfo(ClientInfo clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @Override // app.LogRequest.Builder
        final LogRequest.Builder setLogSource(Integer logSource) {
            this.logSource = logSource;
            return this;
        }

        @Override // app.LogRequest.Builder
        final LogRequest.Builder setLogSourceName(String logSourceName) {
            this.logSourceName = logSourceName;
            return this;
        }

        @Override // app.LogRequest.Builder
        public final LogRequest.Builder setLogEvents(List<LogEvent> list) {
            this.logEvents = list;
            return this;
        }

        @Override // app.LogRequest.Builder
        public final LogRequest.Builder setQosTier(QosTier qosTier) {
            this.qosTier = qosTier;
            return this;
        }

        @Override // app.LogRequest.Builder
        public final LogRequest build() {
            // Collects the names of unset required timestamps. Example: with only requestTimeMs
            // set, missing becomes " requestUptimeMs" and the exception message reads Missing
            // required properties: requestUptimeMs.
            String missing = "";
            if (this.requestTimeMs == null) {
                missing = missing + " requestTimeMs";
            }
            if (this.requestUptimeMs == null) {
                missing = missing + " requestUptimeMs";
            }
            if (missing.isEmpty()) {
                // The request keeps its own references, so later setter calls on this builder do
                // not change a request already built.
                return new AutoLogRequest(this.requestTimeMs.longValue(), this.requestUptimeMs.longValue(), this.clientInfo, this.logSource, this.logSourceName, this.logEvents, this.qosTier, (byte) 0);
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
    }
}
