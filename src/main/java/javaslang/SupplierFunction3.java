/*
 * A three-argument function that keeps a Supplier from construction and, on each apply, hands it
 * and the arguments to API._lambda$Case$23f13178$1, returning that result.
 */
package javaslang;

import java.io.Serializable;
import java.util.function.Supplier;

public final class SupplierFunction3 implements Function3<Object, Object, Object, Object>, Serializable {

    public final Supplier supplier;

    public SupplierFunction3(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object apply(Object o1, Object o2, Object o3) {
        return API._lambda$Case$23f13178$1(supplier, o1, o2, o3);
    }
}
