/*
 * When executed, sends the stored value, cast to short, through the shared ManagedSender instance.
 */
package unnamed;

final class ValueAction implements Task
{
	public final int value;
	
	public ValueAction(final Logger logger, final int value) {
		this.value = value;
	}
	
	public final void execute() {
		final ManagedSender instance = ManagedSender.getInstance();
		instance.sendByte((short)this.value);
	}
}
