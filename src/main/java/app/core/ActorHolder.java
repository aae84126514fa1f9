package app.core;

/** A message queued for an actor, with the target that its sender waits on. */
public final class ActorHolder {
    public final CompletionTarget sender;

    public ActorHolder(CompletionTarget sender) {
        this.sender = sender;
    }
}
