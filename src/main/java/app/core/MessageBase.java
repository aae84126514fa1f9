package app.core;

public interface MessageBase {
}
