package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A protobuf-lite message whose generated operations are picked by number (the library's
 * MethodToInvoke ordinal plus one). The layout and builder it answers with become the library's.
 */
public abstract class GeneratedMessage extends GeneratedMessageLite {
    public abstract Object dynamicMethod(int operation);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dynamicMethod(method.ordinal() + 1);
        if (result instanceof MessageLayout) {
            MessageLayout layout = (MessageLayout) result;
            return newMessageInfo(layout.defaultInstance, layout.info, layout.objects);
        }
        if (result instanceof MessageFactory) {
            return new Builder((GeneratedMessageLite) ((MessageFactory) result).defaultInstance) {
            };
        }
        return result;
    }
}
