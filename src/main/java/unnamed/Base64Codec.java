package unnamed;

/**
 * Base64 decoder plus a UTF-8 helper. execute() is empty, so this type is used through its static
 * methods.
 */
public final class Base64Codec implements Task
{
    private static int[] constants;
    
    // Skips the first character and decodes the rest as Base64.
    public static byte[] decode(final String s) {
        // Precondition: s is non-empty and, after the first character, is a multiple of 4 long.
        // Otherwise substring or charAt throws.
        final String substring = s.substring(Base64Codec.constants[0], s.length());
        int padding = Base64Codec.constants[1];
        int i = substring.length() - Base64Codec.constants[0];
        if (" ".length() << " ".length() <= " ".length()) {
            return null;
        }
        // Walks back from the last character while it is the padding character (constants[2]).
        // Each one found removes one output byte.
        for (; !notEqual(substring.charAt(i), Base64Codec.constants[2]); --i) {
            ++padding;
        }
        // Each 4 characters give 3 bytes, less the padding. For example, 8 characters with one pad
        // give 8*6/8-1 = 5 bytes.
        final byte[] array = new byte[substring.length() * Base64Codec.constants[3] / Base64Codec.constants[4] - padding];
        int outIndex = Base64Codec.constants[1];
        int j = Base64Codec.constants[1];
        if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
            return null;
        }
        for (; !greaterOrEqual(j, substring.length()); j += 4) {
            // Packs four 6-bit values into 24 bits, using shifts of 18, 12, 6 and 0.
            int quad = (decodeChar(substring.charAt(j)) << Base64Codec.constants[5]) + (decodeChar(substring.charAt(j + Base64Codec.constants[0])) << Base64Codec.constants[6]) + (decodeChar(substring.charAt(j + Base64Codec.constants[7])) << Base64Codec.constants[3]) + decodeChar(substring.charAt(j + Base64Codec.constants[8]));
            int k = Base64Codec.constants[1];
            if (" ".length() << " ".length() > "   ".length()) {
                return null;
            }
            // Emits up to three bytes, high byte first (shifts 16, 8, 0). The array bound stops
            // the bytes that only padding stands for.
            for (; lessThan(k, Base64Codec.constants[8]) && !greaterOrEqual(outIndex + k, array.length); ++k) {
                array[outIndex + k] = (byte)(quad >> Base64Codec.constants[4] * (Base64Codec.constants[7] - k));
            }
            outIndex += 3;
        }
        return array;
    }
    
    private static boolean lessOrEqual(final int left, final int right) {
        return left <= right;
    }
    
    /**
     * Returns null when the UTF-8 conversion throws.
     */
    public static String toUtf8String(final byte[] array) {
        String s = null;
        try {
            s = new String(array, "UTF-8");
        }
        catch (Exception ex) {
            return s;
        }
        if (((0x1E ^ 0x6F) << " ".length() ^ (0x50 ^ 0x35)) << (" ".length() << " ".length()) < " ".length()) {
            return null;
        }
        return s;
    }
    
    /**
     * The three character ranges map to values starting at 0, 26 and 52. Two single characters
     * give 62 and 63, padding gives 0, and anything else gives -1.
     */
    public static int decodeChar(final char c) {
        if (greaterOrEqual(c, Base64Codec.constants[9]) && lessOrEqual(c, Base64Codec.constants[10])) {
            return c - Base64Codec.constants[9];
        }
        if (greaterOrEqual(c, Base64Codec.constants[11]) && lessOrEqual(c, Base64Codec.constants[12])) {
            return c - Base64Codec.constants[11] + Base64Codec.constants[13];
        }
        if (greaterOrEqual(c, Base64Codec.constants[14]) && lessOrEqual(c, Base64Codec.constants[15])) {
            return c - Base64Codec.constants[14] + Base64Codec.constants[16];
        }
        if (equal(c, Base64Codec.constants[17])) {
            return Base64Codec.constants[18];
        }
        if (equal(c, Base64Codec.constants[19])) {
            return Base64Codec.constants[20];
        }
        if (equal(c, Base64Codec.constants[2])) {
            return Base64Codec.constants[1];
        }
        return Base64Codec.constants[21];
    }
    
    @Override
    public void execute() {
    }
    
    private static boolean greaterOrEqual(final int left, final int right) {
        return left >= right;
    }
    
    private static boolean equal(final int left, final int right) {
        return left == right;
    }
    
    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }
    
    private static void initConstants() {
        Base64Codec.constants = new int[22];
        Base64Codec.constants[0] = " ".length();
        Base64Codec.constants[1] = ((0x14 ^ 1) << " ".length() ^ (0x1c ^ 0x19)) & ((0xad ^ 0x8e) << (" ".length() << " ".length()) ^ 57 + 81 - 22 + 47 ^ -" ".length());
        Base64Codec.constants[2] = (0xb6 ^ 0xbf) << (" ".length() << " ".length()) ^ (0x10 ^ 9);
        Base64Codec.constants[3] = "   ".length() << " ".length();
        Base64Codec.constants[4] = " ".length() << "   ".length();
        Base64Codec.constants[5] = (0x5d ^ 0x54) << " ".length();
        Base64Codec.constants[6] = "   ".length() << (" ".length() << " ".length());
        Base64Codec.constants[7] = " ".length() << " ".length();
        Base64Codec.constants[8] = "   ".length();
        Base64Codec.constants[9] = (0xc4 ^ 0xc1) << "   ".length() ^ (0x70 ^ 0x19);
        Base64Codec.constants[10] = (0x8c ^ 0xa1) << " ".length();
        Base64Codec.constants[11] = 0x38 ^ 0xf ^ (0xef ^ 0xc4) << " ".length();
        Base64Codec.constants[12] = (" ".length() << (0x61 ^ 0x64) ^ (0xbd ^ 0xa0)) << " ".length();
        Base64Codec.constants[13] = (0x44 ^ 0x49) << " ".length();
        Base64Codec.constants[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        Base64Codec.constants[15] = (0x91 ^ 0xb4) << " ".length() ^ (0x4f ^ 0x3c);
        Base64Codec.constants[16] = (0x33 ^ 0x3e) << (" ".length() << " ".length());
        Base64Codec.constants[17] = 0x97 ^ 0xbc;
        Base64Codec.constants[18] = (0xd9 ^ 0xc6) << " ".length();
        Base64Codec.constants[19] = (0x3f ^ 0x12) << (" ".length() << " ".length()) ^ 126 + 146 - 156 + 39;
        Base64Codec.constants[20] = 0xfc ^ 0xc3;
        Base64Codec.constants[21] = -" ".length();
    }
    
    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }
    
    static {
        initConstants();
    }
}
