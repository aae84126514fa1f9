package app.core;

/** What a mode's row works on: a state whose flag mode 0 sets, and the mode's settings. */
public final class ModeHost {
    public final State stateHolder;
    public final s_BeginAndEndRelativeOfWeek settingsHolder;

    public ModeHost(State stateHolder, s_BeginAndEndRelativeOfWeek settingsHolder) {
        this.stateHolder = stateHolder;
        this.settingsHolder = settingsHolder;
    }

    public static final class State {
        public boolean flag;

        public void setFlag(boolean flag) {
            this.flag = flag;
        }
    }
}
