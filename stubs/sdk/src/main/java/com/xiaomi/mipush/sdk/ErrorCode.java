// Stand-in for the Xiaomi push SDK's ErrorCode (com.xiaomi.mipush.sdk), which no registry serves.
package com.xiaomi.mipush.sdk;

public class ErrorCode {
    public static final int SUCCESS = 0;
}
