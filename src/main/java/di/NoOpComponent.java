/*
 * Declares no members; the object only carries the three interfaces it implements.
 */
package di;

public final class NoOpComponent implements app.ui2.KeyValueFormatter,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {}
