/*
 * Value object holding the tcfVersion and ccpafVersion numbers, fixed at 2 and 1 by the
 * no-argument constructor, with equality, hashing and text all built from those two fields.
 */
package app.config3;

import app.util.text.TextBuilders;

public final class OguryCmConfig {
    public final int tcfVersion;
    public final int ccpafVersion;

    public OguryCmConfig() {
        tcfVersion = 2;
        ccpafVersion = 1;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another OguryCmConfig with both
        // versions matching counts, so null or any other type gives false.
        if (this != o) {
            if (o instanceof OguryCmConfig) {
                OguryCmConfig other = (OguryCmConfig) o;
                if (tcfVersion == other.tcfVersion && ccpafVersion == other.ccpafVersion) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With the defaults this gives 2 * 31 + 1 = 63.
        return tcfVersion * 31 + ccpafVersion;
    }

    @Override
    public final String toString() {
        return TextBuilders.appendIntString(new StringBuilder("OguryCmConfig(tcfVersion=").append(tcfVersion).append(", ccpafVersion="), ccpafVersion, ")");
    }
}
