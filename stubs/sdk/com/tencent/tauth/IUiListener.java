package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's login listener (the SDK is not served by any registry; see Tencent).
 */
public interface IUiListener {

    void onComplete(Object response);

    void onCancel();

    void onError(UiError error);
}
