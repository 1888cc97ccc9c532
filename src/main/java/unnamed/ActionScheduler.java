/*
 * Runs a repeating automated sequence on its own thread, switched on and off by execute and
 * labelled by currentLabel. In each round, runRound can send packets, select drawer items whose
 * names match through selectByName, and then clear session state with resetSession. Depending on
 * the caiDat settings, run then sends a configuration packet with sendConfig and drives the menu
 * with runSequence. The static stateIndex is shared by the toggling caller and the worker thread,
 * and it is checked between steps so that setting it to 0 stops the loop.
 */
package unnamed;

import java.util.Vector;

public final class ActionScheduler extends Thread implements Task {
    /**
     * Index into toggleLabels: 0 means stopped and 1 means running; execute and run both write it,
     * from different threads.
     */
    public static int stateIndex = 0;
    public static String title;
    public static String[] toggleLabels = new String[]{"OFF", "ON"};
    public static int mode = 1;
    public int column;
    public int row;
    public static String banner;
    public int size;
    public String description;

    /**
     * Restores the initial toggle values but leaves GameSession.enabled untouched, unlike clears.
     */
    public static void cinitclone () {
        stateIndex = 0;
        toggleLabels = new String[]{"OFF", "ON"};
    }

    /**
     * Does the same reset as cinitclone and also syncs GameSession.enabled with the index, which
     * is now zero, so it becomes false.
     */
    public static void clears() {
        stateIndex = 0;
        GameSession.enabled = ( 0!=stateIndex);
        String[] newValn = new String[] {"OFF", "ON"};
        toggleLabels = newValn;
    }

    /**
     * Reads the string as pairs of hex digits, each pair forming one byte, then XORs each byte
     * with the low 8 bits of key and decodes the bytes with the platform default charset. For
     * example, "41" with key 1 gives the byte 0x41 ^ 0x01 = 0x40. An odd-length input throws on
     * its last pair.
     */
    public static String decodeHexXor(String string, int key) {
        int k = string.length();
        byte[] bytes = new byte[k / 2];
        int i;
        for (i = 0; i < k; i += 2) {
            bytes[i / 2] = (byte) ((Character.digit(string.charAt(i), 16)
                    << 4) + Character.digit(string.charAt(i + 1), 16));
        }
        for (i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (bytes[i] ^ key);
        }
        return new String(bytes);
    }

    /**
     * Matches searchKey against each drawer item's template label as a case-insensitive substring.
     * For each match it subtracts that item's price from the drawer player's money and appends the
     * packet to chosenItems. This method never removes anything from items.
     */
    public static void selectByName(String searchKey) {
        int count = GameCanvas.drawer.items.size();
        for (int i = 0; i < count; i++) {
            Packet l = (Packet) GameCanvas.drawer.items.elementAt(i);
            StatsBlock is = ItemCatalog.getTemplate(l.templateId);
            String isn = is.label;
            boolean missing = isn.toLowerCase().indexOf(searchKey.toLowerCase()) == -1;
            if (missing) {
                continue;
            }
            Player dr = GameCanvas.drawer.player;
            dr.money -= ItemCatalog.findItem(l.templateId).price;
            Opcodes.getInstance().chosenItems.addElement(l);
        }
    }

    /**
     * Sends five packets that share the same first value. The first and last packets carry fixed
     * values and the middle three carry o, h and v. It then waits 225 ms and hides the renderer.
     */
    public static void sendConfig(int o, int h, int v) {
        ManagedSender.getInstance().sendShortByteByte(-8, (byte) 0, 2);
        ManagedSender.getInstance().sendShortByteByte(-8, (byte) 7, o);
        ManagedSender.getInstance().sendShortByteByte(-8, (byte) 8, h);
        ManagedSender.getInstance().sendShortByteByte(-8, (byte) 9, v);
        ManagedSender.getInstance().sendShortByteByte(-8, (byte) 10, 0);
        pause(225l);
        GameCanvas.Renderer.visible = false;
    }

