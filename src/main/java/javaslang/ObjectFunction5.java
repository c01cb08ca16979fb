/*
 * A five-argument function that passes its stored value and all arguments to
 * API._lambda$Case$f023d616$1 and returns its result.
 */
package javaslang;

import java.io.Serializable;

public final class ObjectFunction5 implements Function5<Object, Object, Object, Object, Object, Object>, Serializable {

    /**
     * The field is final and set only in the constructor, so every apply on this instance sees the
     * same value.
     */
    public final Object value;

    public ObjectFunction5(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object o1, Object o2, Object o3, Object o4, Object o5) {
        return API._lambda$Case$f023d616$1(value, o1, o2, o3, o4, o5);
    }
}
