package app.core;

import com.google.common.collect.ImmutableList;

import java.util.List;

/** The web suggestion providers the user can choose from, in order; the list cannot change. */
public final class SuggestionCatalog {
    public final ImmutableList<SuggestionTemplate> templates;

    public SuggestionCatalog(List<SuggestionTemplate> templates) {
        this.templates = ImmutableList.copyOf(templates);
    }
}
