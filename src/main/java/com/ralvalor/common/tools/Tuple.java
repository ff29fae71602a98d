/*
 * Holds two values of independent types, so one method can return both.
 */
package com.ralvalor.common.tools;

/**
 * Immutable pair of two values.
 */
public class Tuple<A, B> {

    private final A first;
    private final B second;

    /**
     * Private, so instances come only from newTuple. Either value may be null.
     */
    private Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Lets the compiler infer A and B from the arguments.
     */
    public static <A, B> Tuple<A, B> newTuple(A first, B second) {
        return new Tuple<A, B>(first, second);
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }
}
