/*
 * Holds one batch of log events with its wall-clock and uptime timestamps, client info, and an
 * optional numeric source and source name, all fixed at construction. equals, hashCode and
 * toString each cover the six fields, plus the QoS tier, which is always QosTier.DEFAULT and so
 * never tells two requests apart.
 */
package app.core;

import java.util.ArrayList;

public final class LogRequest extends LogBase {

   public final long requestTimeMs;
   public final long requestUptimeMs;
   public final ClientInfo clientInfo;
   public final Integer logSource;
   public final String logSourceName;
   /**
    * Stored as passed, so later changes the caller makes to this list change what equals and
    * hashCode see.
    */
   public final ArrayList logEvents;


   /**
    * clientInfo and logEvents must be non-null because equals and hashCode dereference them, while
    * logSource and logSourceName may be null.
    */
   public LogRequest(
         long requestTimeMs,
         long requestUptimeMs,
         ClientInfo clientInfo,
         Integer logSource,
         String logSourceName,
         ArrayList logEvents)
   {
      QosTier qos = QosTier.DEFAULT;
      this.requestTimeMs = requestTimeMs;
      this.requestUptimeMs = requestUptimeMs;
      this.clientInfo = clientInfo;
      this.logSource = logSource;
      this.logSourceName = logSourceName;
      this.logEvents = logEvents;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj != this) {
         if (obj instanceof LogRequest) {
            LogRequest other = (LogRequest) obj;
            long reqTime = other.requestTimeMs;
            if (this.requestTimeMs == reqTime && this.requestUptimeMs == other.requestUptimeMs && this.clientInfo.equals(other.clientInfo)) {
               Integer otherSource = other.logSource;
               Integer source = this.logSource;
               // Null-safe comparison, so two requests with no source count as equal.
               if (source == null ? otherSource == null : source.equals(otherSource)) {
                  String otherSourceName = other.logSourceName;
                  String sourceName = this.logSourceName;
                  if ((sourceName == null ? otherSourceName == null : sourceName.equals(otherSourceName))
                        && this.logEvents.equals(other.logEvents)) {
                     // The tier is the same constant on both sides, so this test never changes the
                     // result.
                     QosTier qos = QosTier.DEFAULT;
                     if (qos.equals(qos)) {
                        return true;
                     }
                  }
               }
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Each long is folded to an int by XOR of its high and low halves, then every field is XORed
      // in and multiplied by 1000003 with int wraparound; for requestTimeMs = 1 this step gives (1
      // ^ 1000003) * 1000003 = 1000002 * 1000003, which wraps to -722379962.
      int hash =
         ((int)(this.requestTimeMs ^ this.requestTimeMs >>> 32) ^ 1000003) * 1000003;
      hash = ((int)(this.requestUptimeMs >>> 32 ^ this.requestUptimeMs) ^ hash)
         * 1000003
         ^ this.clientInfo.hashCode();
      hash *= 1000003;
      Integer source = this.logSource;
      int sourceHash;
      if (source == null) {
         // A null source contributes 0, matching equals, which treats two null sources as equal.
         sourceHash = 0;
      } else {
         sourceHash = source.hashCode();
      }

      hash = (hash ^ sourceHash) * 1000003;
      String sourceName = this.logSourceName;
      int nameHash;
      if (sourceName != null) {
         nameHash = sourceName.hashCode();
      } else {
         nameHash = 0;
      }
      hash = (hash ^ nameHash) * 1000003;

      // logEvents and the constant tier hash are folded in last, so requests that are equal under
      // equals always hash the same.
      return (this.logEvents.hashCode() ^ hash) * 1000003 ^ QosTier.DEFAULT.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder())
         .append("LogRequest{requestTimeMs=")
         .append(this.requestTimeMs)
         .append(", requestUptimeMs=").append(this.requestUptimeMs).append(", clientInfo=").append(this.clientInfo).append(", logSource=").append(this.logSource).append(", logSourceName=").append(this.logSourceName);
      ArrayList events = this.logEvents;
      return builder.append(", logEvents=").append(events).append(", qosTier=").append(QosTier.DEFAULT).append("}").toString();
   }
}
