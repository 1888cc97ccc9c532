package unnamed;

final class AddAttributeAction implements Task {
    public MathUtil owner;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    static {
        initConstants();
    }

    public AddAttributeAction(final MathUtil model) {
        this.owner = model;
    }

    /**
     * Sets command 0 with the flag false on the shared panel, then sets the add-attribute title.
     */
    public final void execute() {
        CommandPanel.getInstance().setOwner(this.owner);
        CommandPanel.getInstance().setCommand((byte) constants[0], constants[0] != 0);
        CommandPanel.getInstance().title = "Cộng thuộc tính";
    }
}
