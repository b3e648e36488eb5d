/*
 * Holds cue point times and a copy shifted earlier by the subclass's getTimeOffset, with each
 * shifted value floored at zero. findCuePoint does a binary search that accepts a point within
 * 1500 of the value, and it stores the hit in currentIndex. A currentIndex of -1 means no point is
 * matched, and setCuePoints resets it to -1.
 */
package player.events;

import network.api.AdPresenter;

public abstract class CuePointTracker {
    public boolean active, ready;
    /**
     * cuePoints keeps the array reference passed in; adjustedCuePoints is a new array of the same
     * length.
     */
    public long[] cuePoints, adjustedCuePoints;
    public int currentIndex;
    public AdPresenter presenter;

    public CuePointTracker(AdPresenter presenter) {
        this.active = true;
        this.ready = true;
        this.currentIndex = -1;
        this.presenter = presenter;
    }

    public abstract int getTimeOffset();

    // binary search for a point within 1500 of the value; the found index goes to currentIndex
    public final boolean findCuePoint(long[] tracker, long value) {
        // The array must be sorted ascending. Example with {5000, 20000} and value 6200: mid 0
        // gives 6500 not below 6200, and 3500 is at most 6200, so index 0 matches. With 10000: mid
        // 0 moves fromIndex to 1, mid 1 moves toIndex to 0, and the search ends with false.
        int i = -1;
        // A null or empty array sets currentIndex to -1 and returns false.
        if (tracker == null || ((long[]) tracker).length <= 0) {
            this.currentIndex = -1;
        } else {
            int fromIndex = 0;
            int toIndex = ((long[]) tracker).length - 1;
            while (true) {
                if (fromIndex > toIndex) {
                    i = -(fromIndex + 1);
                    break;
                }
                // The midpoint is computed in long with an unsigned shift, so a large fromIndex
                // plus toIndex can't overflow.
                i = (int) (((long) fromIndex) + (((long) (toIndex - fromIndex)) >>> 1));
                long midPoint = tracker[i];
                if (midPoint + 1500 < value) {
                    fromIndex = i + 1;
                } else if (midPoint - 1500 <= value) {
                    break;
                } else {
                    toIndex = i - 1;
                }
            }
            if (i < 0) {
                this.currentIndex = -1;
                return false;
            }
            this.currentIndex = i;
            return true;
        }
        return false;
    }

    /**
     * Example with an offset of 2000: {1000, 5000} gives adjusted {0, 3000}. A null array clears
     * both arrays.
     */
    public void setCuePoints(long[] tracker) {
        this.currentIndex = -1;
        if (tracker == null) {
            this.cuePoints = null;
            this.adjustedCuePoints = null;
            return;
        }
        this.cuePoints = tracker;
        this.adjustedCuePoints = new long[this.cuePoints.length];
        for (int i = 0; i < this.cuePoints.length; i++) {
            // getTimeOffset is called again for each element, so it should return the same value
            // across the whole loop.
            long midPoint = this.cuePoints[i] - ((long) getTimeOffset());
            if (midPoint <= 0) {
                midPoint = 0;
            }
            this.adjustedCuePoints[i] = midPoint;
        }
    }
}
