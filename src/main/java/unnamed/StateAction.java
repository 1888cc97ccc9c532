package unnamed;

final class StateAction implements Task
{
    private static int[] constants;
    public EquipMenu owner;
    
    public final void execute() {
        if (Game.resetRequested ? true : false) {
            // A reset request forces equipped to 5 before the refresh check.
            this.owner.screen.equipped = (byte)StateAction.constants[0];
        }
        // Together these refresh when entries exist and either selectedIndex is 1 or count is 6.
        if (Registry.entries.size() > 0 && this.owner.screen.selectedIndex == StateAction.constants[1] && this.owner.screen.count != StateAction.constants[2]) {
            this.owner.screen.refresh();
        }
        else if (Registry.entries.size() > 0 && this.owner.screen.count == StateAction.constants[2]) {
            this.owner.screen.refresh();
        }
    }
    
    public StateAction(final EquipMenu owner) {
        this.owner = owner;
    }

    static {
        StateAction.initConstants();
    }
    
    private static void initConstants() {
        StateAction.constants = new int[3];
        StateAction.constants[0] = 0x16 ^ 0x13;
        StateAction.constants[1] = 1;
        StateAction.constants[2] = 3 << 1;
    }
}
