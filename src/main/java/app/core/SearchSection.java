package app.core;

import android.content.Context;

/** A section of search results: its title, the tags it shows, its filter and its size. */
public final class SearchSection {
    public final Context context;
    public final CharSequence title;
    public final SecondaryTags tags;
    public final TagFilter filter;
    public final SizeSpec sizeSpec;

    public SearchSection(Context context, CharSequence title, SecondaryTags tags, TagFilter filter, SizeSpec sizeSpec) {
        this.context = context;
        this.title = title;
        this.tags = tags;
        this.filter = filter;
        this.sizeSpec = sizeSpec;
    }
}
