package unnamed;

/**
 * Delay under the name most of its callers use (the hex/XOR string decoder and sleepQuietly).
 */
public class XorCodec extends Delay {
}
