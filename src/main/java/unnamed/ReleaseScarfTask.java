/*
 * Calls releaseScarf for an index unless the player is criminal and the index lies in 14..18, in
 * which case a message is shown instead. Indices 14..18 also record the time and index that
 * ScarfTimeoutTask later reads.
 */
package unnamed;

final class ReleaseScarfTask implements Task {

    public ReleaseScarfTask(Opcodes owner, int index) {
        this.owner = owner;
        this.index = index;
    }
    public final int index;
    public Opcodes owner;
    private static int[] m;

    //<editor-fold defaultstate="collapsed" desc="STATIC CONSTRUCTOR">
    static {
        initConstants();
    }
    //</editor-fold>

    @Override
    public final void execute() {
        // Both bounds are inclusive, so 14 and 18 are blocked for a criminal player while 13 and
        // 19 pass.
        if (isNonZero(Game.session.player.criminal ? 1 : 0) && isAtLeast(this.index, m[0])
                && isAtMost(this.index, m[1])) {
            Game.showMessage("Không thể đeo khăn khi đang phạm tội.");
        } else {
            Game.session.releaseScarf(this.index);
            // This is checked after releaseScarf, so it sees the state that call leaves; a zero
            // state removes the owner's entry at menuIndex.
            if (isZero(Game.session.player.slotStates[this.index])) {
                this.owner.menuItems.removeElementAt(this.owner.menuIndex);
            }
            if (isAtLeast(this.index, m[0])
                    && isAtMost(this.index, m[1])) {
                // This timestamp is compared by ScarfTimeoutTask against its 180000 ms limit.
                Game.session.player.lastScarfTime = System.currentTimeMillis();
                Game.session.player.scarfIndex = (byte) this.index;
            }
        }
    }

    //<editor-fold defaultstate="collapsed" desc="HELPER">
    private static boolean isNonZero(int n) {
        return n != 0;

    }

    private static boolean isAtLeast(int n1, int n2) {
        return n1 >= n2;

    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isAtMost(int n1, int n2) {
        return n1 <= n2;

    }

    private static void initConstants() {
        m = new int[2];
        m[0] = 14;
        m[1] = 18;
    }
    //</editor-fold>
}
