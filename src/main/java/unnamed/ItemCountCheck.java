/*
 * Guards the combine action by entry count. With three or more entries it asks for confirmation,
 * showing the formatted cost, and passes a GatheringStartTask built on itself. With fewer entries
 * it shows a message requiring at least 3 items.
 */
package unnamed;

final class ItemCountCheck implements Task {
    public final Opcodes game;

    @Override
    public final void execute() {
        // constants[0] is 3|3 = 3, so 3 or more entries reach the confirm, and 2 entries get the
        // message.
        if (!isLessThan(this.game.entries.size(), constants[0])) {
            Game.showConfirm(new StringBuffer().append("Bạn phải mất ").append(Game.formatMoney((long)this.game.cost)).append("Xu để hợp.").toString(), new GatheringStartTask(this));
            return;
        }

        Game.showMessage("Bạn phải ép ít nhất 3 vật phẩm.");
    }

    public ItemCountCheck(Opcodes game) {
        this.game = game;
    }

    private static boolean isLessThan(int x, int other) {
        return x < other;
    }

    private static int[] constants;
    private static void initConstants() {
        ItemCountCheck.constants = new int[1];
        ItemCountCheck.constants[0] = "   ".length() | "   ".length();
    }
    static {
        initConstants();
    }
}
