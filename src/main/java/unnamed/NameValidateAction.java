package unnamed;

// Reads the entered name and reports it when it is invalid
final class NameValidateAction implements Task {

    public Context screen;

    public NameValidateAction(Context ctx) {
        this.screen = ctx;
    }

    public final void execute() {
        // A null name fails at hashCode and, like any other exception here, is swallowed with no
        // message.
        try {
            // Extract name value and reset game state
            screen.name = Game.inputDialog.layout.getText();
            Game.closeDialog();
            // A name whose hash is zero (such as the empty name) is rejected
            String username = screen.name;
            // Any name with a non-zero hash returns silently, after Game.closeDialog() has already run.
            if (!Integer.valueOf(constants[0]).equals(username.hashCode())) {
                return;
            }
            Game.showMessage(
                new String(new char[]{'T', 'ê', 'n', ' ', 'k', 'h', 'ô', 'n', 'g', ' ', 'h', 'ợ', 'p', ' ', 'l', 'ệ'}));
        }
        catch (Exception e) {
            // Errors are ignored
        }
    }

    private static int[] constants;
    private static void initConstants() {
        // Both operands are 31 << 1 = 62, and 62 & ~62 = 0.
        constants = new int[1];
        // Evaluates to zero
        constants[0] = ((0x48 ^ 0x57) << " ".length() & ~((0x49 ^ 0x56) << " ".length()));
    }

    static {
        initConstants();
    }
}
