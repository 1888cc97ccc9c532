package unnamed;

import java.util.Vector;

public class SlideshowThread extends Thread {
    private static int[] constants;
    public Vector queue;
    public int index = SlideshowThread.constants[0];

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        do {
            if (isNonZero(RecordStoreManager2.enabled ? 1 : 0)) {
                advance();
            }
            RecordStoreManager2.pause(1L);
        } while (((0x60 ^ 0x37 ^ (0x40 ^ 0x5f) << (" ".length() << " ".length())) << " ".length() & (((0xea ^ 0xc3)
                << (" ".length() << " ".length()) ^ 104 + 75 - 132 + 96) << " ".length() ^ -" ".length())) <= 0);
    }

    public void advance() {
        int next = this.index + constants[1];
        this.index = next;
        this.index = next % CharNameForm.nickList.length;
        Logger.log(Game.drawer.player, CharNameForm.nickList[this.index], constants[2]);
        ManagedSender.getInstance().sendStringFlush(CharNameForm.nickList[this.index]);
        RecordStoreManager2.pause(3000L);
    }

    private static boolean isNonZero(int i) {
        return (i != 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static void initConstants() {
        constants = new int[3];
        int i = (0x77 ^ 0x56) & ~(0xb6 ^ 0x97);
        constants[0] = i;
        constants[1] = " ".length();
        constants[2] = ((0xf0 ^ 0xb9) << " ".length() ^ 22 + 33 - 29 + 113) << (" ".length() << " ".length());
    }
    static {
        initConstants();
    }
    public SlideshowThread() {
        this.queue = new Vector();
    }
}
