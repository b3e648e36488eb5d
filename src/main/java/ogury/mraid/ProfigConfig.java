/*
 * Mutable settings object with public fields. Numbers and flags start at Java defaults, zero and
 * false, except that logEnabled starts true, configVersion starts at -1 and extraParams starts
 * empty. Each instance creates its own rules, detail and event log configs.
 */
package ogury.mraid;

public final class ProfigConfig extends ProfigBase {
    public boolean adsEnabled;
    public long cacheTimeout;
    public boolean debugMode;
    public String extraParams = "";
    public long loadDelay;
    public int maxLoads;
    public long refreshInterval;
    public long requestTimeout;
    public int retryCount;
    public long retryDelay;
    public boolean bannerEnabled;
    public boolean omidEnabled;
    public int configVersion = -1;
    public final RulesConfig rules = new RulesConfig();
    public final DetailConfig detailHandler = new DetailConfig();
    public final EventLogConfig eventLogger = new EventLogConfig();
    public boolean logEnabled = true;

    public ProfigConfig() {
        super((byte) 0);
    }
}
