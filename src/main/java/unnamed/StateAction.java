/*
 * Task run for an EquipMenu. On touch screens it first sets owner.screen.screenState from
 * constants[0]. It then calls showInfo when ActionSender.entries is not empty and either the
 * screen's tab is 1 or its mode is 6. Together, the two branches below amount to that single test.
 */
package unnamed;

final class StateAction implements Task
{
    private static int[] constants;
    public EquipMenu owner;
    
    public final void execute() {
        if (Game.touchScreen ? true : false) {
            this.owner.screen.screenState = (byte)StateAction.constants[0];
        }
        if (ActionSender.entries.size() > 0 && this.owner.screen.tab == StateAction.constants[1] && this.owner.screen.mode != StateAction.constants[2]) {
            this.owner.screen.showInfo();
        }
        else if (ActionSender.entries.size() > 0 && this.owner.screen.mode == StateAction.constants[2]) {
            this.owner.screen.showInfo();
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
