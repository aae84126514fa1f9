package app.core;

import android.content.Context;

import java.util.List;
import java.util.TimeZone;

import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

/**
 * The app-use survey's prompt (a SurveyNotification's callback): a sheet of the phone satisfaction
 * question's options (SchemaMigration 21) and a decline button. A chosen option is recorded in the
 * SurveyResponse table, about the app whose use prompted it, and thanked for.
 */
public final class UsageSurveyPrompt implements SurveyConfig.Callback {
    /** How long an app is in use before the prompt, and the least time between two prompts. */
    public static final long DELAY_MILLIS = 10 * 60_000L;

    public final Scope scope;

    public UsageSurveyPrompt(Scope scope) {
        this.scope = scope;
    }

    @Override
    public void showPrompt(String title, String text, String packageName) {
        Context context = (Context) get(Context.class);
        SurveyStep step = (SurveyStep) new SchemaMigration(21).invoke(context);
        ((ScreenTracker) get(ScreenTracker.class)).showDialog(argument -> {
            BottomSheetBuilder sheet = (BottomSheetBuilder) argument;
            sheet.setTitle(title, text);
            for (SurveyOption option : (List<SurveyOption>) step.options) {
                BottomSheetBuilder.addCenteredButton$default(sheet, option.type, option.label, option.description,
                        new IconSpec(option.iconRes, 2, null),
                        (DialogClickListener) (state, result, values) -> record(step, packageName, option), 464);
            }
            BottomSheetBuilder.addSecondaryButton(sheet, context.getText(R.string.survey_answer_decline), null, 6);
            return UnitMarker.INSTANCE;
        });
    }

    private Object record(SurveyStep step, String packageName, SurveyOption option) {
        long now = System.currentTimeMillis();
        ((Database) get(Database.class)).getWritableDatabase().execSQL("INSERT INTO SurveyResponse (question_type, question_text,"
                + " question_reference, response_data, response_text, timestamp, time_zone_offset, upload_timestamp, flags)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, 0, 0)", new Object[]{step.type.getSerialized(), step.title.toString(), packageName,
                option.type.name(), option.label.toString(), now, TimeZone.getDefault().getOffset(now)});
        ((ScreenTracker) get(ScreenTracker.class)).createScreenState(null, new DbTaskDispatcher(16));
        return UnitMarker.INSTANCE;
    }

    private Object get(Class type) {
        return scope.get(ClassKeys.of(type), null, null);
    }
}
