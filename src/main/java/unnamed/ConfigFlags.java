package unnamed;

public final class ConfigFlags
{
    public boolean enabled;
    private static int[] constants;
    public boolean visible;
    public int count;
    
    /**
     * count starts at -1 and visible at false. enabled keeps its default of false.
     */
    public ConfigFlags() {
        this.count = ConfigFlags.constants[0];
        this.visible = (ConfigFlags.constants[1] != 0);
    }
    
    private static void initConstants() {
        (ConfigFlags.constants = new int[2])[0] = -" ".length();
        ConfigFlags.constants[1] = ((0x86 ^ 0xA1) << (" ".length() << " ".length()) ^ 23 + 50 - 2 + 82) << (" ".length() << (" ".length() << " ".length())) & (((0x35 ^ 0x7A) << " ".length() ^ 17 + 127 - 12 + 23) << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
    }
    
    static {
        initConstants();
    }
}
