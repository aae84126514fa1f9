/*
 * Operations for one message type: computing sizes, checking initialization, creating and freezing
 * instances, comparing messages, merging from another message, bytes or a reader, and writing
 * through a MessageWriter.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;

public interface MessageSchema {
    int getSerializedSize(SerializableMessage message);

    int sizeOf(SchemaMessage message);

    boolean isInitialized(Object message);

    SchemaMessage newInstance();

    void makeImmutable(Object message);

    boolean messagesEqual(SchemaMessage first, SchemaMessage second);

    void mergeFrom(Object target, Object source);

    /**
     * Reads data from offset up to limit into target; decoding progress is carried in state.
     */
    void mergeFromBytes(Object target, byte[] data, int offset, int limit, DecodeState state) throws zzaeh;

    void mergeFromStream(Object target, MessageReader reader, ExtensionLookup registry) throws IOException;

    void writeTo(Object message, MessageWriter writer) throws IOException;
}
