package app.core;

/**
 * Default values: the type scale that ConfigDefaults2 builds its thirty text styles from, and the
 * defaults value that LayoutStateTask reads. Each style has five entries sharing its prefix: the
 * font family (Slot), the weight, the font size (FirstMeasure), the line height (SecondMeasure)
 * and the letter spacing (Option). The first fifteen prefixes are the Material 3 type scale from
 * display large down to label small; the next fifteen are the same sizes emphasized.
 */
public final class DefaultsHolder {
    public static final DefaultsValue DEFAULT = new DefaultsValue();

    public static final FontDescriptor SANS_SERIF = new FontFamilyType("sans-serif");

    /** Display large: 57 sp on 64 sp lines. */
    public static final FontDescriptor primarySlot = SANS_SERIF;
    public static final FontWeight primaryWeight = FontWeight.NORMAL;
    public static final long primaryFirstMeasure = CoroutineRunner.sp(57);
    public static final long primarySecondMeasure = CoroutineRunner.sp(64);
    public static final long primaryOption = CoroutineRunner.sp(-0.25F);

    /** Display medium: 45 sp on 52 sp lines. */
    public static final FontDescriptor secondarySlot = SANS_SERIF;
    public static final FontWeight secondaryWeight = FontWeight.NORMAL;
    public static final long secondaryFirstMeasure = CoroutineRunner.sp(45);
    public static final long secondarySecondMeasure = CoroutineRunner.sp(52);
    public static final long secondaryOption = CoroutineRunner.sp(0);

    /** Display small: 36 sp on 44 sp lines. */
    public static final FontDescriptor tertiarySlot = SANS_SERIF;
    public static final FontWeight tertiaryWeight = FontWeight.NORMAL;
    public static final long tertiaryFirstMeasure = CoroutineRunner.sp(36);
    public static final long tertiarySecondMeasure = CoroutineRunner.sp(44);
    public static final long tertiaryOption = CoroutineRunner.sp(0);

    /** Headline large: 32 sp on 40 sp lines. */
    public static final FontDescriptor quaternarySlot = SANS_SERIF;
    public static final FontWeight quaternaryWeight = FontWeight.NORMAL;
    public static final long quaternaryFirstMeasure = CoroutineRunner.sp(32);
    public static final long quaternarySecondMeasure = CoroutineRunner.sp(40);
    public static final long quaternaryOption = CoroutineRunner.sp(0);

    /** Headline medium: 28 sp on 36 sp lines. */
    public static final FontDescriptor quinarySlot = SANS_SERIF;
    public static final FontWeight quinaryWeight = FontWeight.NORMAL;
    public static final long quinaryFirstMeasure = CoroutineRunner.sp(28);
    public static final long quinarySecondMeasure = CoroutineRunner.sp(36);
    public static final long quinaryOption = CoroutineRunner.sp(0);

    /** Headline small: 24 sp on 32 sp lines. */
    public static final FontDescriptor senarySlot = SANS_SERIF;
    public static final FontWeight senaryWeight = FontWeight.NORMAL;
    public static final long senaryFirstMeasure = CoroutineRunner.sp(24);
    public static final long senarySecondMeasure = CoroutineRunner.sp(32);
    public static final long senaryOption = CoroutineRunner.sp(0);

    /** Title large: 22 sp on 28 sp lines. */
    public static final FontDescriptor septenarySlot = SANS_SERIF;
    public static final FontWeight septenaryWeight = FontWeight.NORMAL;
    public static final long septenaryFirstMeasure = CoroutineRunner.sp(22);
    public static final long septenarySecondMeasure = CoroutineRunner.sp(28);
    public static final long septenaryOption = CoroutineRunner.sp(0);

    /** Title medium: 16 sp on 24 sp lines. */
    public static final FontDescriptor octonarySlot = SANS_SERIF;
    public static final FontWeight octonaryWeight = FontWeight.MEDIUM;
    public static final long octonaryFirstMeasure = CoroutineRunner.sp(16);
    public static final long octonarySecondMeasure = CoroutineRunner.sp(24);
    public static final long octonaryOption = CoroutineRunner.sp(0.15F);

    /** Title small: 14 sp on 20 sp lines. */
    public static final FontDescriptor nonarySlot = SANS_SERIF;
    public static final FontWeight nonaryWeight = FontWeight.MEDIUM;
    public static final long nonaryFirstMeasure = CoroutineRunner.sp(14);
    public static final long nonarySecondMeasure = CoroutineRunner.sp(20);
    public static final long nonaryOption = CoroutineRunner.sp(0.1F);

    /** Body large: 16 sp on 24 sp lines. */
    public static final FontDescriptor denarySlot = SANS_SERIF;
    public static final FontWeight denaryWeight = FontWeight.NORMAL;
    public static final long denaryFirstMeasure = CoroutineRunner.sp(16);
    public static final long denarySecondMeasure = CoroutineRunner.sp(24);
    public static final long denaryOption = CoroutineRunner.sp(0.5F);

