/*
 * Pairs a major id with a minor value. The major is turned into a decimal string and used as the
 * key into ItemDef2.cache. Every method except getMajor and the constructor works from the item
 * definition found there. toVersionString formats the minor as text, isReady and levelOf test the
 * definition's kind and level, and prefix builds a label followed by a colon.
 */
package unnamed;

public final class VersionNumber
{
    public short major;
    public short minor;
    private static int[] qflags;
    
    static {
        init6();
    }
    
    public final String toVersionString() {
        int n;
        // Majors 33 and 34 multiply the minor by 1000, so a minor of 5 gives "5000"; other majors
        // keep the minor unchanged.
        if (baseNotEqual(this.major, VersionNumber.qflags[5]) && !baseEqual(this.major, VersionNumber.qflags[6])) {
            n = this.minor;
        }
        else {
            n = this.minor * VersionNumber.qflags[7];
        }
        String s = new StringBuffer(String.valueOf(n)).toString();
        // When the item kind is 2, the text is rebuilt by splitting the minor at base 10, whatever
        // the major: a minor of 57 gives "5.7" and 157 gives "15.7".
        if (baseEqual(((ItemDef)ItemDef2.cache.get(new StringBuffer(String.valueOf(this.major)).toString())).kind, VersionNumber.qflags[1])) {
            s = new StringBuffer(String.valueOf(this.minor / VersionNumber.qflags[8])).append(".").append(this.minor % VersionNumber.qflags[8]).toString();
        }
        return s;
    }
    
    private static boolean baseNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public final short getMajor() {
        return this.major;
    }
    
    public final boolean isReady() {
        final byte kind = ((ItemDef)ItemDef2.cache.get(new StringBuffer(String.valueOf(this.major)).toString())).kind;
        // Kinds 1 and 2 count as ready; any other kind gives false, because qflags[4] is 0.
        if (baseNotEqual(kind, VersionNumber.qflags[0]) && baseNotEqual(kind, VersionNumber.qflags[1])) {
            return VersionNumber.qflags[4] != 0;
        }
        return VersionNumber.qflags[0] != 0;
    }
    
    private static boolean baseEqual(final int n, final int n2) {
        return n == n2;
    }
    
    public final String prefix(final int n) {
        String label = ((ItemDef)ItemDef2.cache.get(new StringBuffer(String.valueOf(this.major)).toString())).label;
        // Both helpers are inclusive (>= and <=), so majors 43 through 57 take their label from
        // row n of BehaviorFactory.labelTable at column major-43; for example, major 45 reads
        // column 2.
        if (baseGreaterThan(this.major, VersionNumber.qflags[2]) && baseLessThan(this.major, VersionNumber.qflags[3])) {
            label = BehaviorFactory.labelTable[n][this.major - VersionNumber.qflags[2]];
        }
        return new StringBuffer(String.valueOf(label)).append(": ").toString();
    }
    
    public final byte levelOf(final boolean b) {
        final ItemDef itemDef = (ItemDef)ItemDef2.cache.get(new StringBuffer(String.valueOf(this.major)).toString());
        final int b2 = b ? 1 : 0;
        int n;
        // A stored level of 1 is raised to 2 only when b is true; any other level is returned
        // unchanged, narrowed to a byte.
        if (baseEqual(n = itemDef.level, VersionNumber.qflags[0]) && baseNotEqual(b2, 0)) {
            n = VersionNumber.qflags[1];
        }
        return (byte)n;
    }
    
    public VersionNumber(final short major, final short minor) {
        this.major = major;
        this.minor = minor;
    }
    
    private static boolean baseLessThan(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean baseGreaterThan(final int n, final int n2) {
        return n >= n2;
    }
    
    // builds the table of constants used by this class
    private static void init6() {
        (VersionNumber.qflags = new int[9])[0] = " ".length();
        VersionNumber.qflags[1] = " ".length() << " ".length();
        VersionNumber.qflags[2] = 0x5e ^ 0x75;
        VersionNumber.qflags[3] = 0x7e ^ 0x47;
        VersionNumber.qflags[4] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
        VersionNumber.qflags[5] = (0x87 ^ 0x82) << " ".length() ^ (0xC ^ 0x27);
        VersionNumber.qflags[6] = (0x1E ^ 0xF) << " ".length();
        VersionNumber.qflags[7] = (150 + 162 - 274 + 215 ^ " ".length() << (0x98 ^ 0x9f)) << "   ".length();
        VersionNumber.qflags[8] = (137 + 30 - 109 + 125 ^ (0x9c ^ 0xc5) << " ".length()) << " ".length();
    }
}
