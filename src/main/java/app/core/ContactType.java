package app.core;

/** A provider type singleton; ProviderRegistry lists every one. */
public final class ContactType {
    public static final ContactType INSTANCE = new ContactType();

    private ContactType() {
    }

    @Override
    public String toString() {
        return "ContactType";
    }
}
