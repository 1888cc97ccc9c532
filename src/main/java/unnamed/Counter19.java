package unnamed;

/**
 * Toggles between OFF and ON. Turning it ON starts this thread, which resends one packet until the
 * reply text contains the target string.
 */
public final class Counter19 extends Thread implements Task
{
    private static int[] intConstants;
    public static volatile int stateIndex;
    public static boolean enabled;
    public static String[] stateNames;

    static
    {
        initIntConstants();
        // There are two states: index 0 is "OFF" and index 1 is "ON". stateIndex must always be a
        // valid index into this array.
        String[] stateNamesArray = new String[getIntConstantValue(0)];
        stateNamesArray[getIntConstantValue(1)] = "OFF";
        stateNamesArray[getIntConstantValue(2)] = "ON";
        stateNames = stateNamesArray;
    }

    private static void initIntConstants()
    {
        intConstants = new int[8];
        intConstants[0] = 1 << 1;
        intConstants[1] = 0;
        intConstants[2] = 1;
        intConstants[3] = 1 << 1 | 1;
        intConstants[4] = 5;
        intConstants[5] = -68;
        intConstants[6] = -1;
        intConstants[7] = 1 << (1 << 1);
    }

    /**
     * Restores the state table and sets the state to OFF. Call this after clears, which nulls
     * stateNames; until then describeState and execute throw NullPointerException.
     */
    public static void cinitclone()
    {
        stateIndex = getIntConstantValue(1);
        String[] stateNamesArray = new String[getIntConstantValue(0)];
        stateNamesArray[getIntConstantValue(1)] = "OFF";
        stateNamesArray[getIntConstantValue(2)] = "ON";
        stateNames = stateNamesArray;
    }

    public static void clears()
    {
        stateIndex = getIntConstantValue(1);
        stateNames = null;
        enabled = getIntConstantValue(1) != 0;
    }

    public static String describeState()
    {
        return new StringBuffer("All xuyên giáp: ").append(stateNames[stateIndex]).toString();
    }

    @Override
    public final void execute()
    {
        // Because the array has length 2, this cycles 0 -> 1 -> 0.
        stateIndex = stateIndex + getIntConstantValue(2);
        if (valueGreaterOrEqual(stateIndex, stateNames.length))
        {
            stateIndex = getIntConstantValue(1);
        }
        Game.uiState.mode = getIntConstantValue(3);

        // A Thread can start only once. Switching ON a second time on the same instance throws
        // IllegalThreadStateException, so each ON needs a fresh instance.
        if (valueEqualsConstant(stateIndex, getIntConstantValue(2)))
        {
            this.start();
        }
    }

    public final void run()
    {
        // The loop stops once stateIndex is back to 0, set either by execute or by the match check
        // below.
        while (valueHasBitFlag(stateIndex) && !valueGreaterOrEqual(stateIndex, stateNames.length))
        {
            if (valueNotEqualsConstant(stateIndex, getIntConstantValue(2)))
            {
                continue;
            }

            ActionSender.keyHandler = GameSession.keyHandler;
            ActionSender.secondaryHandler = GameSession.secondaryHandler;
            ActionSender.currentProfile = GameSession.currentProfile;

            int flag2 = valueHasBitFlag(ActionSender.secondaryHandler.active ? 1 : 0) ?
                    intConstants[2] :
                    intConstants[1];

            int keyCode2 = ActionSender.secondaryHandler.id;

            int flag = valueHasBitFlag(ActionSender.keyHandler.active ? 1 : 0) ?
                    intConstants[2] :
                    intConstants[1];

            short keyCode = ActionSender.keyHandler.id;

            byte messageType = (byte) getIntConstantValue(4);

            short profileId = (short) ActionSender.currentProfile.id;
            ManagedSender sender = ManagedSender.getInstance();
            // This uses command byte -68. The payload written below is 9 bytes (1+2+2+1+2+1).
            DataStream stream = new DataStream((byte) intConstants[5]);

            // Packet: type, profile, key handler state, secondary handler state
            try
            {
                stream.getDataOut().writeByte(messageType);
                stream.getDataOut().writeShort(profileId);
                stream.getDataOut().writeShort(keyCode);
                stream.getDataOut().writeByte(flag);
                stream.getDataOut().writeShort(keyCode2);
                stream.getDataOut().writeByte(flag2);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }

            // A write failure is only printed, so a partial payload is still sent.
            sender.connection.enqueue(
                    stream
            );
            XorCodec.sleepQuietly(250L);

            // Switch off once the text shows up
            if (valueNotEqualsConstant(GameSession.authToken.indexOf("Xuyên giáp"), getIntConstantValue(6)))
            {
                // indexOf returns -1 when the string is absent, so a match ends the loop after
                // this pass. The dispatch and the sleep below still run once more.
                stateIndex = getIntConstantValue(1);
                MathUtil.log("Ra rồi kìa...........");
            }

            // This runs on every pass, including the pass that switched the state off.
            new ActionSender().setMode((byte) intConstants[7], intConstants[2] != 0);

            try
            {
                Thread.sleep(MenuCommandList.pollInterval);
            }
            catch (Exception ignored)
            {
            }
        }
    }

    private static boolean valueEqualsConstant(int value, int constant)
    {
        return value == constant;
    }

    private static boolean valueHasBitFlag(int flag)
    {
        return flag != getIntConstantValue(1);
    }

    private static boolean valueNotEqualsConstant(int value, int constant)
    {
        return value != constant;
    }

    private static boolean valueGreaterOrEqual(int value, int threshold)
    {
        return value >= threshold;
    }

    private static int getIntConstantValue(int index)
    {
        return intConstants[index];
    }
}
