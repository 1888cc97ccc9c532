/*
 * Decodes and encodes text by XOR-ing bytes with one key taken from keyTable at keyIndex, and
 * sleeps the thread without throwing. The static block fills constants first, then builds keyTable
 * and keyIndex from it; every other method reads those arrays for sizes, indices, radix and shift
 * amounts. xorHexDecode turns pairs of digits into bytes and then XORs them, xorToText XORs the
 * string's bytes and formats each one, and the two dualLine methods join two decoded strings with
 * a newline.
 */
package unnamed;

public class Delay {

    public static int keyIndex;
    public static int[] keyTable;
    private static int[] constants;
    

	static {
        // The table's size, slot indices and values all come from constants, so it must be filled
        // before anything below runs.
        Delay.initConstants();
        final int[] keyTable = new int[Delay.constants[5]];
        keyTable[Delay.constants[0]] = Delay.constants[6];
        keyTable[Delay.constants[1]] = Delay.constants[1];
        keyTable[Delay.constants[2]] = Delay.constants[7];
        keyTable[Delay.constants[8]] = Delay.constants[9];
        keyTable[Delay.constants[4]] = Delay.constants[3];
        // Both decoders read keyTable[keyIndex] on each call, so changing keyIndex later changes
        // the key they use.
        Delay.keyTable = keyTable;
        Delay.keyIndex = Delay.constants[0];
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Values are built from string lengths, shifts and XORs, and are read by index across the
     * class.
     */
    private static void initConstants() {
        (Delay.constants = new int[10])[0] = ((0xAE ^ 0xA5) << "   ".length() & ~((0x5D ^ 0x56) << "   ".length()));
        Delay.constants[1] = " ".length();
        Delay.constants[2] = " ".length() << " ".length();
        Delay.constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        Delay.constants[4] = (" ".length() << " ".length() << " ".length());
        Delay.constants[5] = ((0xAF ^ 0xA0) << " ".length() << " ".length() ^ (0xFF ^ 0xC6));
        Delay.constants[6] = " ".length() << (0x8E ^ 0x89);
        Delay.constants[7] = " ".length() << (0x45 ^ 0x26 ^ (0xAA ^ 0x99) << " ".length());
        Delay.constants[8] = "   ".length();
        Delay.constants[9] = " ".length() << ("   ".length() << " ".length());
    }

    // Parses a hex string into bytes and XORs each byte with the current key.
    public static String xorHexDecode(final String s) {
        // The key is read once per call, so every byte of this string is XORed with the same
        // value.
        final int n = Delay.keyTable[Delay.keyIndex];
        final int length = s.length();
        // Two input characters make one byte, so the output array is half the input length and the
        // loop steps by two.
        final byte[] array = new byte[length / Delay.constants[2]];
        int index = Delay.constants[0];
        while (isLess(index, length)) {
            // Character.digit returns -1 for a character that is not a digit in the radix, and
            // that value then flows into the byte sum.
            final int n2 = Character.digit(s.charAt(index), Delay.constants[3]) << Delay.constants[4];
            final int n3 = Character.digit(s.charAt(index + Delay.constants[1]), Delay.constants[3]);
            array[index / Delay.constants[2]] = (byte)(n2 + n3);
            ++index;
            ++index;
            if (" ".length() <= 0) {
                return null;
            }
            continue;
        }
        // The XOR runs as a second pass over the parsed bytes rather than while parsing.
        final byte[] array2 = new byte[array.length];
        index = Delay.constants[0];
        while (isLess(index, array.length)) {
            array2[index] = (byte)(array[index] ^ n);
            ++index;
            if (-" ".length() >= " ".length() << " ".length()) {
                return null;
            }
        }
        // Builds the string with the platform default charset, so non-ASCII results depend on that
        // setting.
        return new String(array2);
    }

    /**
     * Joins two decoded strings with a newline between them.
     */
    public static String dualLineOne() {
        return String.valueOf(new StringBuilder().append(xorHexDecode("")).append("\n").append(xorHexDecode("")));
    }

    public static String xorToText(final String s) {
        final int n = Delay.keyTable[Delay.keyIndex];
        // getBytes uses the platform default charset, so byte count and values depend on it.
        final byte[] bytes = s.getBytes();
        final byte[] array = new byte[bytes.length];
        int n2 = Delay.constants[0];
        while (isLess(n2, bytes.length)) {
            array[n2] = (byte)(bytes[n2] ^ n);
            ++n2;
            if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
                return null;
            }
        }
        final StringBuilder sb = new StringBuilder();
        final byte[] array2 = array;
        final int length = array2.length;
        int i = Delay.constants[0];
        while (isLess(i, length)) {
            final byte b = array2[i];
            final Object[] args = new Object[Delay.constants[1]];
            args[Delay.constants[0]] = b;
            // Each XORed byte is passed to String.format as its only argument and the results are
            // concatenated in order.
            sb.append(String.format("", args));
            ++i;
            if (" ".length() < 0) {
                return null;
            }
        }
        return String.valueOf(sb);
    }

    public static String dualLineTwo() {
        return String.valueOf(new StringBuilder().append(xorHexDecode("")).append("\n").append(xorHexDecode("")));
    }

    /**
     * An interruption is printed and swallowed, and Thread.sleep clears the thread's interrupt
     * status when it throws, so callers return early without knowing.
     */
    public static void sleepQuietly(final long n) {
        try {
            Thread.sleep(n);
        }
        catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }
}
