package app.core;

/** Where the app's installation identity comes from. */
public interface IdentitySource {
}
