package app.core;

/** What a fragment is attached to: owner is the activity that holds it. */
public final class FragmentHost {
    public final BaseActivity owner;

    public FragmentHost(BaseActivity owner) {
        this.owner = owner;
    }
}
