package unnamed;

/**
 * Adapts a Task2 to the Task interface by forwarding execute unchanged.
 */
final class PaTaskAction implements Task {

    public Task2 task;

    public PaTaskAction(Task2 task) {
       this.task = task;
    }


    public final void execute() {
       this.task.execute();
    }
    
}
