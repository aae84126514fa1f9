/*
 * Marker interface that adds no members to MessageBase.
 */
package app.core;

public interface ProtoMessage extends MessageBase {
}
