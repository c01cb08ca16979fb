/*
 * A three-argument function that keeps one value from construction and passes it, with the
 * arguments, to API._lambda$Case$39917764$1.
 */
package javaslang;

import java.io.Serializable;

public final class ObjectFunction3 implements Function3<Object, Object, Object, Object>, Serializable {

    public final Object value;

    public ObjectFunction3(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object o1, Object o2, Object o3) {
        return API._lambda$Case$39917764$1(value, o1, o2, o3);
    }
}
