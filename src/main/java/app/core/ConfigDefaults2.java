/*
 * Builds a fixed set of text style defaults once, during class initialization, by deriving each
 * from the shared base style DefaultSettings.DEFAULT_CONFIG. For each named slot, the static block
 * reads a font descriptor, a font weight, two long measures and an option from DefaultsHolder,
 * then passes them with the base style to TextStyle.copyWithDefaults. Fifteen of the resulting
 * styles are published through the public static final fields below, and they do not change once
 * the block finishes. The block needs DefaultSettings and DefaultsHolder to initialize
 * successfully, because an exception thrown there surfaces when this class is first used.
 */
package app.core;

/**
 * Declared abstract and holding only static state, so callers read its fields directly and nothing
 * here needs an instance.
 */
public abstract class ConfigDefaults2 {
    /**
     * Derived from the primary slot values. Being static final, it is assigned exactly once in the
     * static block, and the JVM's class-initialization lock makes that assignment visible to every
     * thread that reads it afterwards.
     */
    public static final TextStyle primaryValue;

    /**
     * Derived from the secondary slot values, using the same base style and trailing arguments as
     * the other fields.
     */
    public static final TextStyle secondaryValue;

    /**
     * Derived from the tertiary slot values.
     */
    public static final TextStyle tertiaryValue;

    /**
     * Derived from the quaternary slot values.
     */
    public static final TextStyle quaternaryValue;

    /**
     * Derived from the quinary slot values.
     */
    public static final TextStyle quinaryValue;

    /**
     * Derived from the senary slot values.
     */
    public static final TextStyle senaryValue;

    /**
     * Derived from the septenary slot values.
     */
    public static final TextStyle septenaryValue;

    /**
     * Derived from the octonary slot values.
     */
    public static final TextStyle octonaryValue;

    /**
     * Derived from the nonary slot values.
     */
    public static final TextStyle nonaryValue;

    /**
     * Derived from the denary slot values.
     */
    public static final TextStyle denaryValue;

    /**
     * Derived from the undenary slot values.
     */
    public static final TextStyle undenaryValue;

    /**
     * Derived from the duodenary slot values.
     */
    public static final TextStyle duodenaryValue;

    /**
     * Derived from the tredenary slot values.
     */
    public static final TextStyle tredenaryValue;

    /**
     * Derived from the quattuordenary slot values.
     */
    public static final TextStyle quattuordenaryValue;

    /**
     * Derived from the quindenary slot values. This is the last field the static block assigns.
     */
    public static final TextStyle quindenaryValue;

