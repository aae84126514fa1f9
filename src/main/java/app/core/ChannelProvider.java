/*
 * Supplies a FileChannel on request; opening it may throw IOException.
 */
package app.core;

import java.io.IOException;
import java.nio.channels.FileChannel;

public interface ChannelProvider {
    FileChannel getChannel2() throws IOException;
}
