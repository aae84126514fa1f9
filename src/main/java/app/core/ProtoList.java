package app.core;

/** A repeated field of a protobuf message. */
public interface ProtoList extends java.util.List {
}
