package app.core;

/** Sends survey answers. */
public interface SurveySender {
    void send(String survey, String source, Object answers);
}
