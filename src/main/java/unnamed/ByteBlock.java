package unnamed;

/**
 * A frame sequence of sprite data: one byte per step (the frame index to show).
 */
public final class ByteBlock {
    public byte[] data;

    public ByteBlock(byte[] data) {
        this.data = data;
    }
}
