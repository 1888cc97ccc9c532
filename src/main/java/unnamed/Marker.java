/*
 * Data holder for a positioned marker; every constructor starts it with level 0, state 1, dx -1
 * and timer -1000, and leaves dy at 0.
 */
package unnamed;

public final class Marker {
    public int x, y, timer;
    public byte type, state;
    public short dx, dy;
    public byte level;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = -1;
        constants[3] = -1000;
    }

    static {
        initConstants();
    }

    public Marker(int x, int y) {
        this.level = (byte) constants[0];
        this.state = (byte) constants[1];
        this.dx = (short) constants[2];
        this.timer = constants[3];
        this.x = x;
        this.y = y;
    }

    /**
     * Only this constructor sets type, narrowed to a byte, so values outside -128..127 wrap, e.g.
     * 200 becomes -56.
     */
    public Marker(int x, int y, final int type) {
        this.level = (byte) constants[0];
        this.state = (byte) constants[1];
        this.dx = (short) constants[2];
        this.timer = constants[3];
        this.x = x;
        this.y = y;
        this.type = (byte) type;
    }

    /**
     * x, y and type stay 0 here.
     */
    public Marker() {
        this.level = (byte) constants[0];
        this.state = (byte) constants[1];
        this.dx = (short) constants[2];
        this.timer = constants[3];
    }
}
