package app.core;

import dralalio.launcher.savesystem.Database;

/** What the hidden-items setup reads: the swipe defaults, the database, the profiles and their apps. */
public final class HiddenItemsProvider {
    public final Personalization personalization;
    public final Database database;
    public final ProfileRepository profiles;
    public final AppRepository appRepository;

    public HiddenItemsProvider(Personalization personalization, Database database, ProfileRepository profiles, AppRepository appRepository) {
        this.personalization = personalization;
        this.database = database;
        this.profiles = profiles;
        this.appRepository = appRepository;
    }
}
