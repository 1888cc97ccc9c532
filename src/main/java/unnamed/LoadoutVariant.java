package unnamed;

/** "Ma pháp (nam)": the 6-int re-craft toggles of PatternSet ("Ma pháp (nữ)") for male characters. */
public class LoadoutVariant implements Task {
    public int level;

    public LoadoutVariant(int level) {
        this.level = level;
    }

    public static String getLabel() {
        return "Ma ph\u00e1p (nam)";
    }

    public final void execute() {
        SubjectCatalog.show(0, 7, new int[] { 101, 73, 101 }, this.level);
    }
}
