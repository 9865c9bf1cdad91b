/*
 * Immutable pair of a channel name and its integer channel number.
 */
package channel;

public final class ChannelInfo {
    public final String name;
    public final int channel;

    public ChannelInfo(String name, int channel) {
        this.name = name;
        this.channel = channel;
    }
}