    /**
     * The loop bounds are inclusive, so flag 8 is set 11 times and the first menu batch runs 6
     * times. Before each menu action it refreshes Opcodes.current and then executes the renderer
     * item at the current mode.
     */
    public static void runSequence() {
        for(int i=0; i <= 10; i++){
            GameCanvas.flags[8] = true;
            pause(15l);
        }
        pause(35l);
        for(int i=0; i <= 5; i++){
            Opcodes.refresh(Opcodes.current);
            ((MenuItem)GameCanvas.Renderer.items.elementAt(GameCanvas.Renderer.mode)).action.execute();
        }
        GameCanvas.Renderer.visible = ( 0!=0);
        GameCanvas.flags[4] = true;
        pause(55);
        // Runs once per menu entry, Opcodes.menuSize times in all.
        for(int i=0; i <= (Opcodes.menuSize - 1); i++){
            Opcodes.refresh(Opcodes.current);
            ((MenuItem)GameCanvas.Renderer.items.elementAt(GameCanvas.Renderer.mode)).action.execute();
        }
        GameCanvas.Renderer.visible = ( 0!=0);
        pause(35);
        GameCanvas.flags[12] = true;
        pause(35);
        GameCanvas.flags[12] = true;
        pause(35);
        GameCanvas.flags[12] = true;
        pause(35);
        GameCanvas.flags[12] = true;
    }

    public static void runRound(String robe, int slotIdx) {
        boolean enabled = caiDat.autoBuyIndex == 1;
        if (enabled) {
            GameCanvas.showMessage(robe);
            pause(1000);
            ManagedSender.getInstance().sendThreeShortsSelect(103, 4, 4);
            pause(2000);
            if (slotIdx == 0) {
                ManagedSender.getInstance().sendShortByteByte(2, (byte) 1, 0);
            }
            else {
                ManagedSender.getInstance().sendShortByteByte(2, (byte) 1, 1);
            }
            pause(1000);
            // The bound is inclusive, so there are 25 selection passes, 25 ms apart.
            for (int i = 0; i <= 24; i++) {
                selectByName(robe);
                pause(25);
            }
            pause(500);
            resetSession();
            pause(500);
            ManagedSender.getInstance().sendThreeShortsSelect(0, 34, 46);
            pause(2000);
        }
    }

