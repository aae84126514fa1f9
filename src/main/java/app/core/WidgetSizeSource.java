package app.core;

/**
 * The display measurements that the home screen lays out by: the view height, the scrollbar's
 * track insets, the height a list row's top is kept at and the search box's place.
 */
public final class WidgetSizeSource implements DisplayHelper {
    public final ListenerList2 listeners = new ListenerList2();
    /** Sheets watching the measurements; they are told through the same list. */
    public final ListenerList2 observers = listeners;
    public SectionLayout sectionLayout = new SectionLayout(0.0f, 0.0f, 0.0f, 0.0f);
    public int viewHeight;
    public int thumbHeight;
    public final ScrollbarInsets scrollbarHeight = new ScrollbarInsets();
    /** The search box's distance from the top of the screen and its height. */
    public int toolbarTopMargin;
    public int toolbarHeight;
    /** The width of one column of the widget grid, in pixels (1 until the grid is measured). */
    public int tertiary = 1;

    /** Takes new measurements and tells the listeners. */
    public final void update(int viewHeight, int thumbHeight, SectionLayout sectionLayout) {
        this.viewHeight = viewHeight;
        this.thumbHeight = thumbHeight;
        this.sectionLayout = sectionLayout;
        for (int i = listeners.listeners.size() - 1; i >= 0; i--) {
            Object listener = listeners.listeners.get(i);
            if (listener instanceof DisplayChangeListener) {
                ((DisplayChangeListener) listener).onScrollStateChanged(this);
            }
        }
    }
}
