package unnamed;

final class BuyItemAction2 implements Task {
	private static boolean isLessThan(int num1, int num2) {
		return num1 < num2;
	}
	private static boolean isZero(int number) {
		return number == 0;
	}
	private static boolean isEqual(int num1, int num2) {
		return num1 == num2;
	}
	private static boolean isNotPositive(int number) {
		return number <= 0;
	}
	private static boolean isAtLeast(int num1, int num2) {
		return num1 >= num2;
	}
	private static int[] constants;
    static {
        initConstants();
    }
    /**
     * Values: 6 (active slot cap), 0 (loop start and false), 1 (unit step).
     */
    private static void initConstants() {
        constants = new int[3];
        {
            constants[0] = 3 << 1;
        }
        {
            constants[1] = 1 << (79 ^ 74) & ~(1 << (128 ^ 133));
        }
        {
            constants[2] = 1;
        }
    }
	public final RecordEntry entry;
	public Opcodes owner;
	public void execute() {
		// Below 6 active entries, a unit moves from allItems only if the count is under
		// Opcodes.LIMIT. Otherwise the method stops with a message.
		if (isLessThan(this.owner.activeItems.size(), constants[0])) { if (isAtLeast(this.owner.count(constants[1]!=0), Opcodes.LIMIT)) { Game.showMessage("Nguyên liệu đã đủ số lượng."); return; }
			this.entry.value-=constants[2];
			// The source entry leaves allItems at zero or below.
			if (isNotPositive(this.entry.value)) { this.owner.allItems.removeElement(this.entry); }
			// The new entry takes only id and key from the source.
			RecordEntry newItem = new RecordEntry(this.entry.id);
			newItem.key=this.entry.key;
			this.owner.activeItems.addElement(newItem);
		}
		boolean found = constants[1]!=0;
		// The first active entry with the same key is incremented. It may be the entry just added.
		int count = this.owner.activeItems.size(); for (int i = constants[1]; !isAtLeast(i, count); i+=constants[2]) {
			if (isEqual(((RecordEntry)this.owner.activeItems.elementAt(i)).key, this.entry.key)) {
				RecordEntry w = ((RecordEntry)this.owner.activeItems.elementAt(i));
				w.value+=constants[2];
				found=constants[2]!=0;
				break;
			}
		}
		// Entries whose value is 0 are dropped from the active list.
		count = this.owner.activeItems.size(); for (int i = constants[1]; !isAtLeast(i, count); i+=constants[2]) {
			RecordEntry w1 = ((RecordEntry)this.owner.activeItems.elementAt(i));
			if (isZero(w1.value)) {
				this.owner.activeItems.removeElement(w1);
			}
		}
		// With no key match, a copy of the source with value 1 is appended.
		if (isZero(found?1:0)) {
			RecordEntry entry2 = new RecordEntry(this.entry.key);
			RecordEntry.copyFrom(this.entry, entry2);
			entry2.value=constants[2];
			this.owner.activeItems.addElement(entry2);
		}
	}
	public BuyItemAction2(Opcodes owner, RecordEntry entry) {
		this.owner = owner;
		this.entry = entry;
	}
}
