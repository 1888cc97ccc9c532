package unnamed;

public class AutoChatToggle implements Task {

    public static Thread worker;

    public void execute() {
        // Each switch to true starts a new worker thread. Switching back only drops the reference
        // and does not stop that thread here.
        AutoChatTask.stopped = (((isNonZero(AutoChatTask.stopped ? 1 : 0)) ? 0 : 1) & 1) != 0;
        if (isNonZero(AutoChatTask.stopped ? 1 : 0)) {
            worker = new Thread(new AutoChatTask());
            worker.start();
        } else {
            worker = null;
        }
        new AutoChatTask().execute();
    }
    
    private static boolean isNonZero(int value) {
        return value != 0;
    }
}
