package app.core;

/** The billing service a ServiceHandle is connected to. */
public interface RemoteService {
}
