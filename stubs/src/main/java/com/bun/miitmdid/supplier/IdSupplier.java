/* Stand-in for the unserved MSA OAID SDK (com.bun.miitmdid): only the members this app calls. */
package com.bun.miitmdid.supplier;

/** The device identifiers the SDK read. */
public interface IdSupplier {
    String getOAID();

    String getAAID();

    String getVAID();
}
