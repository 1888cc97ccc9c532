package unnamed;

/**
 * OK of the warning that a bag item cannot be put in while auto-training (SelectionHandler): the
 * same as ResumeAction.
 */
final class SlotWarningAction extends ResumeAction {
    public SlotWarningAction(final SelectionHandler owner) {
        super(owner);
    }
}
