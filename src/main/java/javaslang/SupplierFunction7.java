/*
 * A seven-argument function that hands its stored Supplier and all seven arguments to
 * API._lambda$Case$74d62d58$1 and returns its result.
 */
package javaslang;

import java.io.Serializable;
import java.util.function.Supplier;

public final class SupplierFunction7
        implements Function7<Object, Object, Object, Object, Object, Object, Object, Object>, Serializable {

    /**
     * The field is final, so one instance always forwards the same Supplier.
     */
    public final Supplier supplier;

    public SupplierFunction7(Supplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object apply(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        return API._lambda$Case$74d62d58$1(supplier, o1, o2, o3, o4, o5, o6, o7);
    }
}
