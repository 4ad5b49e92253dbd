/*
 * Provides two orderings chosen by kind. Kind 0 compares uo values through vo.a, and any other
 * kind compares Map.Entry objects with RadioStationRepository.compareByValueDesc. An instance
 * handles only its own element type, so sorting the other type with it throws ClassCastException.
 */
package app.dispatch2;

import yads.uo;
import yads.vo;

public final class EntryComparator implements java.util.Comparator {
    // selects the comparison performed by compare()
    public final int kind;

    public EntryComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0:
                return vo.a((uo) obj, (uo) obj2);
            default:
                java.util.Map.Entry entry = (java.util.Map.Entry) obj;
                java.util.Map.Entry entry2 = (java.util.Map.Entry) obj2;
                return app.radio2.RadioStationRepository.compareByValueDesc(entry, entry2);
        }
    }
}
