package unnamed;

final class SendTopUpInfo implements Task
{
    public final InputField firstInput;
    public MathUtil menu;
    public final int type;
    public final InputField secondInput;
    public final String label;
    
    public SendTopUpInfo(final MathUtil menu, final int type, final String label, final InputField firstInput, final InputField secondInput) {
        this.menu = menu;
        this.type = type;
        this.label = label;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
    
    /**
     * Both fields are trimmed before sending. The confirmation message is shown right after the
     * send call, whatever the server replies.
     */
    public final void execute() {
        this.menu.server.sendTopUp(this.type, this.label, this.firstInput.getText().trim(), this.secondInput.getText().trim());
        Game.showMessage("Đã gửi thông tin nạp");
    }
}
