package app.core;

/** The stages of the audio output chain in order, the last two being silence, then speed. */
public final class ProcessorChain {
    public AudioStage[] processors;
    public SilenceProcessor silenceProcessor;
    public SpeedProcessor speedProcessor;
}
