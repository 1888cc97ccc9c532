package unnamed;

public final class AttackLoopThread extends Thread implements Task {
    
    public static int stateIndex;
    public static String[] statusLabels;
    public static boolean paused;
    private static int[] constants;

    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public final void run() {
        if (-((0xa2 ^ 0xa7) << " ".length() ^ (0xa8 ^ 0xaf) << " ".length()) >= 0) {
            return;
        }
        while (isNonZero(stateIndex) && !isAtLeast(stateIndex, AttackLoopThread.statusLabels.length)) {
            final int stateIndex = AttackLoopThread.stateIndex;
            if (isNotEqual(stateIndex, " ".length())) {
                continue;
            }
            ActionSender.keyHandler = GameSession.keyHandler;
            ActionSender.secondaryHandler = GameSession.secondaryHandler;
            ActionSender.currentProfile = GameSession.currentProfile;
            int secondaryFlag;
            if (isNonZero(ActionSender.secondaryHandler.active ? 1 : 0)) {
                secondaryFlag = AttackLoopThread.constants[2];
            }
            else {
                secondaryFlag = AttackLoopThread.constants[1];
            }
            final short secondaryId = ActionSender.secondaryHandler.id;
            int keyFlag;
            if (isNonZero(ActionSender.keyHandler.active ? 1 : 0)) {
                keyFlag = AttackLoopThread.constants[2];
            }
            else {
                keyFlag = AttackLoopThread.constants[1];
            }
            final short keyId = ActionSender.keyHandler.id;
            final short profileId = (short) ActionSender.currentProfile.id;
            final ManagedSender sender = ManagedSender.getInstance();
            final DataStream message = new DataStream((byte)AttackLoopThread.constants[5]);
            try {
                message.getDataOut().writeByte(AttackLoopThread.constants[4]);
                message.getDataOut().writeShort(profileId);
                message.getDataOut().writeShort(keyId);
                message.getDataOut().writeByte(keyFlag);
                message.getDataOut().writeShort(secondaryId);
                message.getDataOut().writeByte(secondaryFlag);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
            sender.connection.enqueue(message);
            XorCodec.sleepQuietly(250L);
            if (isNotEqual(GameSession.authToken.indexOf("Tăng tấn công 9%"), AttackLoopThread.constants[6])) {
                AttackLoopThread.stateIndex = AttackLoopThread.constants[1];
                Game.showMessage("Ra rồi kìa...........");
            }
            new ActionSender().setMode((byte)AttackLoopThread.constants[7], AttackLoopThread.constants[2] != 0);
            try {
                Thread.sleep(MenuCommandList.pollInterval);
            }
            catch (Exception ex2) {
                continue;
            }
        }
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public final void execute() {
        if (isAtLeast(AttackLoopThread.stateIndex += AttackLoopThread.constants[2], AttackLoopThread.statusLabels.length)) {
            AttackLoopThread.stateIndex = AttackLoopThread.constants[1];
        }
        Game.renderer.mode = AttackLoopThread.constants[3];
        if (isEqual(AttackLoopThread.stateIndex, AttackLoopThread.constants[2])) {
            this.start();
        }
    }
    
    public static void cinitclone() {
        AttackLoopThread.stateIndex = AttackLoopThread.constants[1];
        AttackLoopThread.statusLabels = new String[AttackLoopThread.constants[0]];
        AttackLoopThread.statusLabels[AttackLoopThread.constants[1]] = "OFF";
        AttackLoopThread.statusLabels[AttackLoopThread.constants[2]] = "ON";
    }
    
    public static void clears() {
        AttackLoopThread.stateIndex = AttackLoopThread.constants[1];
        AttackLoopThread.statusLabels = null;
        AttackLoopThread.paused = (AttackLoopThread.constants[1] != 0);
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    public static String buildStatusText() {
        return new StringBuffer().append("Tăng tấn công 9%: ").append(AttackLoopThread.statusLabels[AttackLoopThread.stateIndex]).toString();
    }
    
    private static void initConstants() {
        AttackLoopThread.constants = new int[8];
        AttackLoopThread.constants[0] = " ".length() << " ".length();
        AttackLoopThread.constants[1] = ((0x69 ^ 0x4c) << (" ".length() << " ".length()) ^ 12 + 129 - 13 + 3)
                << (" ".length() << " ".length())
                & (((0x16 ^ 0x19) << "   ".length() ^ (0xc9 ^ 0xa6)) << (" ".length() << " ".length()) ^ -" ".length());
        AttackLoopThread.constants[2] = " ".length();
        AttackLoopThread.constants[3] = "   ".length();
        AttackLoopThread.constants[4] = (0xbe ^ 0xad) << " ".length() ^ (0x92 ^ 0xb1);
        AttackLoopThread.constants[5] = -((3 ^ 0x30) << (" ".length() << " ".length()) ^ (0x24 ^ 0x35) << "   ".length());
        AttackLoopThread.constants[6] = -" ".length();
        AttackLoopThread.constants[7] = " ".length() << (" ".length() << " ".length());
    }
    
    static {
        initConstants();
        (AttackLoopThread.statusLabels = new String[AttackLoopThread.constants[0]])[AttackLoopThread.constants[1]] = "OFF";
        AttackLoopThread.statusLabels[AttackLoopThread.constants[2]] = "ON";
    }
}
