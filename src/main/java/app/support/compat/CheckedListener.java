/*
 * Callback receiving a request code, the requested permissions and their grant results.
 */
package app.support.compat;

public interface CheckedListener {

    /** 权限请求结果回调 */
    void onRequestPermissionsResult(
        int requestCode, String[] permissions, int[] grantResults
    );
}
