package unnamed;

final class AddItemAction implements Task {
	private static boolean isEqual(int num1, int num2) {
		return num1 == num2;
	}
	private static boolean isAtLeast(int num1, int num2) {
		return num1 >= num2;
	}
	private static boolean isZero(int number) {
		return number == 0;
	}
	private static boolean isNotPositive(int number) {
		return number <= 0;
	}
	private static int[] constants;
    static {
        initConstants();
    }
    /**
     * constants[1] is 1<<6 masked by its own complement, so 0. It is the loop start and the
     * initial false.
     */
    private static void initConstants() {
        constants = new int[3];
        {
            constants[0] = 1;
        }
        {
            constants[1] = 1 << (3 << 1) & ~(1 << (3 << 1));
        }
        {
            constants[2] = -1;
        }
    }
	public final RecordEntry entry;
	public Opcodes owner;
	public void execute() {
		// Moves one unit from the active entry back to allItems.
		this.entry.value-=constants[0];
		// At zero or below the entry leaves the active list.
		if (isNotPositive(this.entry.value)) { this.owner.activeItems.removeElement(this.entry); }
		boolean found = constants[1]!=0;
		// The first entry with the same key gets the unit.
		int count = this.owner.allItems.size(); for (int i = constants[1]; !isAtLeast(i, count); i+=constants[0]) {
			if (isEqual(((RecordEntry)this.owner.allItems.elementAt(i)).key, this.entry.key)) {
				RecordEntry w = ((RecordEntry)this.owner.allItems.elementAt(i));
				w.value+=constants[0];
				found=constants[0]!=0;
				break;
			}
		}
		// With no match, a new entry of value 1 is appended.
		if (isZero(found?1:0)) {
			RecordEntry entry2 = new RecordEntry(this.entry.key);
			entry2.value=constants[0];
			this.owner.allItems.addElement(entry2);
		}
		// The view is refreshed with -1.
		this.owner.refresh(constants[2]);
	}
	public AddItemAction(Opcodes owner, RecordEntry entry) {
		this.owner = owner;
		this.entry = entry;
	}
}
