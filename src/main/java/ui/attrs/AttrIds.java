/*
 * Exposes one constant int array of four theme attribute identifiers.
 */
package ui.attrs;

public final class AttrIds {
  public static final int[] themeAttrs =
      new int[] {
        2130968827, 2130968828, 2130968829, 2130968830
      };
}
