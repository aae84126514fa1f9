package app.core;

/** Remembers whether the user went through a step of onboarding, with the option bits given. */
public final class OnboardingController {
    public boolean flag;
    public long options;

    public final void setFlag(boolean value, long options) {
        this.flag = value;
        this.options = options;
    }
}
