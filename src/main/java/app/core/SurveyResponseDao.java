package app.core;

/** Reads and writes the SurveyResponse table; typeConverters turn column values into types. */
public final class SurveyResponseDao {
    public final SqlConnection connection;
    public final TypeConverters typeConverters;

    public SurveyResponseDao(SqlConnection connection) {
        this.connection = connection;
        this.typeConverters = new TypeConverters();
    }

    /** The converters of the table's columns. */
    public static final class TypeConverters {
        public final Object questionTypeConverter = new QuestionTypeConverter();
    }
}
