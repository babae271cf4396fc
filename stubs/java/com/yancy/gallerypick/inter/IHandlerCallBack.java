package com.yancy.gallerypick.inter;

import java.util.List;

/**
 * Stand-in for GalleryPick's picker callback: onStart() when the picker opens, onSuccess(paths)
 * with the chosen pictures, onCancel() when none is chosen, onError() on an error and onFinish()
 * when the picker closes.
 */
public interface IHandlerCallBack {
    void onStart();

    void onSuccess(List<String> photoList);

    void onCancel();

    void onFinish();

    void onError();
}