    static {
        // Read once and passed to every copyWithDefaults call, so every derived style starts from
        // the same base, and replacing this reference changes all of them together.
        TextStyle baseStyle = DefaultSettings.DEFAULT_CONFIG;
        // The first read of a DefaultsHolder field triggers that class's initialization if it has
        // not already run, so its values must be ready before any style here is built.
        FontDescriptor primarySlot = DefaultsHolder.primarySlot;
        FontWeight primaryWeight = DefaultsHolder.primaryWeight;
        long primaryFirstMeasure = DefaultsHolder.primaryFirstMeasure;
        long primarySecondMeasure = DefaultsHolder.primarySecondMeasure;
        // The arguments are positional, and the order differs from the order the locals are read:
        // measure, weight, slot, option, second measure. Both measures are long, so swapping them
        // would still compile but would build a different style. The trailing null and 16645977
        // are passed unchanged to every call in this block.
        primaryValue = TextStyle.copyWithDefaults(baseStyle, primaryFirstMeasure,primaryWeight, primarySlot,
                DefaultsHolder.primaryOption,primarySecondMeasure, null, 16645977);

        // Same recipe for the secondary slot: read its four values, then combine them with the
        // base style and the slot's option.
        FontDescriptor secondarySlot = DefaultsHolder.secondarySlot;
        FontWeight secondaryWeight = DefaultsHolder.secondaryWeight;
        long secondaryFirstMeasure = DefaultsHolder.secondaryFirstMeasure;
        long secondarySecondMeasure = DefaultsHolder.secondarySecondMeasure;
        // Argument order matches the primary call; keep it aligned when editing any one block.
        secondaryValue = TextStyle.copyWithDefaults(baseStyle, secondaryFirstMeasure,secondaryWeight, secondarySlot,
                DefaultsHolder.secondaryOption,secondarySecondMeasure, null, 16645977);

        // Tertiary slot, built the same way.
        FontDescriptor tertiarySlot = DefaultsHolder.tertiarySlot;
        FontWeight tertiaryWeight = DefaultsHolder.tertiaryWeight;
        long tertiaryFirstMeasure = DefaultsHolder.tertiaryFirstMeasure;
        long tertiarySecondMeasure = DefaultsHolder.tertiarySecondMeasure;
        tertiaryValue = TextStyle.copyWithDefaults(baseStyle, tertiaryFirstMeasure,tertiaryWeight, tertiarySlot,
                DefaultsHolder.tertiaryOption,tertiarySecondMeasure, null, 16645977);

        // Quaternary slot, built the same way.
        FontDescriptor quaternarySlot = DefaultsHolder.quaternarySlot;
        FontWeight quaternaryWeight = DefaultsHolder.quaternaryWeight;
        long quaternaryFirstMeasure = DefaultsHolder.quaternaryFirstMeasure;
        long quaternarySecondMeasure = DefaultsHolder.quaternarySecondMeasure;
        quaternaryValue = TextStyle.copyWithDefaults(baseStyle, quaternaryFirstMeasure,quaternaryWeight, quaternarySlot,
                DefaultsHolder.quaternaryOption,quaternarySecondMeasure, null, 16645977);

        // Quinary slot, built the same way.
        FontDescriptor quinarySlot = DefaultsHolder.quinarySlot;
        FontWeight quinaryWeight = DefaultsHolder.quinaryWeight;
        long quinaryFirstMeasure = DefaultsHolder.quinaryFirstMeasure;
        long quinarySecondMeasure = DefaultsHolder.quinarySecondMeasure;
        quinaryValue = TextStyle.copyWithDefaults(baseStyle, quinaryFirstMeasure,quinaryWeight, quinarySlot,
                DefaultsHolder.quinaryOption,quinarySecondMeasure, null, 16645977);

        // Senary slot, built the same way.
        FontDescriptor senarySlot = DefaultsHolder.senarySlot;
        FontWeight senaryWeight = DefaultsHolder.senaryWeight;
        long senaryFirstMeasure = DefaultsHolder.senaryFirstMeasure;
        long senarySecondMeasure = DefaultsHolder.senarySecondMeasure;
        senaryValue = TextStyle.copyWithDefaults(baseStyle, senaryFirstMeasure,senaryWeight, senarySlot,
                DefaultsHolder.senaryOption,senarySecondMeasure, null, 16645977);

        // Septenary slot, built the same way.
        FontDescriptor septenarySlot = DefaultsHolder.septenarySlot;
        FontWeight septenaryWeight = DefaultsHolder.septenaryWeight;
        long septenaryFirstMeasure = DefaultsHolder.septenaryFirstMeasure;
        long septenarySecondMeasure = DefaultsHolder.septenarySecondMeasure;
        septenaryValue = TextStyle.copyWithDefaults(baseStyle, septenaryFirstMeasure,septenaryWeight, septenarySlot,
                DefaultsHolder.septenaryOption,septenarySecondMeasure, null, 16645977);

        // Octonary slot, built the same way.
        FontDescriptor octonarySlot = DefaultsHolder.octonarySlot;
        FontWeight octonaryWeight = DefaultsHolder.octonaryWeight;
        long octonaryFirstMeasure = DefaultsHolder.octonaryFirstMeasure;
        long octonarySecondMeasure = DefaultsHolder.octonarySecondMeasure;
        octonaryValue = TextStyle.copyWithDefaults(baseStyle, octonaryFirstMeasure,octonaryWeight, octonarySlot,
                DefaultsHolder.octonaryOption,octonarySecondMeasure, null, 16645977);

        // Nonary slot, built the same way.
        FontDescriptor nonarySlot = DefaultsHolder.nonarySlot;
        FontWeight nonaryWeight = DefaultsHolder.nonaryWeight;
        long nonaryFirstMeasure = DefaultsHolder.nonaryFirstMeasure;
        long nonarySecondMeasure = DefaultsHolder.nonarySecondMeasure;
        nonaryValue = TextStyle.copyWithDefaults(baseStyle, nonaryFirstMeasure,nonaryWeight, nonarySlot,
                DefaultsHolder.nonaryOption,nonarySecondMeasure, null, 16645977);

        // Denary slot, built the same way.
        FontDescriptor denarySlot = DefaultsHolder.denarySlot;
        FontWeight denaryWeight = DefaultsHolder.denaryWeight;
        long denaryFirstMeasure = DefaultsHolder.denaryFirstMeasure;
        long denarySecondMeasure = DefaultsHolder.denarySecondMeasure;
        denaryValue = TextStyle.copyWithDefaults(baseStyle, denaryFirstMeasure,denaryWeight, denarySlot,
                DefaultsHolder.denaryOption,denarySecondMeasure, null, 16645977);

        // Undenary slot, built the same way.
        FontDescriptor undenarySlot = DefaultsHolder.undenarySlot;
        FontWeight undenaryWeight = DefaultsHolder.undenaryWeight;
        long undenaryFirstMeasure = DefaultsHolder.undenaryFirstMeasure;
        long undenarySecondMeasure = DefaultsHolder.undenarySecondMeasure;
        undenaryValue = TextStyle.copyWithDefaults(baseStyle, undenaryFirstMeasure,undenaryWeight, undenarySlot,
                DefaultsHolder.undenaryOption,undenarySecondMeasure, null, 16645977);

        // Duodenary slot, built the same way.
        FontDescriptor duodenarySlot = DefaultsHolder.duodenarySlot;
        FontWeight duodenaryWeight = DefaultsHolder.duodenaryWeight;
        long duodenaryFirstMeasure = DefaultsHolder.duodenaryFirstMeasure;
        long duodenarySecondMeasure = DefaultsHolder.duodenarySecondMeasure;
        duodenaryValue = TextStyle.copyWithDefaults(baseStyle, duodenaryFirstMeasure,duodenaryWeight, duodenarySlot,
                DefaultsHolder.duodenaryOption,duodenarySecondMeasure, null, 16645977);

        // Tredenary slot, built the same way.
        FontDescriptor tredenarySlot = DefaultsHolder.tredenarySlot;
        FontWeight tredenaryWeight = DefaultsHolder.tredenaryWeight;
        long tredenaryFirstMeasure = DefaultsHolder.tredenaryFirstMeasure;
        long tredenarySecondMeasure = DefaultsHolder.tredenarySecondMeasure;
        tredenaryValue = TextStyle.copyWithDefaults(baseStyle, tredenaryFirstMeasure,tredenaryWeight, tredenarySlot,
                DefaultsHolder.tredenaryOption,tredenarySecondMeasure, null, 16645977);

        // Quattuordenary slot, built the same way.
        FontDescriptor quattuordenarySlot = DefaultsHolder.quattuordenarySlot;
        FontWeight quattuordenaryWeight = DefaultsHolder.quattuordenaryWeight;
        long quattuordenaryFirstMeasure = DefaultsHolder.quattuordenaryFirstMeasure;
        long quattuordenarySecondMeasure = DefaultsHolder.quattuordenarySecondMeasure;
        quattuordenaryValue = TextStyle.copyWithDefaults(baseStyle, quattuordenaryFirstMeasure,quattuordenaryWeight, quattuordenarySlot,
                DefaultsHolder.quattuordenaryOption,quattuordenarySecondMeasure, null, 16645977);

        // Quindenary slot, built the same way; its result fills the last of the fifteen public
        // fields.
        FontDescriptor quindenarySlot = DefaultsHolder.quindenarySlot;
        FontWeight quindenaryWeight = DefaultsHolder.quindenaryWeight;
        long quindenaryFirstMeasure = DefaultsHolder.quindenaryFirstMeasure;
        long quindenarySecondMeasure = DefaultsHolder.quindenarySecondMeasure;
        // Each final field must be definitely assigned by the end of the static block, or the
        // class will not compile, so removing any of these assignments is a compile error rather
        // than a runtime null.
        quindenaryValue = TextStyle.copyWithDefaults(baseStyle, quindenaryFirstMeasure,quindenaryWeight, quindenarySlot,
                DefaultsHolder.quindenaryOption,quindenarySecondMeasure, null, 16645977);

        // Sexdenary slot, read from DefaultsHolder with the same four-value pattern and passed to
        // copyWithDefaults in the same argument order.
        FontDescriptor sexdenarySlot = DefaultsHolder.sexdenarySlot;
        FontWeight sexdenaryWeight = DefaultsHolder.sexdenaryWeight;
        long sexdenaryFirstMeasure = DefaultsHolder.sexdenaryFirstMeasure;
        long sexdenarySecondMeasure = DefaultsHolder.sexdenarySecondMeasure;
        // This call runs during class initialization like the ones above, so an exception it
        // throws fails initialization of this whole class. Later uses then raise
        // NoClassDefFoundError.
        TextStyle.copyWithDefaults(baseStyle, sexdenaryFirstMeasure,sexdenaryWeight, sexdenarySlot,
                DefaultsHolder.sexdenaryOption,sexdenarySecondMeasure , null, 16645977);

        // Septendenary slot, same pattern.
        FontDescriptor septendenarySlot = DefaultsHolder.septendenarySlot;
        FontWeight septendenaryWeight = DefaultsHolder.septendenaryWeight;
        long septendenaryFirstMeasure = DefaultsHolder.septendenaryFirstMeasure;
        long septendenarySecondMeasure = DefaultsHolder.septendenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, septendenaryFirstMeasure,septendenaryWeight, septendenarySlot,
                DefaultsHolder.septendenaryOption,septendenarySecondMeasure , null, 16645977);

