package unnamed;

/**
 * Confirms a choice by sending the selected index, action code 0 and this task's slot through the
 * shared ManagedSender, then closes the dialog. The selected index is read through the chain
 * PriceEntryAction, EnterPriceAction, AuctionMenuAction, Context.
 */
final class ConfirmAction2 implements Task {
    public PriceEntryAction owner;
    public final int slot;


    public ConfirmAction2(PriceEntryAction owner, int  slot) {
        super();
        this.owner = owner;
        this.slot = slot;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    public final void execute() {
        // With no selection, nothing is sent and the dialog is not closed.
        if (isNegative(this.owner.owner.owner.owner.selectedIndex)) {
            return;
        }
        ManagedSender.getInstance().sendByteIntInt(this.owner.owner.owner.owner.selectedIndex, constants[0], this.slot);
        Game.closeDialog();
    }
    private static int[] constants;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[1];
        // The left side comes to 81 and the right side to ~81, so the AND gives 0.
        constants[0] = (128 + 20 - -38 + 17 ^ (0x5D ^ 0x10) << " ".length()) & (74 + 100 - 46 + 77 ^ (0x23 ^ 4) << (" ".length() << " ".length()) ^ -" ".length());
    }
}
