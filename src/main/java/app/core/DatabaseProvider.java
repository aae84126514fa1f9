/*
 * Creates the app's Database for an Android context through DelayHelper.databaseBuilder under the
 * name "DataBase", registering a fixed list of 29 version-to-version migrations before building.
 * Each Migration pairs a start and end version with a step object. That object is a SetupStep or
 * SchemaMigration chosen by a number or, for 42 to 43, a SetupContextStep that also receives the
 * context. createDatabase reads the context field set by the constructor.
 */
package app.core;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

import java.util.Arrays;

public final class DatabaseProvider {
    public static final DatabaseProviderCompanion Companion = new DatabaseProviderCompanion();
    /**
     * Passed both to the builder and to the 42-to-43 step; it is held as given, with no null
     * check.
     */
    public final Context context;

    public DatabaseProvider(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a fresh builder and fresh migration objects and returns whatever build
     * produces, so a caller that needs one shared database must keep the result itself.
     */
    public final PolicyConfig createDatabase() {
        // Sized for exactly the 29 migrations below; every slot from 0 to 28 is assigned, so none
        // reaches the builder as null.
        Migration[] migrations = new Migration[29];
        DatabaseBuilder builder = DelayHelper.databaseBuilder(this.context, Database.class, "DataBase");
        // The lowest start version in the list is 40; no migration here begins earlier.
        Migration m40__41 = new Migration(40, 41, new SetupStep(15));
        Migration m41__42 = new Migration(41, 42, new SetupStep(17));
        Migration m42__43 = new Migration(42, 43, new SetupContextStep(this.context, 0));
        Migration m43__44 = new Migration(43, 44, new SetupStep(28));
        Migration m44__45 = new Migration(44, 45, new SetupStep(29));
        Migration m45__46 = new Migration(45, 46, new SchemaMigration(0));
        Migration m46__47 = new Migration(46, 47, new SchemaMigration(1));
        Migration m47__48 = new Migration(47, 48, new SchemaMigration(2));
        Migration m48__49 = new Migration(48, 49, new SchemaMigration(3));
        Migration m49__50 = new Migration(49, 50, new SchemaMigration(4));
        Migration m50__51 = new Migration(50, 51, new SetupStep(26));
        Migration m51__52 = new Migration(51, 52, new SchemaMigration(6));
        Migration m52__53 = new Migration(52, 53, new SchemaMigration(7));
        Migration m53__54 = new Migration(53, 54, new SchemaMigration(8));
        Migration m54__55 = new Migration(54, 55, new SchemaMigration(9));
        Migration m55__56 = new Migration(55, 56, new SchemaMigration(10));
        Migration m56__57 = new Migration(56, 57, new SchemaMigration(11));
        Migration m57__56 = new Migration(57, 56, new SchemaMigration(12));
        Migration m57__59 = new Migration(57, 59, new SchemaMigration(13));
        Migration m58__59 = new Migration(58, 59, new SetupStep(16));
        Migration m59__60 = new Migration(59, 60, new SetupStep(18));
        Migration m60__61 = new Migration(60, 61, new SetupStep(19));
        Migration m61__62 = new Migration(61, 62, new SetupStep(20));
        Migration m62__63 = new Migration(62, 63, new SetupStep(21));
        Migration m63__64 = new Migration(63, 64, new SetupStep(22));
        Migration m64__65 = new Migration(64, 65, new SetupStep(23));
        Migration m65__66 = new Migration(65, 66, new SetupStep(24));
        Migration m66__67 = new Migration(66, 67, new SetupStep(25));
        Migration m67__66 = new Migration(67, 66, new SetupStep(27));
        // Slots follow declaration order, one migration per slot.
        migrations[0] = m40__41;
        migrations[1] = m41__42;
        migrations[2] = m42__43;
        migrations[3] = m43__44;
        migrations[4] = m44__45;
        migrations[5] = m45__46;
        migrations[6] = m46__47;
        migrations[7] = m47__48;
        migrations[8] = m48__49;
        migrations[9] = m49__50;
        migrations[10] = m50__51;
        migrations[11] = m51__52;
        migrations[12] = m52__53;
        migrations[13] = m53__54;
        migrations[14] = m54__55;
        migrations[15] = m55__56;
        migrations[16] = m56__57;
        migrations[17] = m57__56;
        migrations[18] = m57__59;
        migrations[19] = m58__59;
        migrations[20] = m59__60;
        migrations[21] = m60__61;
        migrations[22] = m61__62;
        migrations[23] = m62__63;
        migrations[24] = m63__64;
        migrations[25] = m64__65;
        migrations[26] = m65__66;
        migrations[27] = m66__67;
        migrations[28] = m67__66;
        // copyOf with the same length 29 hands the builder a full copy, so later writes to
        // migrations would not reach it.
        builder.addMigrations(Arrays.copyOf(migrations, 29));
        return builder.build();
    }
}
