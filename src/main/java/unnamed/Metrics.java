package unnamed;

/** UI row metrics shared by the list widgets. */
public final class Metrics {
    /** Height of one list row: a text line plus padding. */
    public static int itemHeight = 20;
}
