package unnamed;

import game.GameMidlet;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public final class DeviceIdentity implements Runnable {

    public static String prefix;
    public static String cachedState;
    public static int[] keys;
    public static String header;
    public static String tail;
    public static String macId;
    public static final String FILE_NAME = "0.txt";
    public static int keyIndex;
    public static String extra;
    private static int[] constants;
    public static String shiftedTag;

    public static void stringg(String string, String string2) {
        DeviceIdentity.prefix = string + string2;
    }

    // Builds the state string from the current session values and caches it.
    public static String buildStateString() {
        byte by = Game.current.player.actorType;
        long l = Game.current.player.id;
        int i = Game.current.player.level;
        int n = Game.current.player.score;
        DeviceIdentity.cachedState = "" + (long) by + "" + (long) i + "" + l + "" + (long) n + "";
        return DeviceIdentity.cachedState;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    // XORs every byte of the string with the key and formats each result.
    public static String bc(String string, int n) {
        int n2;
        byte[] byArray = string.getBytes();
        byte[] byArray2 = new byte[byArray.length];
        int n3 = DeviceIdentity.constants[0];
        while (DeviceIdentity.lt(n3, byArray.length)) {
            byArray2[n3] = (byte) (byArray[n3] ^ n);
            ++n3;
        }
        StringBuilder stringBuilder = new StringBuilder();
        byte[] byArray3 = byArray2;
        int n4 = byArray3.length;
        n2 = DeviceIdentity.constants[0];
        while (DeviceIdentity.lt(n2, n4)) {
            byte by = byArray3[n2];
            stringBuilder.append(String.format("", new Object[]{by}));
            ++n2;
        }
        return String.valueOf(stringBuilder);
    }

    private static void initConstants() {
        DeviceIdentity.constants = new int[13];
        DeviceIdentity.constants[0] = 0;
        DeviceIdentity.constants[1] = 2;
        DeviceIdentity.constants[2] = 1;
        DeviceIdentity.constants[3] = 16;
        DeviceIdentity.constants[4] = 4;
        DeviceIdentity.constants[5] = "   ".length() << " ".length();
        DeviceIdentity.constants[6] = 128;
        DeviceIdentity.constants[7] = 8;
        DeviceIdentity.constants[8] = 3;
        DeviceIdentity.constants[9] = 32;
        DeviceIdentity.constants[10] = 5;
        DeviceIdentity.constants[11] = 64;
        DeviceIdentity.constants[12] = -6;
    }

    public static String gCachedStr() {
        if (DeviceIdentity.isNull(cachedState)) {
            cachedState = DeviceIdentity.readFile();
        }
        return cachedState;
    }

    public static void writeFile(String string) {
        try {
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(FILE_NAME));
            Throwable throwable = null;
            try {
                bufferedWriter.write(string);
            }
            catch (Throwable throwable2) {
                throwable = throwable2;
                throw throwable2;
            }
            finally {
                if (bufferedWriter != null) {
                    if (throwable != null) {
                        try {
                            bufferedWriter.close();
                        }
                        catch (Throwable throwable3) {
                            throwable.addSuppressed(throwable3);
                        }
                    }
                    else {
                        bufferedWriter.close();
                    }
                }
            }
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
        }
    }

    // Decodes a hex string into bytes and XORs each byte with the key.
    public static String bb(String string, int n) {
        int n2 = string.length();
        byte[] byArray = new byte[n2 / DeviceIdentity.constants[1]];
        int n3 = DeviceIdentity.constants[0];
        while (DeviceIdentity.lt(n3, n2)) {
            byArray[n3 / DeviceIdentity.constants[1]] = (byte) ((Character.digit(string.charAt(n3), DeviceIdentity.constants[3]) << DeviceIdentity.constants[4]) + Character.digit(string.charAt(n3 + DeviceIdentity.constants[2]), DeviceIdentity.constants[3]));
            n3 += 2;
        }
        byte[] byArray2 = new byte[byArray.length];
        int n4 = DeviceIdentity.constants[0];
        while (DeviceIdentity.lt(n4, byArray.length)) {
            byArray2[n4] = (byte) (byArray[n4] ^ n);
            ++n4;
        }
        return new String(byArray2);
    }

    public static String readFile() {
        try {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(FILE_NAME));
            Throwable throwable = null;
            String string;
            try {
                string = bufferedReader.readLine();
            }
            catch (Throwable throwable2) {
                throwable = throwable2;
                throw throwable2;
            }
            finally {
                if (bufferedReader != null) {
                    if (throwable != null) {
                        try {
                            bufferedReader.close();
                        }
                        catch (Throwable throwable3) {
                            throwable.addSuppressed(throwable3);
                        }
                    }
                    else {
                        bufferedReader.close();
                    }
                }
            }
            return string;
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
            return null;
        }
    }

    // Formats the hardware address of the first interface that has one.
    public static String macAddressHex() {
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            while (DeviceIdentity.ne(enumeration.hasMoreElements() ? 1 : 0)) {
                NetworkInterface networkInterface = enumeration.nextElement();
                byte[] byArray = networkInterface.getHardwareAddress();
                if (DeviceIdentity.isNull(byArray)) continue;
                StringBuilder stringBuilder = new StringBuilder();
                int n = DeviceIdentity.constants[0];
                while (DeviceIdentity.lt(n, byArray.length)) {
                    stringBuilder.append(String.format("", new Object[]{byArray[n], DeviceIdentity.lt(n, byArray.length - DeviceIdentity.constants[2]) ? "" : ""}));
                    ++n;
                }
                return String.valueOf(stringBuilder);
            }
            return null;
        }
        catch (SocketException socketException) {
            socketException.printStackTrace();
            return null;
        }
    }

    private static boolean ne(int n) {
        return n != 0;
    }

    @Override
    public final void run() {
        GameMidlet.submit(DeviceIdentity.buildOutput());
    }

    private static boolean lt(int n, int n2) {
        return n < n2;
    }

    public static void ensureStateSaved() {
        if (DeviceIdentity.isNull(cachedState)) {
            cachedState = DeviceIdentity.buildStateString();
            DeviceIdentity.writeFile(cachedState);
        }
    }

    public static String defaultExtra() {
        return "";
    }

    public static String shiftChars(String string, int n) {
        StringBuffer stringBuffer = new StringBuffer();
        int n2 = DeviceIdentity.constants[0];
        while (DeviceIdentity.lt(n2, string.length())) {
            char c = string.charAt(n2);
            stringBuffer.append((char) (c + n));
            ++n2;
        }
        return stringBuffer.toString();
    }

    // Joins the collected fields and encodes them with the selected key.
    public static String buildOutput() {
        return bb("", keys[keyIndex]) + bc(prefix + cachedState + header + "" + macId + "" + extra, keys[keyIndex]);
    }

    static {
        DeviceIdentity.initConstants();
        keyIndex = 0;
        int[] nArray = new int[6];
        nArray[0] = 128;
        nArray[1] = 1;
        nArray[2] = 8;
        nArray[3] = 6;
        nArray[4] = 32;
        nArray[5] = 64;
        keys = nArray;
        cachedState = null;
        header = Task2.names[Task2.selectedIndex] + "" + Task2.values[Task2.selectedIndex];
        extra = DeviceIdentity.defaultExtra();
        shiftedTag = DeviceIdentity.shiftChars("", DeviceIdentity.constants[12]);
        macId = DeviceIdentity.macAddressHex();
    }
}
