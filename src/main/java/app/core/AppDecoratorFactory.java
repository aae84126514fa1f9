package app.core;

import android.content.Context;

import dralalio.launcher.icon.IconShape;

/** Builds the decorator that takes icons from one app package. */
public final class AppDecoratorFactory {
    private AppDecoratorFactory() {
    }

    public static IconDecorator create(Context context, String packageName, boolean themed, IconShape shape) {
        return new PackageDecorator(context, packageName, themed, shape);
    }

    /** Icons of one package, themed or not, cut to one shape. */
    public static final class PackageDecorator implements IconDecorator {
        public final Context context;
        public final String packageName;
        public final boolean themed;
        public final IconShape shape;

        public PackageDecorator(Context context, String packageName, boolean themed, IconShape shape) {
            this.context = context;
            this.packageName = packageName;
            this.themed = themed;
            this.shape = shape;
        }
    }
}
