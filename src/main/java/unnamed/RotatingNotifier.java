package unnamed;

/**
 * SaveManager's ticker, like NickCycler for NickStore: while the card-delivery nick list is on
 * (OptionMenu.enabled), it says the next line of NickForm.nicknameLines in chat every 3 seconds.
 */
public class RotatingNotifier implements Runnable {
    public int index;

    public void run() {
        while (true) {
            if (OptionMenu.enabled && NickForm.nicknameLines != null) {
                this.index = (this.index + 1) % NickForm.nicknameLines.length;
                Logger.log(Game.drawer.player, NickForm.nicknameLines[this.index], 100);
                ManagedSender.getInstance().sendStringFlush(NickForm.nicknameLines[this.index]);
                SaveManager.sleep(3000L);
            }
            SaveManager.sleep(1L);
        }
    }
}
