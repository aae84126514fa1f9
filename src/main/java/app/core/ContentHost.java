package app.core;

import java.util.ArrayList;
import java.util.List;

/** Takes the content blocks a view shows, in the order they are set. */
public final class ContentHost {
    public final List<ViewAction2> actions = new ArrayList<>();

    public void addAction(ViewAction2 action) {
        actions.add(action);
    }
}
