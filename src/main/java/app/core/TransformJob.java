/*
 * The fixed form of a TransformJobConfig: build passes each field of the config, in order, to this
 * constructor, which keeps it unchanged.
 */
package app.core;

import java.util.Map;

/** A built transform job; see {@link TransformJobConfig}. */
public final class TransformJob {
    public final String name;
    /**
     * May be null, as the config allows.
     */
    public final Integer code;
    public final TransformInput input;
    /**
     * The wall time the job was made at; output holds the uptime, as TransformJobConfig stamps
     * them.
     */
    public final long saveResult;
    public final long output;
    public final Map<Object, Object> metadata;
    public final Object target;

    public TransformJob(String name, Integer code, TransformInput input, long saveResult, long output, Map<Object, Object> metadata, Object target) {
        this.name = name;
        this.code = code;
        this.input = input;
        this.saveResult = saveResult;
        this.output = output;
        this.metadata = metadata;
        this.target = target;
    }
}
