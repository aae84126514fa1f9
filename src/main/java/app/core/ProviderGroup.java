/*
 * Carries five dependencies that are handed out together. Both constructors fill the same fields
 * in the same order, and only dataSourceFactory keeps a specific type.
 */
package app.core;

/** The five dependencies a provider of kind 8 (or its other form) hands out together. */
public final class ProviderGroup {
    public final Object first;
    public final HttpDataSourceFactory dataSourceFactory;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ProviderGroup(Category category, HttpDataSourceFactory dataSourceFactory, ResourceSource resources, CacheSource cache, ClockSource clock) {
        this.first = category;
        this.dataSourceFactory = dataSourceFactory;
        this.third = resources;
        this.fourth = cache;
        this.fifth = clock;
    }

    /**
     * This constructor stores a context, resources, an executor and a clock where the other stores
     * a category, resources, a cache and a clock, so casting first, third, fourth or fifth depends
     * on which constructor built the group.
     */
    public ProviderGroup(ContextHolder context, HttpDataSourceFactory dataSourceFactory, ResourceHolder resources, ExecutorSource executor, ClockHolder clock) {
        this.first = context;
        this.dataSourceFactory = dataSourceFactory;
        this.third = resources;
        this.fourth = executor;
        this.fifth = clock;
    }
}
