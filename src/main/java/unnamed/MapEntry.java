/*
 * Task that sends the three shorts stored for the current UI mode, enters OrbitTrail, reloads
 * GameData and records this entry's name in MathUtil.currentName.
 */
package unnamed;

class MapEntry implements Task
{
    private static int[] constants;
    public String name;
    public short[] data;
    
    public void execute() {
        final int c = Game.uiState.mode;
        // data holds three shorts per mode at stride 3, so mode 2 sends data[6], data[7] and
        // data[8]; data needs at least 3 * (mode + 1) elements.
        ManagedSender.getInstance().sendThreeShortsSelect(this.data[c * MapEntry.constants[0]], this.data[c * MapEntry.constants[0] + MapEntry.constants[1]], this.data[c * MapEntry.constants[0] + MapEntry.constants[2]]);
        OrbitTrail.getInstance().enter();
        GameData.reload();
        MathUtil.currentName = this.name;
    }
    
    private static void initConstants() {
        (MapEntry.constants = new int[3])[0] = "   ".length();
        MapEntry.constants[1] = " ".length();
        MapEntry.constants[2] = (" ".length() << " ".length());
    }
    
    public MapEntry(final String name, final short[] data) {
        this.name = name;
        this.data = data;
    }
    
    static {
        initConstants();
    }
}
