package app.core;

/** An animation of a size: state holds the current PackedSize, mapper maps its packed value. */
public final class AnimationTask {
    public final LazyValue state;
    public final SizeMapper mapper;

    public AnimationTask(LazyValue state, SizeMapper mapper) {
        this.state = state;
        this.mapper = mapper;
    }

    /** Maps a packed size to a value. */
    public interface SizeMapper {
        Object map(long packedSize);
    }
}
