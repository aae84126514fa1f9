package app.core;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.functions.Function2;

/**
 * The definitions of the database module (SetupStep case 13): each id builds the single of the
 * key it is paired with there. Keys whose class the program does not hold yet build nothing.
 */
public final class Builder implements Function2<Object, Object, Object> {
    public final int id;

    public Builder(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        switch (this.id) {
            case 18: return s.create(Clock.class);
            case 20: return Logger.instance;
            case 22: return new ReadContext((Database) s.get(ClassKeys.of(Database.class), null, null));
            case 23: return Analytics.INSTANCE;
            case 27: return new ThemeSettings();
            case 28: return new WidgetRepository();
            default: throw new IllegalStateException("No definition for database module slot " + this.id);
        }
    }
}
