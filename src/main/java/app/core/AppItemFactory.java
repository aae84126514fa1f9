package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserManager;

import androidx.core.content.pm.PackageInfoCompat;

import java.io.ByteArrayOutputStream;
import java.text.Normalizer;
import java.util.Locale;

/** Builds the App row (an {@link IconEntry}) of a launcher activity. */
public final class AppItemFactory {
    /** Edge of the stored icon bitmap, in pixels. */
    public static final int ICON_SIZE = 192;

    public final Context context;
    public final UserManager userManager;

    public AppItemFactory(Context context) {
        this.context = context;
        this.userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
    }

    /**
     * The row of the activity with the given id; withIcon false stores an empty icon, to be
     * loaded later.
     */
    public IconEntry create(LauncherActivityInfo info, PackageInfo packageInfo, int id, boolean withIcon) {
        long now = System.currentTimeMillis();
        String label = String.valueOf(info.getLabel());
        ApplicationInfo appInfo = info.getApplicationInfo();
        int storeCategory = Build.VERSION.SDK_INT >= 26 && appInfo != null ? appInfo.category : -1;
        IconEntry entry = new IconEntry(id, info.getComponentName().getPackageName(), info.getComponentName().getClassName(),
                this.userManager.getSerialNumberForUser(info.getUser()), 0, PackageInfoCompat.getLongVersionCode(packageInfo),
                packageInfo.firstInstallTime, now, now, 0, 0L, null, withIcon ? iconBytes(info) : new byte[0]);
        entry.label = label;
        entry.normalizedLabel = new ItemOptions(normalize(label));
        entry.sectionLabel = sectionOf(label);
        entry.storeCategory = storeCategory;
        return entry;
    }

    /** The label in lower case without accents, for search and sorting. */
    public static String normalize(String label) {
        String decomposed = Normalizer.normalize(label, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{Mn}+", "").toLowerCase(Locale.ROOT).trim();
    }

    /** The index letter of the label: its first letter in upper case, or '#'. */
    public static String sectionOf(String label) {
        String normalized = normalize(label);
        if (normalized.isEmpty() || !Character.isLetter(normalized.charAt(0))) {
            return "#";
        }
        return normalized.substring(0, 1).toUpperCase(Locale.ROOT);
    }

    private byte[] iconBytes(LauncherActivityInfo info) {
        Drawable drawable = info.getIcon(0);
        if (drawable == null) {
            return new byte[0];
        }
        Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, ICON_SIZE, ICON_SIZE);
        drawable.draw(canvas);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
