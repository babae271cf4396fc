/*
 * Uploads and deletes objects in Alibaba Cloud OSS with temporary STS credentials through the OSS
 * Android SDK. Each call to upload or delete builds a fresh credential provider, client
 * configuration and OSSClient from its arguments and stores them in the instance fields, replacing
 * those of the previous call. Both requests run asynchronously. upload reports its outcome through
 * the OssCallback given to the constructor, while delete only prints client errors.
 */
package solrato.utilpackage;

import android.content.Context;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * Android 阿里云文件上传工具类
 */
public class OssFileHelper {
    /**
     * Set once in the constructor and shared by every upload made on this instance.
     */
    private OssCallback callback;

    /**
     * onError receives a short Chinese message. onUrlReady receives the URL built from the bucket
     * and object key after a successful upload.
     */
    public interface OssCallback {
        void onError(String message);
        void onUrlReady(String url);
    }

    // 初始化OSS凭证提供器和客户端配置
    private OSSCredentialProvider credentialProvider;
    /*OSSClient是sdk提供的访问oss的客户端，它持有一个凭证提供器（credentialProvider）。*/
    private OSS ossClient;
    private ClientConfiguration clientConfiguration;

    public OssFileHelper(OssCallback callback){
        this.callback = callback;
    }

    /**
     *
     * @param acct accessKeyId
     * @param key accessKeySecret
     * @param token securityToken
     * @param endPoint endpoint
     * @param bucket Bucket名称
     * @param objectKey 对象名称
     * @param localPath 本地照片路径
     */
    public void upload(final Context context, String acct,String key,String token,String endPoint,final String bucket, final String objectKey, final String localPath) {
        // Built again from the STS triple on each call, so every call can pass a new set of
        // temporary credentials.
        credentialProvider = new OSSStsTokenCredentialProvider(acct,key,token);

        clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        clientConfiguration.setSocketTimeout(15 * 1000); // socket超时15秒。
        clientConfiguration.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        clientConfiguration.setMaxErrorRetry(2); // 失败后最大重试次数2次。
        /*根据初始化OSS客户端创建对应的实例。*/
        ossClient = new OSSClient(context, endPoint, credentialProvider,clientConfiguration);
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest(bucket,objectKey, localPath);

        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                long progress = 100 * currentSize / totalSize;
            }
        });

        /*在构造好PutObjectRequest，
        并且配置好请求的OSSCredentialProvider后，向OSS发送上传的http请求。*/
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Reads the ossClient field when the upload completes, so it uses whichever client
                // the latest upload or delete call stored. The URL is built from the endpoint,
                // bucket and object key without a signature.
                String url = ossClient.presignPublicObjectURL(bucket,objectKey);

                // The caller receives the URL only after the upload has completed.
                callback.onUrlReady(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Each non-null exception produces its own onError call, so one failure can reach
                // the callback twice.
                if (clientException!= null){
                    // 请求异常。
                    clientException.printStackTrace();
                   callback.onError("网络异常");
                }
                if (serviceException != null) {
                    // 服务异常。
                    callback.onError("服务异常");
                }
            }
        });
    }

    /**
     * 删除oss文件
     * @param context
     * @param acct  accessKeyId
     * @param key accessKeySecret
     * @param token  securityToken
     * @param endPoint  endpoint
     * @param bucket  Bucket名称
     * @param objectKey  对象名称
     */
    public void delete(Context context,String acct,String key,String token,String endPoint,String bucket, String objectKey) {
        // Same client setup as upload, with the same limits; the new provider, configuration and
        // client overwrite the fields that upload set.
        credentialProvider = new OSSStsTokenCredentialProvider(acct,key,token);

        clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(15 * 1000); // 连接超时15秒。
        clientConfiguration.setSocketTimeout(15 * 1000); // socket超时15秒。
        clientConfiguration.setMaxConcurrentRequest(5); // 最大并发请求数5个。
        clientConfiguration.setMaxErrorRetry(2);
        ossClient = new OSSClient(context,endPoint,credentialProvider,clientConfiguration);
        /*创建异步删除http请求*/
        DeleteObjectRequest delete = new DeleteObjectRequest(bucket, objectKey);

        /*发送删除文件请求*/
        ossClient.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            // Neither success nor failure of a delete reaches the callback; only a client
            // exception is printed.
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
            }
            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常。
                if (clientException != null) {
                    clientException.printStackTrace();
                }
            }
        });
    }

}
