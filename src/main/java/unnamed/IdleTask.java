/*
 * Task whose execute does nothing; the constructor ignores the screen it is given.
 */
package unnamed;

final class IdleTask implements Task
{
    public void execute() {
    }
    
    public IdleTask(final Screen2 screen2) {
    }
}
