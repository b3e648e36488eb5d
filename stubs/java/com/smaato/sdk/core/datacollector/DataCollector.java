// Stand-in for Smaato's device data collector (com.smaato.sdk.core.datacollector.DataCollector): the system
// user agent.
package com.smaato.sdk.core.datacollector;

public class DataCollector {
    public static class SystemInfo {
        public String getUserAgent() {
            String agent = System.getProperty("http.agent");
            return agent != null ? agent : "Android";
        }
    }

    public SystemInfo getSystemInfo() {
        return new SystemInfo();
    }
}
