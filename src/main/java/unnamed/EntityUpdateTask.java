/*
 * Task that moves the owner's panel selection to the next entry, resets scrolling, and re-lays out
 * and reopens the panel.
 */
package unnamed;

final class EntityUpdateTask implements Task{
    public MenuOpenTask owner;
    
    public final void execute() {
        // advance to the next entry, wrapping around past the last one
        this.owner.panel.selectedIndex += 1;
        // maxIndex is inclusive: with maxIndex 3, index 3 becomes 4, which exceeds it, and wraps
        // to 0.
        if (isGreater(this.owner.panel.selectedIndex, this.owner.panel.maxIndex)) {
                this.owner.panel.selectedIndex = 0;
        }
        this.owner.panel.scrollOffset = 0;
        this.owner.panel.refresh();
        this.owner.panel.arrange(126, 90, 7, this.owner.panel.height, 18, 18);
        this.owner.panel.open();
    }
    
    public EntityUpdateTask(final MenuOpenTask owner) {
    super();
        this.owner = owner;
    }
    
    private static boolean isGreater(final int value, final int threshold) {
        return value > threshold;
    }
}
