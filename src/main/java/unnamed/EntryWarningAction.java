package unnamed;

/**
 * OK of the warning that a line cannot be chosen while auto-training (SelectionHandler): the same
 * as ResumeAction.
 */
final class EntryWarningAction extends ResumeAction {
    public EntryWarningAction(final SelectionHandler owner) {
        super(owner);
    }
}
