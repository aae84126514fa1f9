/*
 * Applies one of two mappings chosen by kind. Kind 0 delegates to ResultMapper with the stored
 * source. Any other kind treats the source as a CompositeDataBuilder and the input as a
 * ForwardPageView, copies the provider's CompositeData with that page view, and wraps the copy
 * through an inner and then an outer builder.
 */
package app.core;

import java.util.List;
import java.util.function.Function;

    public final class MappingFunction implements Function {
    public final int kind;
    public final Object source;

    public MappingFunction(int value, Object val2) {
        this.kind = value;
        this.source = val2;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Object object = this.source;
        switch(i) {
            case 0:
            return ResultMapper.map((MapperSource) object, obj);
            default:
                CompositeDataBuilder builder = (CompositeDataBuilder) object;
                ForwardPageView pageView = (ForwardPageView) obj;
                OuterDataBuilder builder1 = builder.createBuilder();
                DataBuilder dataBuilder = builder.provider;
                InnerDataBuilder builder2 = dataBuilder.newBuilder();
                // The provider must be a ForwardWrapper holding CompositeData, otherwise this cast
                // fails.
                CompositeData data = (CompositeData) ((ForwardWrapper) dataBuilder).data;
                List list = data.decorations;
                EntryInfo entries = data.entries;
                ChildInfo children = data.children;
                DataInfo dataInfo = data.data;
                List list4 = data.payload;

                // A null payload is reported through StateChecks.illegalState with text naming the
                // missing binaries; the final null return is reached only if that call returns.
                if(list4 == null) {
                    StringBuilder builder3 = new StringBuilder();
                    if(list4 == null) {
                        builder3.append(" binaries");
                    }
                    StateChecks.illegalState(
                            TextJoiner.join("Missing required properties:", builder3));
                }
                else {
                    // Rebuild the data with the given page view in place of the old one
                    builder2.decorations = new CompositeData(list, entries, children, pageView, dataInfo, list4);
                    builder1.decorations = builder2.build();
                    return builder1.build();
                }
                return null;
        }
    }
}
