/* Stand-in for the unserved ad network Tapjoy (com.tapjoy): only the members this app calls. */
package com.tapjoy;

/** A purchase or reward request made by shown content. */
public interface TJActionRequest {
}
