/*
 * Holds one static table of int hash values and a set of public string checks that read it, plus
 * name-list checks that hash names kept as static fields on form classes. The static block fills
 * the table when the class initializes, so every check sees it complete. Most table checks compare
 * the lower-cased input's String.hashCode with entry 0 and the raw hash with a fixed run of
 * entries. They chain the tests with && through isZero, so the first hit stops evaluation. The
 * list checks gather stored names into an array and pass it to inList. Matching is by hash alone,
 * so a different string whose hash collides with a listed value also counts as a match.
 */
package unnamed;

/**
 * Each check returns true when the input (or, for the first value of most groups, its lower-cased form)
 * has a hash code equal to one of the group's values.
 */
public class StringHashMatcher {
    /**
     * Filled once by initHashConstants with 82 entries. Entry 1 is the source of the "hit" result,
     * and the other entries are compared against String.hashCode values. Several indices are
     * shared between checks; for example, 9 through 31 appear in the second, third and long-list
     * checks. Any index above 81 would throw ArrayIndexOutOfBoundsException.
     */
    private static int[] hashConstants;

    static {
        // Runs once when the class initializes, before any static method can execute. The field
        // declaration above has no initializer, so nothing later overwrites the filled table.
        initHashConstants();
    }

    public static boolean matchesFirstGroup(String input) {
        // toLowerCase() uses the default locale, so the same input can lower-case differently on
        // hosts with different locale settings. A null input throws NullPointerException here,
        // before any comparison.
        String fullLowerCaseString = input.toLowerCase();
        // Each isZero(test ? 1 : 0) is true when that value misses. The chain stays true only if
        // the lower-cased hash misses entry 0 and the raw hash misses every entry from 35 through
        // 62. The first hit makes && short-circuit and skip the rest. Calling input.hashCode()
        // repeatedly is cheap because String caches its hash after the first computation.
        if (isZero((hashConstants[0] == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(hashConstants[35] == input.hashCode() ? 1 : 0) && isZero(hashConstants[36] == input.hashCode() ? 1 : 0) && isZero(hashConstants[37] == input.hashCode() ? 1 : 0) && isZero(hashConstants[38] == input.hashCode() ? 1 : 0) && isZero(hashConstants[39] == input.hashCode() ? 1 : 0) && isZero(hashConstants[40] == input.hashCode() ? 1 : 0) && isZero(hashConstants[41] == input.hashCode() ? 1 : 0) && isZero(hashConstants[42] == input.hashCode() ? 1 : 0) && isZero(hashConstants[43] == input.hashCode() ? 1 : 0) && isZero(hashConstants[44] == input.hashCode() ? 1 : 0) && isZero(hashConstants[45] == input.hashCode() ? 1 : 0) && isZero(hashConstants[46] == input.hashCode() ? 1 : 0) && isZero(hashConstants[47] == input.hashCode() ? 1 : 0) && isZero(hashConstants[48] == input.hashCode() ? 1 : 0) && isZero(hashConstants[49] == input.hashCode() ? 1 : 0) && isZero(hashConstants[50] == input.hashCode() ? 1 : 0) && isZero(hashConstants[51] == input.hashCode() ? 1 : 0) && isZero(hashConstants[52] == input.hashCode() ? 1 : 0) && isZero(hashConstants[53] == input.hashCode() ? 1 : 0) && isZero(hashConstants[54] == input.hashCode() ? 1 : 0) && isZero(hashConstants[55] == input.hashCode() ? 1 : 0) && isZero(hashConstants[56] == input.hashCode() ? 1 : 0) && isZero(hashConstants[57] == input.hashCode() ? 1 : 0) && isZero(hashConstants[58] == input.hashCode() ? 1 : 0) && isZero(hashConstants[59] == input.hashCode() ? 1 : 0) && isZero(hashConstants[60] == input.hashCode() ? 1 : 0) && isZero(hashConstants[61] == input.hashCode() ? 1 : 0) && isZero(hashConstants[62] == input.hashCode() ? 1 : 0)) {
            // Reached only when nothing matched; the result is entry 0, as initHashConstants
            // stores it, tested against zero.
            return hashConstants[0] != 0;
        }
        // Reached on any hit; entry 1 is set to 1, so this returns true.
        return hashConstants[1] != 0;
    }

    public static boolean matchesSecondGroup(String input) {
        // Only entry 0 is compared with this lower-cased hash; every other entry is compared with
        // the input's exact-case hash.
        String fullLowerCaseString = input.toLowerCase();
        // A full miss means the lower-cased hash is not entry 0 and the raw hash is none of
        // entries 6 through 32 nor entry 0. As in the other groups, a single equality ends the
        // chain early.
        if (isZero((hashConstants[0] == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(hashConstants[6] == input.hashCode() ? 1 : 0) && isZero(hashConstants[7] == input.hashCode() ? 1 : 0) && isZero(hashConstants[8] == input.hashCode() ? 1 : 0) && isZero(hashConstants[9] == input.hashCode() ? 1 : 0) && isZero(hashConstants[10] == input.hashCode() ? 1 : 0) && isZero(hashConstants[11] == input.hashCode() ? 1 : 0) && isZero(hashConstants[12] == input.hashCode() ? 1 : 0) && isZero(hashConstants[13] == input.hashCode() ? 1 : 0) && isZero(hashConstants[14] == input.hashCode() ? 1 : 0) && isZero(hashConstants[15] == input.hashCode() ? 1 : 0) && isZero(hashConstants[16] == input.hashCode() ? 1 : 0) && isZero(hashConstants[17] == input.hashCode() ? 1 : 0) && isZero(hashConstants[18] == input.hashCode() ? 1 : 0) && isZero(hashConstants[19] == input.hashCode() ? 1 : 0) && isZero(hashConstants[20] == input.hashCode() ? 1 : 0) && isZero(hashConstants[21] == input.hashCode() ? 1 : 0) && isZero(hashConstants[22] == input.hashCode() ? 1 : 0) && isZero(hashConstants[23] == input.hashCode() ? 1 : 0) && isZero(hashConstants[24] == input.hashCode() ? 1 : 0) && isZero(hashConstants[25] == input.hashCode() ? 1 : 0) && isZero(hashConstants[26] == input.hashCode() ? 1 : 0) && isZero(hashConstants[27] == input.hashCode() ? 1 : 0) && isZero(hashConstants[28] == input.hashCode() ? 1 : 0) && isZero(hashConstants[29] == input.hashCode() ? 1 : 0) && isZero(hashConstants[30] == input.hashCode() ? 1 : 0) && isZero(hashConstants[31] == input.hashCode() ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0) && isZero(hashConstants[32] == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    public static boolean matchesThirdGroup(String input) {
        // This check does no lower-casing, so it is fully case-sensitive. "Abc" and "abc" are each
        // tested only by their own raw hashes against entries 9 through 31, 33 and 34.
        if (isZero(hashConstants[9] == input.hashCode() ? 1 : 0) && isZero(hashConstants[10] == input.hashCode() ? 1 : 0) && isZero(hashConstants[11] == input.hashCode() ? 1 : 0) && isZero(hashConstants[12] == input.hashCode() ? 1 : 0) && isZero(hashConstants[13] == input.hashCode() ? 1 : 0) && isZero(hashConstants[14] == input.hashCode() ? 1 : 0) && isZero(hashConstants[15] == input.hashCode() ? 1 : 0) && isZero(hashConstants[16] == input.hashCode() ? 1 : 0) && isZero(hashConstants[17] == input.hashCode() ? 1 : 0) && isZero(hashConstants[18] == input.hashCode() ? 1 : 0) && isZero(hashConstants[19] == input.hashCode() ? 1 : 0) && isZero(hashConstants[20] == input.hashCode() ? 1 : 0) && isZero(hashConstants[21] == input.hashCode() ? 1 : 0) && isZero(hashConstants[22] == input.hashCode() ? 1 : 0) && isZero(hashConstants[23] == input.hashCode() ? 1 : 0) && isZero(hashConstants[24] == input.hashCode() ? 1 : 0) && isZero(hashConstants[25] == input.hashCode() ? 1 : 0) && isZero(hashConstants[26] == input.hashCode() ? 1 : 0) && isZero(hashConstants[27] == input.hashCode() ? 1 : 0) && isZero(hashConstants[28] == input.hashCode() ? 1 : 0) && isZero(hashConstants[29] == input.hashCode() ? 1 : 0) && isZero(hashConstants[30] == input.hashCode() ? 1 : 0) && isZero(hashConstants[31] == input.hashCode() ? 1 : 0) && isZero(hashConstants[33] == input.hashCode() ? 1 : 0) && isZero(hashConstants[34] == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    /**
     * Turns the 1/0 match flags into "missed" booleans: 0 gives true, and any other value,
     * including negatives, gives false.
     */
    private static boolean isZero(int val) {
        if (val == 0) {
            return true;
        }
        return false;
    }

    public static boolean matchesFourthGroup(String entityItem) {
        // The lowered copy is used only for the entry-0 test; the remaining entries are compared
        // with the parameter's raw hash.
        String fullLowerCasedString = entityItem.toLowerCase();
        // The raw hash is tested against 63, 64, 43, 62 and 65 through 69. Entries 43 and 62 are
        // shared with the first group, so an input hashing to either of them passes both checks.
        if (isZero((hashConstants[0] == fullLowerCasedString.hashCode()) ? 1 : 0) && isZero(hashConstants[63] == entityItem.hashCode() ? 1 : 0) && isZero(hashConstants[64] == entityItem.hashCode() ? 1 : 0) && isZero(hashConstants[43] == entityItem.hashCode() ? 1 : 0) && isZero(hashConstants[62] == entityItem.hashCode() ? 1 : 0) && isZero(hashConstants[65] == entityItem.hashCode() ? 1 : 0) && isZero(hashConstants[66] == entityItem.hashCode() ? 1 : 0) && isZero(hashConstants[67] == entityItem.hashCode() ? 1 : 0) && isZero(hashConstants[68] == entityItem.hashCode() ? 1 : 0) && isZero(hashConstants[69] == entityItem.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    public static boolean matchesFifthGroup(String input) {
        String fullLowerCaseString = input.toLowerCase();
        // The raw hash is tested against 70 through 79, 57, 80, 81 and entry 0. Entry 57 is shared
        // with the first group, and any single hit short-circuits to the true branch.
        if (isZero((hashConstants[0] == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(hashConstants[70] == input.hashCode() ? 1 : 0) && isZero(hashConstants[71] == input.hashCode() ? 1 : 0) && isZero(hashConstants[72] == input.hashCode() ? 1 : 0) && isZero(hashConstants[73] == input.hashCode() ? 1 : 0) && isZero(hashConstants[74] == input.hashCode() ? 1 : 0) && isZero(hashConstants[75] == input.hashCode() ? 1 : 0) && isZero(hashConstants[76] == input.hashCode() ? 1 : 0) && isZero(hashConstants[77] == input.hashCode() ? 1 : 0) && isZero(hashConstants[78] == input.hashCode() ? 1 : 0) && isZero(hashConstants[79] == input.hashCode() ? 1 : 0) && isZero(hashConstants[57] == input.hashCode() ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0) && isZero(hashConstants[80] == input.hashCode() ? 1 : 0) && isZero(hashConstants[81] == input.hashCode() ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    public static boolean matchesKeywordTableE(String input) {
        // Unlike the table groups, the values here are hashes of five name fields read from
        // CharacterNameForm at call time, so edits to those fields take effect on the next call. A
        // null field throws NullPointerException when its hashCode is taken, but only if the chain
        // reaches that field.
        String fullLowerCaseString = input.toLowerCase();
        // name1 is compared only with the lower-cased input, so it is found only through its
        // lower-case spelling. name2 to name5 must match the input's exact case; for example, a
        // name2 of "Ab" matches input "Ab" but not "ab".
        if (isZero((CharacterNameForm.name1.hashCode() == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(CharacterNameForm.name2.hashCode() == input.hashCode() ? 1 : 0) && isZero(CharacterNameForm.name3.hashCode() == input.hashCode() ? 1 : 0) && isZero(CharacterNameForm.name4.hashCode() == input.hashCode() ? 1 : 0) && isZero(CharacterNameForm.name5.hashCode() == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    private static void initHashConstants() {
        // All 82 slots are allocated before filling. The expressions below are int constant
        // arithmetic in which shifts bind more loosely than + and -, so "a + b - c + d << 1"
        // doubles the whole sum. "- -x" adds x.
        hashConstants = new int[82];
        // Shift binds tighter than both & and ^, and & binds tighter than ^. So each inner (x) <<
        // n is formed first, the left operand shifted by 2 is then masked with &, and ^ -1 flips
        // every bit of the mask.
        hashConstants[0] = (69 ^ 122 ^ (183 ^ 172) << 1) << 2 & (((127 ^ 122) << 2 ^ (24 ^ 5)) << 2 ^ -1);
        // Entry 1 is the value each check turns into its "hit" result through != 0.
        hashConstants[1] = 1;
        // Entry 2 is read only by matchesDoubleHash, and entries 3 to 5 only by matchesFourHashes.
        hashConstants[2] = 357197 + 478673 - 146245 + 341666 << 1;
        // Intermediate sums in these expressions may exceed the int range. Java wraps them modulo
        // 2^32 without error, and String.hashCode wraps the same way, so the stored wrapped value
        // is what gets compared.
        hashConstants[3] = -(387966704 + 1084425779 - 587621680 + 588022332);
        hashConstants[4] = 300941862 + 143608066 - -178596979 + 45834264 << 1;
        hashConstants[5] = -(421974800 + 164114286 - 153768985 + 22899575);
        // Entries 6 to 8 are read only by matchesSecondGroup.
        hashConstants[6] = 624964895 + 246782538 - 518843738 + 438554728 << 1;
        hashConstants[7] = -(540040 + 9421463 - 5557686 + 7292454 + (131714792 + 69369840 - 199124597 + 130589384 << 1) - (22399030 + 32362513 - 42309176 + 88664380 << 1) + (333071855 + 787391675 - 402052880 + 272233803));
        hashConstants[8] = -(914319 + 1024057947 - 1020626583 + 1468509916);
        hashConstants[9] = -(241213841 + 212928788 - 335781627 + 990054195 + (154933821 + 548013416 - 308091241 + 194178167) - (824939916 + 196714060 - -224926490 + 225908497) + (171428524 + 1483707250 - 262103664 + 134017923));
        hashConstants[10] = (6684639 + 2275161 - -5053526 + 961609 << 4) + (14358732 + 36056549 - -3849712 + 2435558 << 2) - -(170028310 + 142605284 - 235109449 + 260392557) + (358321906 + 64939680 - 211315436 + 323848327);
        hashConstants[11] = 82275629 + 151601452 - -81336164 + 19814842 << 2;
        // The shift distance is itself an XOR expression, and Java uses only its low five bits for
        // int shifts, so any distance is reduced to the range 0 through 31.
        hashConstants[12] = (415826 + 402957 - 607450 + 411042 << 1) + (402572 + 796546 - 978219 + 749426) - (4688 + 11426 - -24844 + 8025 << 1) + (228760 + 160682 - 122194 + 280729 << 4) << ((0x10 ^ 0xD) << 1 ^ (0xF ^ 0x32));
        hashConstants[13] = 648171884 + 226751618 - -255330125 + 606389464;
        hashConstants[14] = -(148100136 + 863593418 - -428028193 + 100425715);
        hashConstants[15] = -(232730283 + 634494842 - 857831561 + 629338774);
        hashConstants[16] = -(65267010 + 822060472 - 513210823 + 788714257);
        hashConstants[17] = 317571347 + 739363217 - 250038985 + 247834872 << 1;
        hashConstants[18] = -(194611664 + 250834638 - 218997037 + 202363841);
        hashConstants[19] = -(499213769 + 470716934 - 833126171 + 464732516);
        hashConstants[20] = 51510604 + 102650181 - 138193718 + 120433930 << 1 << 1;
        hashConstants[21] = 353067560 + 845955131 - 518536116 + 726699816;
        hashConstants[22] = 107397571 + 65547840 - 165536005 + 148719713 + (2529372 + 42098421 - 27473716 + 50930312) - -(80309886 + 20828870 - 98460826 + 102094103) + (66354425 + 245142005 - 112628731 + 144251654 << 1);
        hashConstants[23] = -(142977747 + 243533306 - -232642856 + 98735281);
        hashConstants[24] = -((1951514 + 945089 - 473007 + 787987 << 3) + (1808759 + 3373190 - 1387810 + 1489628) - (3299932 + 1066898 - 4319351 + 4451248 << 1 << 1) + (1086375 + 154322 - 894732 + 1205494 << (0x54 ^ 0x51)));
        hashConstants[25] = -(95918006 + 499330466 - 510539938 + 543110765 + (303175531 + 679282841 - 416231247 + 158892968) - (50565376 + 400687280 - 345388248 + 781337373) + (83033481 + 59923748 - 134823490 + 102840276 << 1 << 1));
        hashConstants[26] = -(492836303 + 1204612239 - 703394933 + 519964634);
        hashConstants[27] = -(1117969132 + 515714937 - 1130914587 + 775991531 + (123668032 + 215392934 - 337805483 + 312804162 << 1) - (214189503 + 815697198 - 131369527 + 54014825 << 1) + (733436826 + 617631147 - 1023965751 + 1004159193));
        hashConstants[28] = -(826450714 + 631113962 - 172022702 + 748255716);
        hashConstants[29] = -(446726823 + 1129220072 - 1205759330 + 770833109);
        hashConstants[30] = -(14114541 + 70567550 - 37576043 + 31966469 + (99656464 + 49880773 - 104196639 + 54375729) - (26467570 + 23986486 - 41499018 + 25209665 << 1 << 1) + (31199260 + 28698452 - 28597963 + 6579990 << 1));
        hashConstants[31] = 569816746 + 597119784 - 693857376 + 160313943 + (160301210 + 330568002 - 205730897 + 261504600 << 1) - (415021668 + 376201204 - 179186020 + 28228427) + (88236128 + 96657837 - 107746552 + 106629248);
        // Entry 32 is tested by matchesSecondGroup and matchesLongList but not by
        // matchesThirdGroup.
        hashConstants[32] = 1 << (0x30 ^ 0x35);
        // Entries 33 and 34 are tested by matchesThirdGroup and matchesLongList.
        hashConstants[33] = -(1500614982 + 1694288159 - 2004663938 + 668102848);
        hashConstants[34] = 21403074 + 251038957 - 43423965 + 63391083;
        // Entries 35 through 62 form the first group's run; 43, 57 and 62 are also tested by the
        // fourth or fifth group.
        hashConstants[35] = 667996 + 944550 - 451743 + 333368 << 1;
        hashConstants[36] = -(976676269 + 303766382 - 1003471341 + 1119680811);
        hashConstants[37] = 420647683 + 78876259 - 418184435 + 406303220 + (57498566 + 58486846 - 51658558 + 1469477 << 1 << 1) - (144958452 + 88079952 - 30600800 + 14264861) + (249790144 + 655396 - 67133672 + 111072889);
        hashConstants[38] = 64151 + 18015 - -264892 + 464077 + (5172 + 8023 - 7052 + 2222 << 4) - -(19952 + 202065 - 19888 + 558) + (175448 + 212327 - 105375 + 169263) << 1;
        hashConstants[39] = 1413176 + 3344374 - 2216733 + 803784 + (14130049 + 20347659 - 15931513 + 35401822 << 3) - (57276641 + 57148341 - 40350754 + 559387) + (90135667 + 530781956 - 243035635 + 161625865);
        hashConstants[40] = 30929710 + 344783009 - 47629307 + 296683333 << 1;
        hashConstants[41] = (31604997 + 3958785 - 549601 + 2628720 << 1) + (61027522 + 30383219 - 86515073 + 59629739) - (17720173 + 17568042 - -2385755 + 2322451 << 1) + (4568349 + 1194319 - 1178323 + 3364276 << 1);
        hashConstants[42] = 83526 + 10552 - 21791 + 279074 + (41567 + 21708 - 53143 + 35859 << 1) - (84887 + 56305 - 91097 + 36880 << 1) + (189300 + 228761 - 151494 + 29832 << 1) << 1 << 1;
        hashConstants[43] = -(611368405 + 517531394 - 1125684483 + 756330035 + (2324888 + 36618113 - -281729023 + 10876499 << 1) - (99836998 + 95358271 - 186666449 + 115344307 << 1 << 1) + (216109025 + 70532923 - -75094527 + 114475900));
        hashConstants[44] = -(505938296 + 322128509 - 573387511 + 607695712);
        hashConstants[45] = 70193501 + 172510254 - 65211607 + 448235299 << 1;
        hashConstants[46] = -(665909366 + 461072328 - 211627596 + 530851973 + (861294230 + 63078484 - 341427590 + 453293475) - (69371409 + 243360181 - 244033884 + 260070693 << 1 << 1) + (54714315 + 4334427 - -56853698 + 49574907 << 1 << 1));
        hashConstants[47] = -(109107598 + 412086000 - 133851077 + 46630552);
        hashConstants[48] = -(290324382 + 289238147 - 563549990 + 782158315);
        hashConstants[49] = 1486645942 + 931598652 - 1159646134 + 319448877;
        hashConstants[50] = -((3696711 + 2278334 - -2287059 + 774907 << 1 << 1) + (278992078 + 300643771 - 458269907 + 291976945 << 1) - (24867328 + 31777258 - -19486904 + 126474289 << 1 << 1) + (109501791 + 220606919 - -3710721 + 91108212 << 1));
        hashConstants[51] = 1850358 + 1036693 - 2135786 + 2540790;
        hashConstants[52] = -(111944578 + 212202511 - 239228551 + 152752585 + (1289763 + 2689771 - -77943 + 6797476 << 3) - (26874440 + 76581524 - 33965979 + 7448578) + (44704215 + 28710987 - 36443142 + 21565139 << 1 << 1));
        hashConstants[53] = 54934811 + 5577442 - 25458218 + 33969430;
        hashConstants[54] = 144400677 + 175755684 - 170349546 + 128622832;
        hashConstants[55] = -((96473032 + 49343550 - 102560928 + 100922131 << 3) + (198379828 + 53970824 - 186949141 + 274691938 << 1) - (479912412 + 41475491 - 120277814 + 315502708) + (66976120 + 231243655 - 121827959 + 61347037));
        hashConstants[56] = 87316737 + 60138112 - 75859346 + 35200134;
        hashConstants[57] = -(21304097 + 53920489 - -5500509 + 121773308 + (66825386 + 77420176 - 125345701 + 80920432) - -(154815015 + 56138100 - 68321815 + 23635338) + (48478647 + 76986083 - 2561289 + 12400446));
        hashConstants[58] = 648153 + 389536 - 497786 + 212958 + (511109 + 16878 - 174248 + 222814 << 1) - (18021 + 352787 - -37062 + 43105 << 1 << 1) + (55434 + 40386 - 56716 + 130361 << 3) << (3 ^ (0x2f ^ 0x2a) << 1);
        hashConstants[59] = 53112547 + 50042468 - 56246130 + 8256678 << 1;
        hashConstants[60] = 355065 + 11912 - -157592 + 144620 + (96704 + 187534 - 239695 + 161798 << 1 << 1) - (164903 + 433976 - 125278 + 239916) + (45437 + 11217 - 16374 + 7931) << 1;
        hashConstants[61] = 43091676 + 22406001 - 18657690 + 6638572 << 1;
        hashConstants[62] = 9750 + 359813 - 347173 + 394287 << 3;
        // Entries 63 to 69 serve the fourth group, and 70 to 81 the fifth.
        hashConstants[63] = -(443965108 + 36130674 - -424039288 + 227164157);
        hashConstants[64] = 5393 + 4454 - 4289 + 2637 + (312449 + 270820 - 323802 + 261830) - -(9944 + 9344 - 18147 + 10084) + (276262 + 306000 - 336130 + 301959 << 1) << 1;
        hashConstants[65] = -(416024623 + 100635755 - 322068669 + 309623114 + (196880112 + 69742019 - 228453624 + 212888346 << 1 << 1) - (181704756 + 308648993 - 301194764 + 282662310) + (28143888 + 98653193 - -13175345 + 22951957));
        hashConstants[66] = -(50085582 + 65329062 - 100465518 + 50726829 + (31199622 + 3985344 - -13559821 + 1741566) - (74926083 + 9187222 - 46856946 + 68146748) + (362400410 + 845605312 - 851124436 + 580334717));
        hashConstants[67] = 124381677 + 336551082 - 295585194 + 222374048 + (6975965 + 32829029 - 36245235 + 94026076) - (147862438 + 71558645 - 76829716 + 35325700) + (3724444 + 6241067 - 4540009 + 8029853 << 4) << 1 << 1;
        hashConstants[68] = -(810531442 + 1917255689 - 1748797611 + 1123251382);
        hashConstants[69] = 130615984 + 141211093 - 84339192 + 76548672 << 1;
        hashConstants[70] = -(673571610 + 83462709 - 495208943 + 743936475 + (290957433 + 568409138 - 506455558 + 324913664) - (11541242 + 25255775 - -12748399 + 20800013 << 3) + (114135437 + 34289968 - 87153948 + 125174618 << 1));
        hashConstants[71] = 168764 + 133840 - 25534 + 100465 << 3;
        hashConstants[72] = 180944570 + 125726356 - 121524300 + 260158465 + (12329045 + 44427828 - -50608968 + 155452108 << 1) - (121846212 + 340730178 - 165420293 + 109381386 << 1) + (98587730 + 168244781 - 145968626 + 71654056 << 1);
        hashConstants[73] = 24537416 + 36556074 - -32599764 + 1318787;
        hashConstants[74] = 379507840 + 606920553 - 595530257 + 551494907 + (224250975 + 760161437 - 246129825 + 172630378) - (133624223 + 90531031 - 131427886 + 558375695 << 1) + (379148193 + 4616137 - -269919494 + 71248303);
        hashConstants[75] = -(595769872 + 1338393917 - 1189924820 + 1161591484);
        hashConstants[76] = -(402991581 + 813396115 - 465618557 + 107632004 + (133005794 + 166271227 - 212530309 + 103075517 << 1) - (89939734 + 46256519 - 86964470 + 107938342) + (8116376 + 47587157 - 12429011 + 10858567 << 1 << 1));
        hashConstants[77] = 293703 + 637840 - 700307 + 562019 << 1 << 1;
        hashConstants[78] = -(137051475 + 121996361 - 112133064 + 50890783 + (109593146 + 3127487 - 83633543 + 109913255 << 1 << 1) - (85365160 + 154247450 - 218010856 + 287557309 << 1) + (127540812 + 80918998 - 201115249 + 263972134 << 1 << 1));
        hashConstants[79] = (1550983 + 59977280 - 5141508 + 39172112 << 1) + (2840824 + 29411932 - 22897093 + 59773230 << 1) - (214579237 + 244719809 - 458606526 + 267002143) + (2492585 + 3975873 - -908475 + 1707158 << 4) << 2;
        hashConstants[80] = -(80575059 + 534480971 - -387303484 + 60601398);
        hashConstants[81] = -((382944045 + 148594077 - 503113795 + 380566166 << 1 << 1) + (5755098 + 8367768 - -76435404 + 10003171 << 1 << 1) - (555405064 + 441969219 - 533053084 + 244222850 << 1) + (5171297 + 519767862 - -494975238 + 460121064));
    }

    public static boolean matchesFourHashes(String input) {
        // The lower-cased hash is tested against entry 0 and the raw hash against entries 3, 4 and
        // 5.
        String fullLowerCaseString = input.toLowerCase();
        if (isZero((hashConstants[0] == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(hashConstants[3] == input.hashCode() ? 1 : 0) && isZero(hashConstants[4] == input.hashCode() ? 1 : 0) && isZero(hashConstants[5] == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    public static boolean matchesLowerCaseHash(String input) {
        // Both the lower-cased and the raw hash are tested against entry 0 alone, so the check
        // passes when either form of the input hashes to that one value.
        String fullLowerCaseString = input.toLowerCase();
        if (isZero((hashConstants[0] == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(hashConstants[0] == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    public static boolean matchesKeywordTableI(String input) {
        // Same shape as matchesKeywordTableE, but over NameFormScreen's five character-name
        // fields, read at call time. The first field is compared with the lower-cased input and
        // the other four with the exact-case input.
        String fullLowerCaseString = input.toLowerCase();
        if (isZero((NameFormScreen.character1Name.hashCode() == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(NameFormScreen.character2Name.hashCode() == input.hashCode() ? 1 : 0) && isZero(NameFormScreen.character3Name.hashCode() == input.hashCode() ? 1 : 0) && isZero(NameFormScreen.character4Name.hashCode() == input.hashCode() ? 1 : 0) && isZero(NameFormScreen.character5Name.hashCode() == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    public static boolean matchesLongList(String input) {
        // The lower-cased hash is tested against entry 0 and the raw hash against every entry from
        // 9 through 34. That set contains all of matchesThirdGroup's values, so any raw hash that
        // hits there also hits here.
        String fullLowerCaseString = input.toLowerCase();
        if (isZero((hashConstants[0] == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(hashConstants[33] == input.hashCode() ? 1 : 0) && isZero(hashConstants[34] == input.hashCode() ? 1 : 0) && isZero(hashConstants[32] == input.hashCode() ? 1 : 0) && isZero(hashConstants[9] == input.hashCode() ? 1 : 0) && isZero(hashConstants[10] == input.hashCode() ? 1 : 0) && isZero(hashConstants[11] == input.hashCode() ? 1 : 0) && isZero(hashConstants[12] == input.hashCode() ? 1 : 0) && isZero(hashConstants[13] == input.hashCode() ? 1 : 0) && isZero(hashConstants[14] == input.hashCode() ? 1 : 0) && isZero(hashConstants[15] == input.hashCode() ? 1 : 0) && isZero(hashConstants[16] == input.hashCode() ? 1 : 0) && isZero(hashConstants[17] == input.hashCode() ? 1 : 0) && isZero(hashConstants[18] == input.hashCode() ? 1 : 0) && isZero(hashConstants[19] == input.hashCode() ? 1 : 0) && isZero(hashConstants[20] == input.hashCode() ? 1 : 0) && isZero(hashConstants[21] == input.hashCode() ? 1 : 0) && isZero(hashConstants[22] == input.hashCode() ? 1 : 0) && isZero(hashConstants[23] == input.hashCode() ? 1 : 0) && isZero(hashConstants[24] == input.hashCode() ? 1 : 0) && isZero(hashConstants[25] == input.hashCode() ? 1 : 0) && isZero(hashConstants[26] == input.hashCode() ? 1 : 0) && isZero(hashConstants[27] == input.hashCode() ? 1 : 0) && isZero(hashConstants[28] == input.hashCode() ? 1 : 0) && isZero(hashConstants[29] == input.hashCode() ? 1 : 0) && isZero(hashConstants[30] == input.hashCode() ? 1 : 0) && isZero(hashConstants[31] == input.hashCode() ? 1 : 0) && isZero(hashConstants[33] == input.hashCode() ? 1 : 0) && isZero(hashConstants[34] == input.hashCode() ? 1 : 0) && isZero(hashConstants[32] == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    public static boolean matchesDoubleHash(String input) {
        // Entry 2 is tested against both forms, making the check case-insensitive for that one
        // value. "ABC" passes if "abc" hashes to entry 2, even though "ABC" itself does not.
        String fullLowerCaseString = input.toLowerCase();
        if (isZero((hashConstants[2] == fullLowerCaseString.hashCode()) ? 1 : 0) && isZero(hashConstants[2] == input.hashCode() ? 1 : 0)) {
            return hashConstants[0] != 0;
        }
        return hashConstants[1] != 0;
    }

    /**
     * The name-list checks: true when the input, or its lower-cased form, has the hash of one of
     * the names kept in the list's form (and its RMS store).
     */
    private static boolean inList(String input, String[] names) {
        // Only the input is lower-cased; names are hashed as stored. For example, names {"abc"}
        // with input "ABC" match through the lowered "abc", but names {"Abc"} with input "abc"
        // match nothing.
        String lower = input.toLowerCase();
        // Scans in array order and returns at the first hit, so the order and duplicates of names
        // do not change the result.
        for (int k = 0; k < names.length; k++) {
            // Null and empty slots are skipped, so they never match; in particular an empty input
            // cannot match an empty slot. An empty names array returns false.
            if (names[k] != null && names[k].length() > 0
                    && (names[k].hashCode() == input.hashCode() || names[k].hashCode() == lower.hashCode())) {
                return true;
            }
        }
        // No non-empty name shared a hash with either form of the input.
        return false;
    }

    /** The "Chọn Rồng" list (CharacterSelectForm, RMS "chonrong1..20"). */
    public static boolean chonrong(String input) {
        // A fresh array of the twenty CharacterSelectForm fields is built on each call, so current
        // field values are read every time. Any null or empty field is skipped by inList.
        return inList(input, new String[] { CharacterSelectForm.savedCharacter1, CharacterSelectForm.savedCharacter2,
                CharacterSelectForm.savedCharacter3, CharacterSelectForm.savedCharacter4, CharacterSelectForm.savedCharacter5,
                CharacterSelectForm.savedCharacter6, CharacterSelectForm.savedCharacter7, CharacterSelectForm.savedCharacter8,
                CharacterSelectForm.savedCharacter9, CharacterSelectForm.savedCharacter10, CharacterSelectForm.savedCharacter11,
                CharacterSelectForm.savedCharacter12, CharacterSelectForm.savedCharacter13, CharacterSelectForm.savedCharacter14,
                CharacterSelectForm.savedCharacter15, CharacterSelectForm.savedCharacter16, CharacterSelectForm.savedCharacter17,
                CharacterSelectForm.savedCharacter18, CharacterSelectForm.savedCharacter19, CharacterSelectForm.savedCharacter20 });
    }

    /** The "Chỉ-Rồng" filter reads the same dragon list. */
    public static boolean pkrong(String input) {
        // Delegates unchanged, so both methods give the same answer for every input.
        return chonrong(input);
    }

    /** The "Giao Thẻ" list (NickForm, RMS "chongiaothe1..20"). */
    public static boolean chithe(String input) {
        // Same pattern over NickForm's twenty nickname fields, read fresh on each call.
        return inList(input, new String[] { NickForm.nickname1, NickForm.nickname2, NickForm.nickname3, NickForm.nickname4,
                NickForm.nickname5, NickForm.nickname6, NickForm.nickname7, NickForm.nickname8, NickForm.nickname9,
                NickForm.nickname10, NickForm.nickname11, NickForm.nickname12, NickForm.nickname13, NickForm.nickname14,
                NickForm.nickname15, NickForm.nickname16, NickForm.nickname17, NickForm.nickname18, NickForm.nickname19,
                NickForm.nickname20 });
    }

    /** The "Chỉ Đầu-PK" list (CharNameForm, RMS "chidaupk1..5"). */
    public static boolean chidaupk(String input) {
        // Reads five CharNameForm fields at call time; null or empty ones are skipped.
        return inList(input, new String[] { CharNameForm.nick1, CharNameForm.nick2, CharNameForm.nick3, CharNameForm.nick4,
                CharNameForm.nick5 });
    }

    /** The "Quét Chổi" list (NickSelectForm, RMS "omquetchoi1..5"). */
    public static boolean omquetchoi(String input) {
        // Reads five NickSelectForm fields, treated the same way as the other lists.
        return inList(input, new String[] { NickSelectForm.savedName1, NickSelectForm.savedName2, NickSelectForm.savedName3,
                NickSelectForm.savedName4, NickSelectForm.savedName5 });
    }

    /** "S.Tinh - Th.Tinh": the targets Sơn Tinh and Thủy Tinh. */
    public static boolean tinhtinh(String input) {
        // The two names are fixed literals containing capitals, and inList lowers only the input,
        // so only the exact spellings pass. "Thủy Tinh" matches, while "thủy tinh" does not: its
        // lowered form is itself, which differs from the literal.
        return inList(input, new String[] { "S\u01a1n Tinh", "Th\u1ee7y Tinh" });
    }
}
