/*
 * Publishes three parallel arrays to the Task2 singleton and saves them as one serialized record
 * under the key "nqshIP". The dialog is cleared and Task2 refreshed before the arrays are
 * assigned. Whether or not the write fails, the NetworkClient singleton is reset at the end.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

final class NameListUploadTask implements Task {
    public final String[] labels;
    private static int[] constants;
    public final String[] names;
    public final short[] values;

    public final void execute() {
        Game.currentDialog = null;
        Task2.getInstance().refresh();
        Task2.names = names;
        Task2.values = values;
        Task2.labels = labels;
        String[] names = this.names;
        short[] values = this.values;
        String[] labels = this.labels;
        short[] values2 = values;
        String[] names2 = names;
        // Layout: a count byte, then for each index a UTF name, a short value and a UTF label.
        // With two names that is byte 2 followed by two such triples, and values and labels must
        // be at least as long as names.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(stream);
        try {
            output.writeByte(names2.length);
            int i = constants[0];
            while (!isEnd(i, names2.length)) {
                output.writeUTF(names2[i]);
                output.writeShort(values2[i]);
                output.writeUTF(labels[i]);
                ++i;
            }
            RecordStorage5.writeRecord("nqshIP", stream.toByteArray());
            output.close();
        } catch (Exception error) {
            error.printStackTrace();
            NetworkClient.getInstance().reset();
            return;
        }
        NetworkClient.getInstance().reset();
    }

    public NameListUploadTask(Config session, String[] strings, short[] shortValues, String[] labels) {
        this.names = strings;
        this.values = shortValues;
        this.labels = labels;
    }

    static {
        NameListUploadTask.initConstants();
    }

    private static boolean isEnd(int current, int total) {
        return current >= total;
    }

    private static void initConstants() {
        constants = new int[1];
        NameListUploadTask.constants[0] = 0;
    }
}
