/*
 * A mutable holder for a single string field, which stays null until it is assigned.
 */
package app.model;

public final class StringHolder {
    public String text;
}
