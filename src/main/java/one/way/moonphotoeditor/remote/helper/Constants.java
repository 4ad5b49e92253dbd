/*
 * Supplies a fixed palette of hex colour strings and a mutable static search word shared across
 * the app.
 */
package one.way.moonphotoeditor.remote.helper;

import java.util.ArrayList;
import java.util.List;

public class Constants {

    /**
     * Builds a new 25-entry list on each call. Indices 0 to 23 cycle through the same six colours
     * in order, so index i holds colour i mod 6, and index 24 repeats the fifth colour, #D1F0C6.
     */
    public static List<String> getRandomColor() {

        List<String> colorList = new ArrayList<String>();
        colorList.add("#B9EFFB");
        colorList.add("#FDC7BA");
        colorList.add("#FEE5B8");
        colorList.add("#FBCFFF");
        colorList.add("#D1F0C6");

        colorList.add("#C3DDFF");
        colorList.add("#B9EFFB");
        colorList.add("#FDC7BA");
        colorList.add("#FEE5B8");
        colorList.add("#FBCFFF");


        colorList.add("#D1F0C6");
        colorList.add("#C3DDFF");
        colorList.add("#B9EFFB");
        colorList.add("#FDC7BA");
        colorList.add("#FEE5B8");

        colorList.add("#FBCFFF");
        colorList.add("#D1F0C6");
        colorList.add("#C3DDFF");
        colorList.add("#B9EFFB");
        colorList.add("#FDC7BA");

        colorList.add("#FEE5B8");
        colorList.add("#FBCFFF");
        colorList.add("#D1F0C6");
        colorList.add("#C3DDFF");
        colorList.add("#D1F0C6");
        return colorList;
    }

    /**
     * Public, static and non-final, so any class can read or overwrite it; it starts null.
     */
    public static String customesearchword;
}
