/* Stand-in for the unserved ad network Pangle (com.bytedance.sdk.openadsdk): only the members this app calls. */
package com.bytedance.sdk.openadsdk.api.open;

/** The request settings of a Pangle app-open ad load. */
public class PAGAppOpenRequest {
}
