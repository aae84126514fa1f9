/*
 * Wraps a RuleList: add appends to it, createEmpty starts a fresh list, and build wraps the
 * collected rules in a RuleSet.
 */
package app.core;

/** A SettingsBuilder that adds to the given RuleList. */
public final class SettingsBuilderImpl implements SettingsBuilder {
    public final RuleList rules;

    public SettingsBuilderImpl(RuleList rules) {
        this.rules = rules;
    }

    @Override
    public void add(Object rule) {
        rules.add(rule);
    }

    @Override
    public SettingsBuilder createEmpty() {
        // The new builder gets its own list and shares nothing with this one.
        return new SettingsBuilderImpl(new RuleList());
    }

    @Override
    public Object build() {
        return new RuleSet(rules.rules);
    }
}
