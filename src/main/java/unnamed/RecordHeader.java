package unnamed;

public final class RecordHeader {
    public byte kind;
    public byte flags;
    public short start;
    public short end;
    public short length;
}
