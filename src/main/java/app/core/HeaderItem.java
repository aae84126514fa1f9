package app.core;

/** A section's header row: its section and the text shown. */
public class HeaderItem extends LaunchArgs {
    public final BenefitSection section;
    public final CharSequence text;

    public HeaderItem(BenefitSection section, CharSequence text) {
        super(2);
        this.section = section;
        this.text = text;
    }

    @Override
    public boolean isHeader() {
        return true;
    }
}
