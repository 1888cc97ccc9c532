package unnamed;

/**
 * Each instance runs one repeating send loop. Its state is static, so every instance shares one
 * on/off toggle.
 */
public final class StatusCycleThreadA extends Thread implements Task {
    public static int stateIndex = 0;
    public static String[] stateLabels = new String[]{"OFF", "ON"};
    public static boolean enabled = false;

    public static void clears() {
        StatusCycleThreadA.stateIndex = 0;
        stateLabels = null;
        enabled = false;
    }

    // Restores the state that clears() dropped
    public static void cinitclone() {
        StatusCycleThreadA.stateIndex = 0;
        stateLabels = new String[]{"OFF", "ON"};
    }

    public static String describeState() { return "Giảm st ma 9%: " + StatusCycleThreadA.stateLabels[StatusCycleThreadA.stateIndex]; }

    public final void run() {
        // The loop ends once stateIndex returns to 0, either when execute() wraps it or when
        // the label text is matched below.
        while (StatusCycleThreadA.stateIndex != 0 && StatusCycleThreadA.stateIndex < StatusCycleThreadA.stateLabels.length) {
            if (StatusCycleThreadA.stateIndex != 1) continue;
            // The handlers are re-read from GameSession on every pass, so each send carries the
            // current selection.
            ActionSender.keyHandler = GameSession.keyHandler;
            ActionSender.secondaryHandler = GameSession.secondaryHandler;
            ActionSender.currentProfile = GameSession.currentProfile;
            byte recory_type = ((byte)(ActionSender.secondaryHandler.active ? 1 : 0));
            int recory_key = ActionSender.secondaryHandler.id;
            byte skill_type = ((byte)(ActionSender.keyHandler.active ? 1 : 0));
            int skill_key = (short)ActionSender.keyHandler.id;
            int skill_seq = 5;
            int cp_id = ActionSender.currentProfile.id;
            ManagedSender instance = ManagedSender.getInstance();

            // The field order is byte 5, slot, key code, flag, secondary code, flag. writeShort
            // keeps the low 16 bits, so 70000 goes out as 4464.
            DataStream stream = new DataStream((byte) -68);
            try {
                stream.getDataOut().writeByte(5);
                stream.getDataOut().writeShort(cp_id);
                stream.getDataOut().writeShort(skill_key);
                stream.getDataOut().writeByte(skill_type);
                stream.getDataOut().writeShort(recory_key);
                stream.getDataOut().writeByte(recory_type);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            instance.connection.enqueue(stream);
            // This 250 ms wait comes before the check, so that authToken can change first.
            XorCodec.sleepQuietly(250L);
            // The match uses the same text as describeState(), so the two strings must stay
            // identical.
            if (GameSession.authToken.indexOf("Giảm st ma 9%") != -1) {
                StatusCycleThreadA.stateIndex = 0;
                MathUtil.log("Ra rồi kìa...........");
            }

            new ActionSender().setMode((byte) 4, true);
            try {
                // Interruptions are ignored here. Only stateIndex stops the loop.
                Thread.sleep(MenuCommandList.pollInterval);
            } catch (Exception exception) {}
        }
    }

    public final void execute() {
        ++StatusCycleThreadA.stateIndex;
        // With two labels the index cycles 0 → 1 → 0. Java allows start() only once per Thread
        // object, so turning on again needs a new instance.
        if (StatusCycleThreadA.stateIndex >= StatusCycleThreadA.stateLabels.length) {
            StatusCycleThreadA.stateIndex = 0;
        }
        Game.UiState.mode = 3;
        if (StatusCycleThreadA.stateIndex == 1) {
            this.start();
        }
    }
}
