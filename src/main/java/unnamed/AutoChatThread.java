package unnamed;

import java.util.Vector;

/**
 * Polls the flag every millisecond; while it is set, one name is sent about every three seconds.
 */
public class AutoChatThread extends Thread {

    public int index = 0x0 ^ 0x0;
    public Vector messages = new Vector();

    public void run() {
        while (true) {
            if (RecordStorage.flag) {
               sendNext();
            }
            RecordStorage.pause(1L);
        }
    }

    public void sendNext() {
        this.index += 1;
        this.index %= NickNameForm.nameList.length;
        Logger.log(Game.drawer.player, NickNameForm.nameList[this.index], 100);
        ManagedSender.getInstance().sendStringFlush(NickNameForm.nameList[this.index]);
        RecordStorage.pause(3000L);
    }
}
