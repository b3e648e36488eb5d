// Stand-in for Glide's Priority (shrunk name c.g.a.h_2).
package c.g.a;

import com.bumptech.glide.Priority;

public enum h_2 {
    IMMEDIATE(Priority.IMMEDIATE), HIGH(Priority.HIGH), NORMAL(Priority.NORMAL), LOW(Priority.LOW);

    public final Priority priority;

    h_2(Priority priority) {
        this.priority = priority;
    }
}
