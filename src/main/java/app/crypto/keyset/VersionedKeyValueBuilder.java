/*
 * Builder subclass of v_2 that passes the given default message instance straight to its parent.
 */
package app.crypto.keyset;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.v_2;

public final class VersionedKeyValueBuilder extends v_2
{
    public VersionedKeyValueBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
