package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TaskTest {

    private int runs;

    @Test
    public void menuItemActionRunsThroughTask() {
        MenuItem item = new MenuItem("x", new Task() {
            public void execute() {
                runs++;
            }
        });
        item.action.execute();
        assertEquals(1, runs);
    }
}
