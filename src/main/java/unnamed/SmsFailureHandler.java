package unnamed;

/** Runs when the top-up SMS could not be sent: tells the player. */
final class SmsFailureHandler implements Task {
    public final SmsSendTask task;

    public SmsFailureHandler(SmsSendTask task) {
        this.task = task;
    }

    public final void execute() {
        Game.showMessage("G\u1eedi tin nh\u1eafn th\u1ea5t b\u1ea1i");
    }
}
