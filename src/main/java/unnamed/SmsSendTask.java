package unnamed;

import game.GameMidlet;

final class SmsSendTask implements Task {
    public final String title;
    public final String number;
    
    @Override
    public void execute() {
        GameMidlet.sendSms(this.title, new StringBuffer("sms://").append(this.number).toString(), new SmsSuccessHandler(this), new SmsFailureHandler(this));
    }
    
    public SmsSendTask(final MathUtil mathUtil, final String title, final String number) {
        this.title = title;
        this.number = number;
    }
}
