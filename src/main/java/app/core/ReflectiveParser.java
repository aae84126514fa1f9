/*
 * Parses messages of one protobuf type. Each parse asks the stored default instance for a fresh
 * builder, merges the stream into it with the given extension registry and returns the partial
 * build. Every I/O failure reaches callers as InvalidProtocolBufferException.
 */
package app.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/** Parses messages of one type into builders made from its default instance. */
public final class ReflectiveParser extends AbstractParser implements MessageParser {
    public final MessageLite defaultInstance;

    public ReflectiveParser(MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        try {
            // buildPartial skips the check for unset required fields, so an incomplete message is
            // returned rather than rejected here.
            return defaultInstance.newBuilderForType().mergeFrom(input, registry).buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }
}
