/*
 * TemplateBase subclass that just stores the SourceData given to it.
 */
package app.core;

public final class WrappedSource extends TemplateBase {

    public final SourceData source;

    public WrappedSource(SourceData source) {
        super();
        this.source = source;
    }
}
