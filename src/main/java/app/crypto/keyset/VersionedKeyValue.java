/*
 * Protobuf-lite message with an int version field (number 1) and a bytes keyValue field (number
 * 2). A static default instance is registered when the class loads. The overridden f switches on
 * MethodIndex.of(n) to return that instance, a new instance, a builder, a lazily created parser or
 * the field layout. Static helpers write fields on a given message directly, and parseFrom decodes
 * bytes against the default instance.
 */
package app.crypto.keyset;

import app.proto.MethodIndex;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.g_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

public final class VersionedKeyValue extends GeneratedMessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedKeyValue DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    /**
     * Starts as ByteString.EMPTY rather than null, so getKeyValue on a new message returns empty
     * bytes.
     */
    private ByteString keyValue_;
    private int version_;
    
    static {
        DEFAULT_INSTANCE = new VersionedKeyValue();
        VersionedKeyValue.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
    }
    
    public VersionedKeyValue() {
        this.keyValue_ = ByteString.EMPTY;
    }
    
    /**
     * Resets version to 0, the value a freshly constructed message holds.
     */
    public static void clearVersion(VersionedKeyValue param) {
        param.version_ = 0;
    }
    
    public static KeyValueBuilder newBuilder() {
        return (KeyValueBuilder)VersionedKeyValue.DEFAULT_INSTANCE.e();
    }
    
    public static VersionedKeyValue parseFrom(final ByteString data, final ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return (VersionedKeyValue)GeneratedMessageLite.parseFrom(VersionedKeyValue.DEFAULT_INSTANCE, data, registry);
    }
    
    /**
     * Writes the field in place on the given message and bypasses any builder.
     */
    public static void setKeyValue(final VersionedKeyValue versionedKeyValue, final g_2 keyValue) {
        versionedKeyValue.keyValue_ = keyValue;
    }
    
    @Override
    public final Object f(final int n) {
        switch (MethodIndex.of(n)) {
            default: {
                throw new UnsupportedOperationException();
            }
            // Double-checked locking reads the volatile PARSER without the lock and again inside
            // it, so concurrent first calls create and publish a single w_2 parser.
            case 6: {
                Parser parser = VersionedKeyValue.PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyValue.class) {
                        parser = VersionedKeyValue.PARSER;
                        if (parser == null) {
                            parser = new w_2();
                            VersionedKeyValue.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return VersionedKeyValue.DEFAULT_INSTANCE;
            }
            case 4: {
                return new KeyValueBuilder(VersionedKeyValue.DEFAULT_INSTANCE);
            }
            case 3: {
                return new VersionedKeyValue();
            }
            // Lists the field names version_ and keyValue_ for RawMessageInfo, so renaming either
            // field means changing this list too.
            case 2: {
                return new RawMessageInfo(VersionedKeyValue.DEFAULT_INSTANCE, "", new Object[] { "version_", "keyValue_" });
            }
            case 1: {
                return null;
            }
            // Returns 1 as a byte. Any code not listed here throws UnsupportedOperationException.
            case 0: {
                return (byte)1;
            }
        }
    }
    
    public final ByteString getKeyValue() {
        return this.keyValue_;
    }
    
    public final int getVersion() {
        return this.version_;
    }
}
