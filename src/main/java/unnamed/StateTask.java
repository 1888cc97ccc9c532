package unnamed;

final class StateTask
implements Task {

    public MemberMenu target;
    private static int[] constants;

    public StateTask(MemberMenu mainMenu) {
        this.target = mainMenu;
    }

    @Override
    public final void execute() {
        Game.closeDialog();
        MemberMenu mainMenu = this.target;
        ManagedSender.getInstance().sendShortByteSwap((int) Codec.encode(mainMenu.owner), (byte)constants[0]);
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = (2 ^ 0x41 ^ 0x18 << "  ".length()) << " ".length() & (0x65 | 0x13 ^ 8 & 0x51) << " ".length() ^ -" ".length();
    }

    static {
        StateTask.initConstants();
    }
}
