// Stand-in for AdColony's internal message builder (com.adcolony.sdk.z.a, shrunk): a(text) appends and returns itself.
package com.adcolony.sdk.z;

public class a {
    private final StringBuilder text = new StringBuilder();

    public a a(String part) {
        text.append(part);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
