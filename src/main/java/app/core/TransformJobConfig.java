package app.core;

import java.util.Map;

/**
 * Collects a transform job: its name, code (may be null), input, the wall time (saveResult) and
 * uptime (output) it was made at, its metadata and its target.
 */
public final class TransformJobConfig {
    public String name;
    public Integer code;
    public TransformInput input;
    public long saveResult;
    public long output;
    public Map<Object, Object> metadata;
    public Object target;

    public final TransformJob build() {
        return new TransformJob(this.name, this.code, this.input, this.saveResult, this.output, this.metadata, this.target);
    }
}
