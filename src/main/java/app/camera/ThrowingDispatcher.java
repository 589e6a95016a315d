/*
 * Collects static helpers that build a message from a prefix and one or more values and then throw
 * a chosen exception type, so a call site needs only a single call. None of these helpers returns
 * normally. Instances carry a kind that picks which EventListener callback dispatchTo invokes, and
 * they also serve as a Mapper and a DisableFlag.
 */
package app.camera;

import androidx.fragment.app.d1_2;

import java.util.List;

import failures.UnexpectedStateException;
import function.Mapper;
import listeners.EventListener;
import listeners.ListenerAction;
import listeners.ListenerEvent;
import state.DisableFlag;

/** Helpers that build a message and throw, plus a listener dispatcher selected by kind. */
public final class ThrowingDispatcher implements ListenerAction, Mapper, DisableFlag {
    /**
     * Kinds 3 to 6 pick onAdded, onRemoved, onChanged and onCleared. Every other kind, including 0
     * to 2, falls through to onReset.
     */
    public final int kind;

    public ThrowingDispatcher(int kind) {
        this.kind = kind;
    }

    public static void throwInternal() {
        throw new UnexpectedStateException();
    }

    /**
     * The prefix comes first, so throwIntArgument(5, "size=") throws IllegalArgumentException with
     * the message size=5.
     */
    public static void throwIntArgument(int value, String messagePrefix) {
        StringBuilder sb = new StringBuilder(messagePrefix);
        sb.append(value);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws d1_2 with a message that starts with the word Fragment followed by both arguments,
     * appended with no separator.
     */
    public static void throwFragmentError(Object arg1, Object arg2) {
        StringBuilder sb = new StringBuilder("Fragment ");
        sb.append(arg1);
        sb.append(arg2);
        throw new d1_2(sb.toString());
    }

    /**
     * The value is the first parameter, yet the prefix still leads the message.
     */
    public static void throwIllegalState(Object value, String messagePrefix) {
        StringBuilder sb = new StringBuilder(messagePrefix);
        sb.append(value);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwUnsupported(String s1) {
        throw new UnsupportedOperationException(s1);
    }

    /**
     * Arguments are appended in order with no separators, so throwStateWithTwo("a", 1, 2) gives
     * the message a12.
     */
    public static void throwStateWithTwo(String s1, Object arg1, Object arg2) {
        StringBuilder a = new StringBuilder(s1);
        a.append(arg1);
        a.append(arg2);
        throw new IllegalStateException(a.toString());
    }

    /**
     * A null argument is appended as the text null, as StringBuilder.append(Object) does.
     */
    public static void throwStateWithThree(String p1, Object p2, Object p3, Object p4) {
        StringBuilder sb = new StringBuilder(p1);
        sb.append(p2); sb.append(p3); sb.append(p4);
        String s = sb.toString();
        throw new IllegalStateException(s);
    }

    /**
     * Seven values follow the prefix in the order of the parameters.
     */
    public static void throwArgWithSeven(String p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        StringBuilder sb = new StringBuilder(p1);
        sb.append(p2); sb.append(p3); sb.append(p4); sb.append(p5);
        sb.append(p6); sb.append(p7); sb.append(p8);
        String s = sb.toString();
        throw new IllegalArgumentException(s);
    }

    /**
     * Keeps p3 as the cause, so its stack trace stays attached to the thrown exception.
     */
    public static void throwWrapped(String p1, Object p2, Throwable p3) {
        StringBuilder sb = new StringBuilder(p1);
        sb.append(p2);
        String s1 = sb.toString();
        throw new RuntimeException(s1, p3);
    }

    /**
     * Formatting happens before the throw, so a format that does not match the arguments throws an
     * IllegalFormatException instead.
     */
    public static void throwFormatted(String fmt, Object[] args) {
        String s = String.format(fmt, args);
        throw new IllegalArgumentException(s);
    }

    /**
     * Appends to the caller's own builder, so whatever text it already holds comes before both
     * values in the message.
     */
    public static void throwBuilderArgs(StringBuilder sb, Object p1, Object p2) {
        sb.append(p1);
        sb.append(p2);
        String s = sb.toString();
        throw new IllegalArgumentException(s);
    }

    /**
     * The String p2 leads the message and p1 follows it.
     */
    public static void throwArgWithSuffix(Object p1, String p2) {
        StringBuilder sb = new StringBuilder(p2);
        sb.append(p1);
        String s1 = sb.toString();
        throw new IllegalArgumentException(s1);
    }

    public static void throwRuntime(String msg) {
        throw new RuntimeException(msg);
    }

    public static void throwArgPair(String p1, Object first, Object second) {
        StringBuilder sb = new StringBuilder(p1);
        sb.append(first);
        sb.append(second);
        String s1 = sb.toString();
        throw new IllegalArgumentException(s1);
    }

    /**
     * Same message layout and exception type as throwStateWithThree.
     */
    public static void throwStateWithThreeAlt(String s, Object a, Object b, Object c) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        String cat = sb.toString();
        throw new IllegalStateException(cat);
    }

    /**
     * Like throwIllegalState, the object comes first among the parameters but second in the
     * message.
     */
    public static void throwStateFirst(Object first, String second) {
        StringBuilder a = new StringBuilder(second);
        a.append(first);
        String s = a.toString();
        throw new IllegalStateException(s);
    }

    public static void throwArgWithTwo(String s, Object a, Object bObj) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(a);
        sb.append(bObj);
        String combined = sb.toString();
        throw new IllegalArgumentException(combined);
    }

    /**
     * Produces the same message and exception as throwStateFirst.
     */
    public static void throwStateSuffix(Object arg, String s) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(arg);
        String cat = sb.toString();
        throw new IllegalStateException(cat);
    }

    public static void throwStateTwoAlt(String s, Object a, Object b) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(a);
        sb.append(b);
        String cat = sb.toString();
        throw new IllegalStateException(cat);
    }

    public static void throwStatePlain(Object value, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        String s = sb.toString();
        throw new IllegalStateException(s);
    }

    @Override
    public void dispatchTo(EventListener listener, ListenerEvent event) {
        switch (this.kind) {
            case 3:
                listener.onAdded(event);
                return;
            case 4:
                listener.onRemoved(event);
                return;
            case 5:
                listener.onChanged(event);
                return;
            case 6:
                listener.onCleared();
                return;
            default:
                listener.onReset();
                return;
        }
    }

    @Override
    public boolean isDisabled() {
        // Always reports not disabled, whatever the kind.
        return false;
    }

    @Override
    public Object apply(Object input) {
        // Casts the input to List, so an input that is not a List throws ClassCastException, while
        // any List input returns null.
        List list = (List) input;
        return null;
    }
}
