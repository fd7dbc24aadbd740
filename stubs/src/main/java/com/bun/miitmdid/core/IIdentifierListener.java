/* Stand-in for the unserved MSA OAID SDK (com.bun.miitmdid): only the members this app calls. */
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
