package app.core;

import android.content.Intent;
import android.os.Parcelable;

import java.util.List;

/**
 * A tile of the share-backup sheet: kind 10 shares the backup through any app (value: the share
 * intent), kind 11 uploads it to one of the cloud-storage apps (value: their intents).
 */
public final class BackupShareAction implements DialogClickListener {
    public final int kind;
    public final Object value;
    public final BottomSheetBuilder sheet;

    public BackupShareAction(int kind, Object value, BottomSheetBuilder sheet) {
        this.kind = kind;
        this.value = value;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object state, Object result, Object values) {
        Intent chooser;
        if (this.kind == 10) {
            chooser = Intent.createChooser((Intent) this.value, this.sheet.context.getText(dralalio.launcher.R.string.share_backup));
        } else {
            // The first cloud app's intent opens the chooser; the others are offered beside it.
            List intents = (List) this.value;
            chooser = Intent.createChooser((Intent) intents.get(0), this.sheet.context.getText(dralalio.launcher.R.string.upload_backup));
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) intents.subList(1, intents.size()).toArray(new Intent[0]));
        }
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.sheet.context.startActivity(chooser);
        return kotlin.Unit.INSTANCE;
    }
}
