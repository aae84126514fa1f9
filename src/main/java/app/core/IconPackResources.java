package app.core;

import android.content.ComponentName;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The resources of one icon pack, named by its package: the drawable its appfilter names for each
 * app activity (items like component="ComponentInfo{package/class}" drawable="name").
 */
public final class IconPackResources {
    public final String packageName;
    private Map<String, String> drawables;

    public IconPackResources(String packageName) {
        this.packageName = packageName;
    }

    /** The drawable names by flattened component name, read from the pack's resources once. */
    public synchronized Map<String, String> drawables(Resources resources) {
        if (drawables == null) {
            drawables = new HashMap<>();
            int id = resources.getIdentifier("appfilter", "xml", packageName);
            if (id != 0) {
                try (XmlResourceParser parser = resources.getXml(id)) {
                    for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                        if (event != XmlPullParser.START_TAG || !"item".equals(parser.getName())) {
                            continue;
                        }
                        String component = parser.getAttributeValue(null, "component");
                        String drawable = parser.getAttributeValue(null, "drawable");
                        if (component != null && drawable != null && component.startsWith("ComponentInfo{") && component.endsWith("}")) {
                            ComponentName name = ComponentName.unflattenFromString(component.substring(14, component.length() - 1));
                            if (name != null) {
                                drawables.put(name.flattenToString(), drawable);
                            }
                        }
                    }
                } catch (XmlPullParserException | IOException e) {
                    // An appfilter that can't be read gives no icons; apps keep their own.
                    ErrorLogger.log(e);
                }
            }
        }
        return drawables;
    }
}
