/*
 * Runs the same selection sequence: it sends the mode's three shorts, enters OrbitTrail, reloads
 * GameData, then sets MathUtil.currentName to this name.
 */
package unnamed;

class MapLoader implements Task
{
    public short[] data;
    public String name;
    private static int[] constants;
    
    public void execute() {
        final int c = Game.uiState.mode;
        // The offsets come from the constants 3, 1 and 2, so mode c reads data[3c], data[3c+1] and
        // data[3c+2]; for mode 0 that is the first three shorts.
        ManagedSender.getInstance().sendThreeShortsSelect(this.data[c * MapLoader.constants[0]], this.data[c * MapLoader.constants[0] + MapLoader.constants[1]], this.data[c * MapLoader.constants[0] + MapLoader.constants[2]]);
        OrbitTrail.getInstance().enter();
        GameData.reload();
        MathUtil.currentName = this.name;
    }
    
    public MapLoader(final String name, final short[] data) {
        this.name = name;
        this.data = data;
    }
    
    private static void initConstants() {
        (MapLoader.constants = new int[3])[0] = "   ".length();
        MapLoader.constants[1] = " ".length();
        MapLoader.constants[2] = (" ".length() << " ".length());
    }
    
    static {
        initConstants();
    }
}