    /** Body medium: 14 sp on 20 sp lines. */
    public static final FontDescriptor undenarySlot = SANS_SERIF;
    public static final FontWeight undenaryWeight = FontWeight.NORMAL;
    public static final long undenaryFirstMeasure = CoroutineRunner.sp(14);
    public static final long undenarySecondMeasure = CoroutineRunner.sp(20);
    public static final long undenaryOption = CoroutineRunner.sp(0.25F);

    /** Body small: 12 sp on 16 sp lines. */
    public static final FontDescriptor duodenarySlot = SANS_SERIF;
    public static final FontWeight duodenaryWeight = FontWeight.NORMAL;
    public static final long duodenaryFirstMeasure = CoroutineRunner.sp(12);
    public static final long duodenarySecondMeasure = CoroutineRunner.sp(16);
    public static final long duodenaryOption = CoroutineRunner.sp(0.4F);

    /** Label large: 14 sp on 20 sp lines. */
    public static final FontDescriptor tredenarySlot = SANS_SERIF;
    public static final FontWeight tredenaryWeight = FontWeight.MEDIUM;
    public static final long tredenaryFirstMeasure = CoroutineRunner.sp(14);
    public static final long tredenarySecondMeasure = CoroutineRunner.sp(20);
    public static final long tredenaryOption = CoroutineRunner.sp(0.1F);

    /** Label medium: 12 sp on 16 sp lines. */
    public static final FontDescriptor quattuordenarySlot = SANS_SERIF;
    public static final FontWeight quattuordenaryWeight = FontWeight.MEDIUM;
    public static final long quattuordenaryFirstMeasure = CoroutineRunner.sp(12);
    public static final long quattuordenarySecondMeasure = CoroutineRunner.sp(16);
    public static final long quattuordenaryOption = CoroutineRunner.sp(0.5F);

    /** Label small: 11 sp on 16 sp lines. */
    public static final FontDescriptor quindenarySlot = SANS_SERIF;
    public static final FontWeight quindenaryWeight = FontWeight.MEDIUM;
    public static final long quindenaryFirstMeasure = CoroutineRunner.sp(11);
    public static final long quindenarySecondMeasure = CoroutineRunner.sp(16);
    public static final long quindenaryOption = CoroutineRunner.sp(0.5F);

    /** Display large emphasized: 57 sp on 64 sp lines. */
    public static final FontDescriptor sexdenarySlot = SANS_SERIF;
    public static final FontWeight sexdenaryWeight = FontWeight.MEDIUM;
    public static final long sexdenaryFirstMeasure = CoroutineRunner.sp(57);
    public static final long sexdenarySecondMeasure = CoroutineRunner.sp(64);
    public static final long sexdenaryOption = CoroutineRunner.sp(-0.25F);

    /** Display medium emphasized: 45 sp on 52 sp lines. */
    public static final FontDescriptor septendenarySlot = SANS_SERIF;
    public static final FontWeight septendenaryWeight = FontWeight.MEDIUM;
    public static final long septendenaryFirstMeasure = CoroutineRunner.sp(45);
    public static final long septendenarySecondMeasure = CoroutineRunner.sp(52);
    public static final long septendenaryOption = CoroutineRunner.sp(0);

    /** Display small emphasized: 36 sp on 44 sp lines. */
    public static final FontDescriptor octodenarySlot = SANS_SERIF;
    public static final FontWeight octodenaryWeight = FontWeight.MEDIUM;
    public static final long octodenaryFirstMeasure = CoroutineRunner.sp(36);
    public static final long octodenarySecondMeasure = CoroutineRunner.sp(44);
    public static final long octodenaryOption = CoroutineRunner.sp(0);

    /** Headline large emphasized: 32 sp on 40 sp lines. */
    public static final FontDescriptor novendenarySlot = SANS_SERIF;
    public static final FontWeight novendenaryWeight = FontWeight.MEDIUM;
    public static final long novendenaryFirstMeasure = CoroutineRunner.sp(32);
    public static final long novendenarySecondMeasure = CoroutineRunner.sp(40);
    public static final long novendenaryOption = CoroutineRunner.sp(0);

    /** Headline medium emphasized: 28 sp on 36 sp lines. */
    public static final FontDescriptor vigenarySlot = SANS_SERIF;
    public static final FontWeight vigenaryWeight = FontWeight.MEDIUM;
    public static final long vigenaryFirstMeasure = CoroutineRunner.sp(28);
    public static final long vigenarySecondMeasure = CoroutineRunner.sp(36);
    public static final long vigenaryOption = CoroutineRunner.sp(0);

