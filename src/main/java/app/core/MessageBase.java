package app.core;

public interface MessageBase extends SerializableMessage {
    /** The size of this message in bytes, as the schema encodes it. */
    default int getSerializedSize(MessageSchema schema) {
        return schema.getSerializedSize(this);
    }
}
