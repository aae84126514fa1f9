package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the sections of a list as they are laid out: a section with a value, or a rich or
 * uniform section with its start and end size in pixels (toPx converts dp at density).
 */
public final class SectionCollector {
    public final float density;
    public final List<Section> sections = new ArrayList<>();

    public SectionCollector(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    public static void addSection(SectionCollector collector, SectionNode node, long value) {
        collector.sections.add(new Section(node, value, false, 0f, 0f));
    }

    public static void addRichSection(SectionCollector collector, SectionNode node, float startSize, float endSize) {
        collector.sections.add(new Section(node, 0L, true, startSize, endSize));
    }

    public static void addUniformSection(SectionCollector collector, SectionNode node, float startSize, float endSize) {
        collector.sections.add(new Section(node, 0L, false, startSize, endSize));
    }

    /** One collected section. */
    public static final class Section {
        public final SectionNode node;
        public final long value;
        public final boolean rich;
        public final float startSize;
        public final float endSize;

        public Section(SectionNode node, long value, boolean rich, float startSize, float endSize) {
            this.node = node;
            this.value = value;
            this.rich = rich;
            this.startSize = startSize;
            this.endSize = endSize;
        }
    }
}
