// Stand-in for the PremiumHelper library (not served): the colour resources App.onCreate hands to
// PremiumHelperConfiguration for the library's own screens. The stand-in only keeps them.
package theme;

public final class ColorSet {
    private final int main;
    private final Integer[] others;

    public ColorSet(int main, Integer second, Integer third, Integer fourth, Integer fifth, Integer sixth) {
        this.main = main;
        this.others = new Integer[]{second, third, fourth, fifth, sixth};
    }
}
