/*
 * Exposes the platform AsyncQueryHandler for a given ContentResolver and adds no behaviour of its
 * own.
 */
package androidquery;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

public final class ContentQueryHandler extends AsyncQueryHandler {
    public ContentQueryHandler(ContentResolver r) {
        super(r);
    }
}