    /**
     * Sleeps on the calling thread. An interrupt is printed and swallowed, so the interrupted
     * status is lost and the caller goes on as if the full delay had passed.
     */
    public static void pause(long l) {
        try {
            Thread.sleep(l);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public static void resetSession() {
        Opcodes.current.pendingItems.removeAllElements();
        Opcodes.current.options = null;
        Opcodes.activeState = Opcodes.current.baseState;
        Opcodes.current.resetView();
        GameCanvas.drawer.reset();
        Opcodes.current.selectedItems.removeAllElements();
        pause(25);
        Opcodes.current.selection.removeAllElements();
        Opcodes.focused = null;
        Opcodes.current.scrollIndex = 0;
        Opcodes.current.viewMode = 1;
        Opcodes.current.busy = 0!=0;
    }

    /**
     * Builds the item list from a new Opcodes instance, putting slot 2 first and then the other
     * non-null slots in index order. Each option value goes into the byte at the slot digit that
     * ends its cached label, so a label ending in 3 fills optionValues[2]. Slots without an option
     * stay 0, and a last character other than 1 to 6 throws.
     */
    public static void sendPattern() {
        Opcodes opcodes = new Opcodes();
        Vector<Packet> items = new Vector<Packet>();
        if (Opcodes.getSlots(opcodes)[2] != null) {
            items.addElement(Opcodes.getSlots(opcodes)[2]);
        }
        for (int i = 0; i < Opcodes.getSlots(opcodes).length; i++) {
            if (i != 2) {
                if (Opcodes.getSlots(opcodes)[i]
                        == null) {
                    continue;
                }
                items.addElement(Opcodes.getSlots(opcodes)[i]);
            }
        }
        byte[] optionValues = new byte[6];
        int _tempSize = opcodes.options.size();
        for (int k = 0; k < _tempSize; k++) {
            RecordEntry avatar = (RecordEntry) opcodes.options.elementAt(k);
            ItemDef _tempString = (ItemDef) ItemDef2.cache.get(String.valueOf(avatar.key));
            // the last character of the tag is the 1-based slot number
            String add = _tempString.label.substring(_tempString.label.length() - 1);
            int value = Integer.parseInt(add);
            optionValues[value - 1] = (byte) avatar.value;
        }
        ManagedSender.getInstance().roman(items, optionValues);
    }

    /**
     * k is used as column and as the second index of buildLabel; pri is used as row, which is the
     * slot argument for runRound and sendConfig.
     */
    public ActionScheduler(int k, int pri, int swi) {
        this.column = k;
        this.row = pri;
        this.size = swi;
        this.description = buildLabel(swi, k);
    }

    /**
     * Joins an entry of the first array, chosen by dragon, with an entry of the second array,
     * chosen by index; the second array's entries already begin with a space. If either index is
     * out of range, the result is an empty string.
     */
    public static String buildLabel(int dragon, int index) {
        String[] dragons = new String[]{"Nón", "Giáp", "Yên cương", "Bàn đạp", "Hộ uyển"};
        String wenhuazhiyi = "";
        String[] weapons = new String[]{" Vũ Dũng", " Băng Tâm", " Linh Động", " Hóa Thần",
                " Phá Không", " Quy Hư", " Diệt Tuyệt", " Không Lô", " Đại Lực",
                " Ngũ Vân", " Hùng Bá", " Vô song"};
        if (dragon >= 0 && dragon < dragons.length && index >= 0 && index < weapons.length) {
            return wenhuazhiyi + dragons[dragon] + weapons[index];
        } else {
            return wenhuazhiyi;
        }
    }

    /**
     * Advances stateIndex. Going past the last label wraps it to 0 and disables the session, which
     * the run loop then sees as a stop. Only the move into state 1 starts the thread, and a Thread
     * can be started just once, so each instance supports a single start.
     */
    @Override
    public final void execute() {
        stateIndex += 1;
        if (stateIndex >= toggleLabels.length) {
            stateIndex = 0;
            GameSession.enabled = false;
        }
        GameCanvas.Renderer.mode = 3;
        if (stateIndex == 1) {
            GameSession.enabled = true;
            start();
        }
    }

    /**
     * Runs at most caiDat.countTable[caiDat.countIndex] rounds while stateIndex stays at 1. After
     * runRound, the green setting adds five config-and-sequence passes with a last value of 0, and
     * the red setting adds one pass with 1. Any pass found after a stop is skipped.
     */
    @Override
    public final void run() {
        int n = 0;

        int count = caiDat.countTable[caiDat.countIndex];
        while (stateIndex != 0 &&
                stateIndex < toggleLabels.length && n < count) {
            if (stateIndex != 1) {
                continue;
            }
            runRound(description, row);
            if (caiDat.greenIndex == 1) {
                for (int p = 0; p <= 4; p++) {
                    if (stateIndex == 0) {
                        continue;
                    }
                    sendConfig(column, row, 0);
                    pause(125);
                    runSequence();
                }
            }

            if (caiDat.redIndex == 1) {
                if (stateIndex == 0) {
                    continue;
                }
                sendConfig(column, row, 1);
                pause(125);
                runSequence();
            }

            // The round is counted before the 300 ms sleep, so a failed sleep does not undo it.
            n += 1;

            try {
                sleep(300l);
            } catch (Exception exception) {
                continue;
            }
        }
        // Leaves the state at stopped, so currentLabel and the next execute begin from index 0.
        stateIndex = 0;
        Logger.log("Xong \n -DEMO-");
    }

    /**
     * The index is always in range here because execute wraps it before it can reach the length of
     * the array.
     */
    public static String currentLabel() {
        return toggleLabels[stateIndex];
    }

}
