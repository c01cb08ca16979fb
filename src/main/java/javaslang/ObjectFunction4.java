/*
 * A four-argument function that holds one fixed value; each apply passes that value and the four
 * arguments to API._lambda$Case$ef4434eb$1 and returns its result.
 */
package javaslang;

import java.io.Serializable;

public final class ObjectFunction4 implements Function4<Object, Object, Object, Object, Object>, Serializable {

    public final Object value;

    public ObjectFunction4(Object value) {
        this.value = value;
    }

    @Override
    public Object apply(Object o1, Object o2, Object o3, Object o4) {
        return API._lambda$Case$ef4434eb$1(value, o1, o2, o3, o4);
    }
}