    /** Headline small emphasized: 24 sp on 32 sp lines. */
    public static final FontDescriptor unvigenarySlot = SANS_SERIF;
    public static final FontWeight unvigenaryWeight = FontWeight.MEDIUM;
    public static final long unvigenaryFirstMeasure = CoroutineRunner.sp(24);
    public static final long unvigenarySecondMeasure = CoroutineRunner.sp(32);
    public static final long unvigenaryOption = CoroutineRunner.sp(0);

    /** Title large emphasized: 22 sp on 28 sp lines. */
    public static final FontDescriptor duovigenarySlot = SANS_SERIF;
    public static final FontWeight duovigenaryWeight = FontWeight.MEDIUM;
    public static final long duovigenaryFirstMeasure = CoroutineRunner.sp(22);
    public static final long duovigenarySecondMeasure = CoroutineRunner.sp(28);
    public static final long duovigenaryOption = CoroutineRunner.sp(0);

    /** Title medium emphasized: 16 sp on 24 sp lines. */
    public static final FontDescriptor trevigenarySlot = SANS_SERIF;
    public static final FontWeight trevigenaryWeight = FontWeight.BOLD;
    public static final long trevigenaryFirstMeasure = CoroutineRunner.sp(16);
    public static final long trevigenarySecondMeasure = CoroutineRunner.sp(24);
    public static final long trevigenaryOption = CoroutineRunner.sp(0.15F);

    /** Title small emphasized: 14 sp on 20 sp lines. */
    public static final FontDescriptor quattuorvigenarySlot = SANS_SERIF;
    public static final FontWeight quattuorvigenaryWeight = FontWeight.BOLD;
    public static final long quattuorvigenaryFirstMeasure = CoroutineRunner.sp(14);
    public static final long quattuorvigenarySecondMeasure = CoroutineRunner.sp(20);
    public static final long quattuorvigenaryOption = CoroutineRunner.sp(0.1F);

    /** Body large emphasized: 16 sp on 24 sp lines. */
    public static final FontDescriptor quinvigenarySlot = SANS_SERIF;
    public static final FontWeight quinvigenaryWeight = FontWeight.MEDIUM;
    public static final long quinvigenaryFirstMeasure = CoroutineRunner.sp(16);
    public static final long quinvigenarySecondMeasure = CoroutineRunner.sp(24);
    public static final long quinvigenaryOption = CoroutineRunner.sp(0.5F);

    /** Body medium emphasized: 14 sp on 20 sp lines. */
    public static final FontDescriptor sexvigenarySlot = SANS_SERIF;
    public static final FontWeight sexvigenaryWeight = FontWeight.MEDIUM;
    public static final long sexvigenaryFirstMeasure = CoroutineRunner.sp(14);
    public static final long sexvigenarySecondMeasure = CoroutineRunner.sp(20);
    public static final long sexvigenaryOption = CoroutineRunner.sp(0.25F);

    /** Body small emphasized: 12 sp on 16 sp lines. */
    public static final FontDescriptor septenvigenarySlot = SANS_SERIF;
    public static final FontWeight septenvigenaryWeight = FontWeight.MEDIUM;
    public static final long septenvigenaryFirstMeasure = CoroutineRunner.sp(12);
    public static final long septenvigenarySecondMeasure = CoroutineRunner.sp(16);
    public static final long septenvigenaryOption = CoroutineRunner.sp(0.4F);

    /** Label large emphasized: 14 sp on 20 sp lines. */
    public static final FontDescriptor octovigenarySlot = SANS_SERIF;
    public static final FontWeight octovigenaryWeight = FontWeight.BOLD;
    public static final long octovigenaryFirstMeasure = CoroutineRunner.sp(14);
    public static final long octovigenarySecondMeasure = CoroutineRunner.sp(20);
    public static final long octovigenaryOption = CoroutineRunner.sp(0.1F);

    /** Label medium emphasized: 12 sp on 16 sp lines. */
    public static final FontDescriptor novenvigenarySlot = SANS_SERIF;
    public static final FontWeight novenvigenaryWeight = FontWeight.BOLD;
    public static final long novenvigenaryFirstMeasure = CoroutineRunner.sp(12);
    public static final long novenvigenarySecondMeasure = CoroutineRunner.sp(16);
    public static final long novenvigenaryOption = CoroutineRunner.sp(0.5F);

    /** Label small emphasized: 11 sp on 16 sp lines. */
    public static final FontDescriptor trigenarySlot = SANS_SERIF;
    public static final FontWeight trigenaryWeight = FontWeight.BOLD;
    public static final long trigenaryFirstMeasure = CoroutineRunner.sp(11);
    public static final long trigenarySecondMeasure = CoroutineRunner.sp(16);
    public static final long trigenaryOption = CoroutineRunner.sp(0.5F);

    private DefaultsHolder() {
    }
}
