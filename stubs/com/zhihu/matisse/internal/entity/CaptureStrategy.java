/*
 * Stand-in for Matisse's CaptureStrategy (com.zhihu.matisse), which no registry reached here
 * serves: where a captured photo goes (public storage or not, and the FileProvider's authority).
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
