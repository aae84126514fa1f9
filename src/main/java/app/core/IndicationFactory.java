package app.core;

/** Makes the node that draws a clickable node's indication (its pressed or focused look). */
public interface IndicationFactory {
    Callbacks create();
}
