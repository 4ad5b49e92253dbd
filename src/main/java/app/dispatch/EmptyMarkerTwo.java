package app.dispatch;

// class with no members
public final class EmptyMarkerTwo {

}
