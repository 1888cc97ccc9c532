package unnamed;

/** Runs when the top-up SMS went out: tells the player it was sent. */
final class SmsSuccessHandler implements Task {
    public final SmsSendTask task;

    public SmsSuccessHandler(SmsSendTask task) {
        this.task = task;
    }

    public final void execute() {
        Game.showMessage("\u0110\u00e3 g\u1eedi tin nh\u1eafn \u0111\u1ebfn " + this.task.number);
    }
}
