/*
 * A seven-argument function that forwards its stored value and arguments to
 * API._lambda$Case$f309db44$1.
 */
package javaslang;

import java.io.Serializable;

public final class ObjectFunction7
        implements Function7<Object, Object, Object, Object, Object, Object, Object, Object>, Serializable {

    /**
     * Serializing this object works only if this value is itself serializable or null, because the
     * field is not transient.
     */
    public final Object value;

    public ObjectFunction7(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        return API._lambda$Case$f309db44$1(value, o1, o2, o3, o4, o5, o6, o7);
    }
}
