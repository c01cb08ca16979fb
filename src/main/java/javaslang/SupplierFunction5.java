/*
 * A five-argument function that holds a Supplier fixed at construction and forwards it with all
 * five arguments to API._lambda$Case$a29ea3aa$1, returning whatever that call returns.
 */
package javaslang;

import java.io.Serializable;
import java.util.function.Supplier;

public final class SupplierFunction5
        implements Function5<Object, Object, Object, Object, Object, Object>, Serializable {

    public final Supplier supplier;

    public SupplierFunction5(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object apply(Object o1, Object o2, Object o3, Object o4, Object o5) {
        return API._lambda$Case$a29ea3aa$1(supplier, o1, o2, o3, o4, o5);
    }
}
