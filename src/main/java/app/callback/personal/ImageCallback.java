/*
 * Declares four image listener methods: a loaded Bitmap, two code-plus-message failure forms, and
 * an upload result that also carries an image URL string.
 */
package app.callback.personal;

import android.graphics.Bitmap;

/**
 * 通用图片操作回调接口，用于返回图片操作结果
 */
public interface ImageCallback {

  void onImageLoaded(Bitmap bitmap);
  
  void onImageError(int statusCode, String messageInfo);
    
  void onImageUploadResult(int statusCode, String messageInfo, String imageUrl);
  
  /**
   * 图片操作失败回调
   *
   * @param statusCode 状态码
   * @param messageInfo 错误信息
   */
  void onImageFailed(int statusCode, String messageInfo);
}
