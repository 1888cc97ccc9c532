package unnamed;

/**
 * Same toggle as Counter19, but any of five target strings stops it.
 */
public final class Counter20 extends Thread implements Task
{
    private static int[] intConstants;
    public static volatile int stateIndex;
    public static boolean enabled;
    public static String[] stateNames;

    static
    {
        initIntConstants();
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

    public static void cinitclone()
    {
        stateIndex = getIntConstantValue(1);
        // Restores the state table after clears nulls it. Without this, describeLine and execute
        // throw NullPointerException.
        String[] stateNamesArray = new String[getIntConstantValue(0)];
        stateNamesArray[getIntConstantValue(1)] = "OFF";
        stateNamesArray[getIntConstantValue(2)] = "ON";
        stateNames = stateNamesArray;
    }

    public static String describeLine()
    {
        return new StringBuffer("All dòng: ").append(stateNames[stateIndex]).toString();
    }

    @Override
    public final void execute()
    {
        // Cycles 0 -> 1 -> 0, wrapping at stateNames.length (2).
        stateIndex = stateIndex + getIntConstantValue(2);
        if (valueGreaterOrEqual(stateIndex, stateNames.length))
        {
            stateIndex = getIntConstantValue(1);
        }

        Game.uiState.mode = getIntConstantValue(3);

        // A thread starts only once. Turning ON twice on one instance throws
        // IllegalThreadStateException.
        if (valueEqualsConstant(stateIndex, getIntConstantValue(2)))
        {
            this.start();
        }
    }

    public final void run()
    {
        // Ends when stateIndex drops to 0, either from execute or from a match below.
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

            // This is an int, but writeShort keeps only its low 16 bits. For example, 70000 goes
            // out as 4464.
            int profileId = ActionSender.currentProfile.id;
            ManagedSender sender = ManagedSender.getInstance();
            // Command byte -68, with a 9-byte payload (1+2+2+1+2+1).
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

            // Write errors are only printed, so a partial payload is still sent.
            sender.connection.enqueue(
                    stream
            );
            XorCodec.sleepQuietly(250L);

            // Switch off once any of these texts shows up
            if (!valueEqualsConstant(GameSession.authToken.indexOf("Tăng tấn công"), getIntConstantValue(6)) ||
                    !valueEqualsConstant(GameSession.authToken.indexOf("Giảm st ma"), getIntConstantValue(6)) ||
                    !valueEqualsConstant(GameSession.authToken.indexOf("Giảm st vật"), getIntConstantValue(6)) ||
                    !valueEqualsConstant(GameSession.authToken.indexOf("Phản st"), getIntConstantValue(6)) ||
                    valueNotEqualsConstant(GameSession.authToken.indexOf("Xuyên giáp"), getIntConstantValue(6)))
            {
                // Finding any one of the five strings (indexOf not -1) stops the loop after this
                // pass. The dispatch and the sleep still run once.
                stateIndex = getIntConstantValue(1);
                MathUtil.log("Ra rồi kìa...........");
            }

            // This runs on every pass, including the final one.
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
