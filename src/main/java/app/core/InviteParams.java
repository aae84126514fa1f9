package app.core;

/** What an invite request sends (InviteRemote.sendRequest). */
public interface InviteParams {
}
