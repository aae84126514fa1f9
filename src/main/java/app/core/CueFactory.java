package app.core;

/** The cue list a ProviderFactory2 is made from. */
public interface CueFactory extends CueListView {
}
