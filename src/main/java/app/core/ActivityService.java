package app.core;

/** Lists the app activities the launcher can start; see {@link ActivityServiceImpl}. */
public interface ActivityService {
    ActivityList getActivities();
}
