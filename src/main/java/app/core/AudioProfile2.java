/*
 * Holds an audio encoding with either a plain maximum channel count or a list of channel masks.
 * With masks, the maximum is derived from the widest mask. A static default uses 16-bit PCM: on
 * SDK 33 and up it carries the masks for 1 through 10 channels, and below that only a limit of 10.
 * Equality and hashing cover all three fields.
 */
package app.core;

import android.media.AudioFormat;
import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * A device's audio format and a channel config.
 */
public final class AudioProfile2 {
	public final int format;
	public final int maxChannelCount;

	public final ImmutableIntList channelMasks;

	public static final AudioProfile2 defaultProfile;

	static {
		if (Build.VERSION.SDK_INT >= 33) {
			var b = new ImmutableListBuilder(4);
			for (var i = 1; i <= 10; i++) {
				b.add(ChannelMasks.forChannelCount(i));
			}
			defaultProfile = new AudioProfile2(AudioFormat.ENCODING_PCM_16BIT, b.build());
		} else {
			defaultProfile = new AudioProfile2(AudioFormat.ENCODING_PCM_16BIT, 10);
		}
	}

	public AudioProfile2(int format, int maxChannelCount) {
		this.format = format;
		this.maxChannelCount = maxChannelCount;
		// A null mask list marks a count-only profile; equals and hashCode go through Objects, so
		// null is handled.
		this.channelMasks = null;
	}

	public AudioProfile2(int format, Set<Integer> channelMasks) {
		this.format = format;
		this.channelMasks = ImmutableIntList.copyOf(channelMasks);

		// Compute max channel count
		Iterator iterator = this.channelMasks.elementIterator();
		int maxChannels = 0;
		while (iterator.hasNext()) {
			// The channel count of a mask is its number of set bits, so a mask of 0x3 counts as 2.
			// An empty set leaves the maximum at 0.
			maxChannels = Math.max(maxChannels, Integer.bitCount((Integer) iterator.next()));
		}
		maxChannelCount = maxChannels;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) { return true; }
		if (!(obj instanceof AudioProfile2)) { return false; }
		var o = (AudioProfile2) obj;
		return this.format == o.format &&
				this.maxChannelCount == o.maxChannelCount &&
				Objects.equals(this.channelMasks, o.channelMasks);
	}

	@Override
	public int hashCode() {
		var result = format;
		result = 31 * result + maxChannelCount;
		// Objects.hashCode gives 0 for a count-only profile's null masks.
		result = 31 * result + Objects.hashCode(channelMasks);
		return result;
	}

	@Override
	public String toString() {
		return "AudioProfile[" + "format=" + format + ", "
				+ "maxChannelCount=" + maxChannelCount + ", "
				+ "channelMasks=" + channelMasks + ']';
	}
}
