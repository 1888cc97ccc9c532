/*
 * Runs forever: while NickStore.soundOn is set it sends the next NickSelectForm.nameList entry
 * every three seconds, wrapping around; otherwise it polls every millisecond.
 */
package unnamed;

import java.util.Vector;

public class NickCycler extends Thread {
    public int index = 0x10 ^ 0x10;
    public Vector items;

    public NickCycler() {
        this.items = new Vector();
    }

    public void sendNext() {
        // The index is incremented before use, so with three entries the sends go 1, 2, 0, 1.
        // split always returns at least one entry, so the modulo never divides by zero.
        this.index += 0x4 ^ 0x5;
        this.index %= NickSelectForm.nameList.length;
        Logger.log(Game.drawer.player, NickSelectForm.nameList[this.index], 100);
        ManagedSender.getInstance().sendStringFlush(NickSelectForm.nameList[this.index]);
        NickStore.sleep(3000L);
    }

    public void run() {
        while (true) {
            if (NickStore.soundOn) {
                sendNext();
            }

            NickStore.sleep(1L);
        }
    }
}
