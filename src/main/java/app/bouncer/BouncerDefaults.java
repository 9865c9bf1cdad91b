/*
 * Holds a shared default Rate built from 2 and Durations.of(1).
 */
package app.bouncer;

import app.duration.Durations;
import app.duration.Rate;

public abstract class BouncerDefaults {
    public static final Rate defaultPolicy = new Rate(2L, Durations.of(1));
}