        // Octodenary slot, same pattern.
        FontDescriptor octodenarySlot = DefaultsHolder.octodenarySlot;
        FontWeight octodenaryWeight = DefaultsHolder.octodenaryWeight;
        long octodenaryFirstMeasure = DefaultsHolder.octodenaryFirstMeasure;
        long octodenarySecondMeasure = DefaultsHolder.octodenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, octodenaryFirstMeasure,octodenaryWeight, octodenarySlot,
                DefaultsHolder.octodenaryOption,octodenarySecondMeasure , null, 16645977);

        // Novendenary slot, same pattern.
        FontDescriptor novendenarySlot = DefaultsHolder.novendenarySlot;
        FontWeight novendenaryWeight = DefaultsHolder.novendenaryWeight;
        long novendenaryFirstMeasure = DefaultsHolder.novendenaryFirstMeasure;
        long novendenarySecondMeasure = DefaultsHolder.novendenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, novendenaryFirstMeasure,novendenaryWeight, novendenarySlot,
                DefaultsHolder.novendenaryOption,novendenarySecondMeasure , null, 16645977);

        // Vigenary slot, same pattern.
        FontDescriptor vigenarySlot = DefaultsHolder.vigenarySlot;
        FontWeight vigenaryWeight = DefaultsHolder.vigenaryWeight;
        long vigenaryFirstMeasure = DefaultsHolder.vigenaryFirstMeasure;
        long vigenarySecondMeasure = DefaultsHolder.vigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, vigenaryFirstMeasure,vigenaryWeight, vigenarySlot,
                DefaultsHolder.vigenaryOption,vigenarySecondMeasure , null, 16645977);

        // Unvigenary slot, same pattern.
        FontDescriptor unvigenarySlot = DefaultsHolder.unvigenarySlot;
        FontWeight unvigenaryWeight = DefaultsHolder.unvigenaryWeight;
        long unvigenaryFirstMeasure = DefaultsHolder.unvigenaryFirstMeasure;
        long unvigenarySecondMeasure = DefaultsHolder.unvigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, unvigenaryFirstMeasure,unvigenaryWeight, unvigenarySlot,
                DefaultsHolder.unvigenaryOption,unvigenarySecondMeasure , null, 16645977);

        // Duovigenary slot, same pattern.
        FontDescriptor duovigenarySlot = DefaultsHolder.duovigenarySlot;
        FontWeight duovigenaryWeight = DefaultsHolder.duovigenaryWeight;
        long duovigenaryFirstMeasure = DefaultsHolder.duovigenaryFirstMeasure;
        long duovigenarySecondMeasure = DefaultsHolder.duovigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, duovigenaryFirstMeasure,duovigenaryWeight, duovigenarySlot,
                DefaultsHolder.duovigenaryOption,duovigenarySecondMeasure , null, 16645977);

        // Trevigenary slot, same pattern.
        FontDescriptor trevigenarySlot = DefaultsHolder.trevigenarySlot;
        FontWeight trevigenaryWeight = DefaultsHolder.trevigenaryWeight;
        long trevigenaryFirstMeasure = DefaultsHolder.trevigenaryFirstMeasure;
        long trevigenarySecondMeasure = DefaultsHolder.trevigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, trevigenaryFirstMeasure,trevigenaryWeight, trevigenarySlot,
                DefaultsHolder.trevigenaryOption,trevigenarySecondMeasure , null, 16645977);

        // Quattuorvigenary slot, same pattern.
        FontDescriptor quattuorvigenarySlot = DefaultsHolder.quattuorvigenarySlot;
        FontWeight quattuorvigenaryWeight = DefaultsHolder.quattuorvigenaryWeight;
        long quattuorvigenaryFirstMeasure = DefaultsHolder.quattuorvigenaryFirstMeasure;
        long quattuorvigenarySecondMeasure = DefaultsHolder.quattuorvigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, quattuorvigenaryFirstMeasure,quattuorvigenaryWeight, quattuorvigenarySlot,
                DefaultsHolder.quattuorvigenaryOption,quattuorvigenarySecondMeasure , null, 16645977);

        // Quinvigenary slot, same pattern.
        FontDescriptor quinvigenarySlot = DefaultsHolder.quinvigenarySlot;
        FontWeight quinvigenaryWeight = DefaultsHolder.quinvigenaryWeight;
        long quinvigenaryFirstMeasure = DefaultsHolder.quinvigenaryFirstMeasure;
        long quinvigenarySecondMeasure = DefaultsHolder.quinvigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, quinvigenaryFirstMeasure,quinvigenaryWeight, quinvigenarySlot,
                DefaultsHolder.quinvigenaryOption,quinvigenarySecondMeasure , null, 16645977);

        // Sexvigenary slot, same pattern.
        FontDescriptor sexvigenarySlot = DefaultsHolder.sexvigenarySlot;
        FontWeight sexvigenaryWeight = DefaultsHolder.sexvigenaryWeight;
        long sexvigenaryFirstMeasure = DefaultsHolder.sexvigenaryFirstMeasure;
        long sexvigenarySecondMeasure = DefaultsHolder.sexvigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, sexvigenaryFirstMeasure,sexvigenaryWeight, sexvigenarySlot,
                DefaultsHolder.sexvigenaryOption,sexvigenarySecondMeasure , null, 16645977);

        // Septenvigenary slot, same pattern.
        FontDescriptor septenvigenarySlot = DefaultsHolder.septenvigenarySlot;
        FontWeight septenvigenaryWeight = DefaultsHolder.septenvigenaryWeight;
        long septenvigenaryFirstMeasure = DefaultsHolder.septenvigenaryFirstMeasure;
        long septenvigenarySecondMeasure = DefaultsHolder.septenvigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, septenvigenaryFirstMeasure,septenvigenaryWeight, septenvigenarySlot,
                DefaultsHolder.septenvigenaryOption,septenvigenarySecondMeasure , null, 16645977);

        // Octovigenary slot, same pattern.
        FontDescriptor octovigenarySlot = DefaultsHolder.octovigenarySlot;
        FontWeight octovigenaryWeight = DefaultsHolder.octovigenaryWeight;
        long octovigenaryFirstMeasure = DefaultsHolder.octovigenaryFirstMeasure;
        long octovigenarySecondMeasure = DefaultsHolder.octovigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, octovigenaryFirstMeasure,octovigenaryWeight, octovigenarySlot,
                DefaultsHolder.octovigenaryOption,octovigenarySecondMeasure , null, 16645977);

        // Novenvigenary slot, same pattern.
        FontDescriptor novenvigenarySlot = DefaultsHolder.novenvigenarySlot;
        FontWeight novenvigenaryWeight = DefaultsHolder.novenvigenaryWeight;
        long novenvigenaryFirstMeasure = DefaultsHolder.novenvigenaryFirstMeasure;
        long novenvigenarySecondMeasure = DefaultsHolder.novenvigenarySecondMeasure;
        TextStyle.copyWithDefaults(baseStyle, novenvigenaryFirstMeasure,novenvigenaryWeight, novenvigenarySlot,
                DefaultsHolder.novenvigenaryOption,novenvigenarySecondMeasure , null, 16645977);

        // Trigenary slot, the last block. Every DefaultsHolder field named in this block must
        // exist there for the class to compile.
        FontDescriptor trigenarySlot = DefaultsHolder.trigenarySlot;
        FontWeight trigenaryWeight = DefaultsHolder.trigenaryWeight;
        long trigenaryFirstMeasure = DefaultsHolder.trigenaryFirstMeasure;
        long trigenarySecondMeasure = DefaultsHolder.trigenarySecondMeasure;
        // This is the final call of the static block. Once it returns, class initialization
        // completes and the fifteen public fields become readable by other classes.
        TextStyle.copyWithDefaults(baseStyle, trigenaryFirstMeasure,trigenaryWeight, trigenarySlot,
                DefaultsHolder.trigenaryOption,trigenarySecondMeasure , null, 16645977);
    }
}
