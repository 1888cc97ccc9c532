/*
 * Subtracts the player's costFor(0) from gold, switches the host's tabs to index 1, then closes
 * the current dialog.
 */
package unnamed;

final class CreditUpdater implements Task {
    public RepairCheckAction state;
    private static int[] creditArgs;

    static {
        initCreditArgs();
    }

    @Override
    public final void execute() {
        this.state.panel.host.player.gold -= this.state.panel.host.player.costFor(creditArgs[0x0]);
        this.state.panel.host.tabs.select(creditArgs[0x1]);
        Game.closeDialog();
    }

    private static void initCreditArgs() {
        creditArgs = new int[0x2];
        // Evaluates to 0, since 59 is masked with -60 and they share no bits; creditArgs[1] below
        // is 1.
        creditArgs[0x0] = ((8 ^ 0x1f) << "   ".length() ^ 26 + 2 - -72 + 31)
                & (0x12 ^ 0x2b ^ " ".length() << " ".length() ^ -" ".length());
        creditArgs[0x1] = " ".length();
    }

    public CreditUpdater(final RepairCheckAction state) {
        this.state = state;
    }
}
