// Stand-in for Appodeal's activity rule (com.appodeal.ads.utils.ActivityRule): holds an activity class name.
package com.appodeal.ads.utils;

public class ActivityRule {
    public final String activityName;

    ActivityRule(String activityName) {
        this.activityName = activityName;
    }

    public static class Builder {
        private final String activityName;

        public Builder(String activityName) {
            this.activityName = activityName;
        }

        public ActivityRule build() {
            return new ActivityRule(activityName);
        }
    }
}
