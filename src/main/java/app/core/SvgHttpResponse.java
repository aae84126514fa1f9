package app.core;

/** Fills the row of a style that failed to load (its picture and retry text), given the row's position. */
public interface SvgHttpResponse {
    void invoke(ErrorViewHolder tile, int position, ErrorItem item);
}
