/*
 * Task that only forwards execution to the owner's update method.
 */
package unnamed;

final class RefreshTask2 implements Task {
    public Opcodes owner;
    
    public RefreshTask2(Opcodes nap) {
        this.owner = nap;
    }
    
    public final void execute() {
        owner.update();
    }
}
