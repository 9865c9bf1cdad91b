package di;

/**
 * Declares two interfaces and holds no state or methods.
 */
public final class NoOpComponent implements app.ui2.d_2,
        ce.a_2 {}
