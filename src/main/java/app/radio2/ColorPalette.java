/*
 * Returns a fixed list of six pastel hex colours, repeated four times with one extra at the end,
 * and holds a shared static search word.
 */
package app.radio2;

import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * Class contains colors values.
 */

public class ColorPalette {

    /**
     * Public, static and mutable, so every reader sees the last value assigned anywhere, and it is
     * null until something sets it.
     */
    public static String customesearchword;


    /**
     * Builds a new list of 25 entries on each call, in the same order every time, so callers may
     * change it freely; index 4 and index 24 are both #D1F0C6.
     */
    public static List<String> getRandomColor() {
        List<String> listColorsHax = new ArrayList<>();
        listColorsHax.add("#B9EFFB");
        listColorsHax.add("#FDC7BA");
        listColorsHax.add("#FEE5B8");
        listColorsHax.add("#FBCFFF");
        listColorsHax.add("#D1F0C6");
        listColorsHax.add("#C3DDFF");
        listColorsHax.add("#B9EFFB");
        listColorsHax.add("#FDC7BA");
        listColorsHax.add("#FEE5B8");
        listColorsHax.add("#FBCFFF");
        listColorsHax.add("#D1F0C6");
        listColorsHax.add("#C3DDFF");
        listColorsHax.add("#B9EFFB");
        listColorsHax.add("#FDC7BA");
        listColorsHax.add("#FEE5B8");
        listColorsHax.add("#FBCFFF");
        listColorsHax.add("#D1F0C6");
        listColorsHax.add("#C3DDFF");

        listColorsHax.add("#B9EFFB");
        listColorsHax.add("#FDC7BA");
        listColorsHax.add("#FEE5B8");
        listColorsHax.add("#FBCFFF");
        listColorsHax.add("#D1F0C6");
        listColorsHax.add("#C3DDFF");

        listColorsHax.add("#D1F0C6");


        return listColorsHax;
    }
}
