/*
 * Sends the code GameData.codeFor gives for this slot through MathUtil.sendCode for the owner's
 * player, passing 500.
 */
package unnamed;

final class SendCodeTask implements Task {
    public MathUtil owner;
    public final int slot;
    
    public SendCodeTask(MathUtil network, int index) {
        this.owner = network;
        this.slot = index;
    }
    
    public final void execute() {
        // Gửi mã ứng với chỉ số slot
        MathUtil.sendCode(owner.player, GameData.codeFor(slot), 500);
    }
}
