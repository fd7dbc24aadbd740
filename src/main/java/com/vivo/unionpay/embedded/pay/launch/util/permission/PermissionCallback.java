package com.vivo.unionpay.embedded.pay.launch.util.permission;

import java.util.List;

/**
 * Receives the outcome of one permission request. Exactly one of the two methods is called per
 * request.
 */
public interface PermissionCallback {
    /**
     * 全部授权
     * @param grantPermissions 已被授权的权限
     */
    void onPermissionsGranted(List<String> grantPermissions);

    /**
     * 授权结果
     * @param deniedPermissions 被拒绝的权限
     * @param permanentDeniedPermissions 被拒绝且不再提示的权限
     */
    void onPermissionsResult(List<String> deniedPermissions, List<String> permanentDeniedPermissions);
}
