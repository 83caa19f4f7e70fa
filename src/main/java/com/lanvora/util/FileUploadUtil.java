package com.lanvora.util;

import android.os.Handler;
import android.os.Looper;

import com.lanvora.api.ApiFactory;
import com.lanvora.entity.Response;
import com.lanvora.entity.StorageUrlTO;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.net.URLConnection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Uploads local images to public storage: the backend hands out an upload URL and the public
 * URL for a file path, the bytes are PUT to the upload URL, and the public URL goes to the
 * caller. Work runs on ThreadPoolUtil; listeners are called on the main thread.
 */
public class FileUploadUtil {

    public interface UploadListener {
        // url is the public URL, null when the upload failed.
        void OnFinish(boolean success, String url);
    }

    public interface MultiUploadListener {
        // Called after each image in list order; returning false stops the remaining uploads.
        boolean OnUploadOneFinish(boolean isSuccess, String localUrl, String remoteUrl);

        // Called once all images have been tried.
        void OnFinish();
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void UploadPublicImage(String localPath, UploadListener listener) {
        ThreadPoolUtil.AddTask(() -> {
            String url = upload(localPath);
            mainHandler.post(() -> listener.OnFinish(url != null, url));
        });
    }

    public static void UploadPublicImage(LocalMedia media, UploadListener listener) {
        UploadPublicImage(media.getPath(), listener);
    }

    public static void UploadPublicImage(List<String> localPaths, MultiUploadListener listener) {
        ThreadPoolUtil.AddTask(() -> uploadNext(localPaths, 0, listener));
    }

    // Uploads localPaths[i] off the main thread, reports it on the main thread, then goes on.
    private static void uploadNext(List<String> localPaths, int i, MultiUploadListener listener) {
        if (i >= localPaths.size()) {
            mainHandler.post(listener::OnFinish);
            return;
        }
        String localPath = localPaths.get(i);
        String url = upload(localPath);
        mainHandler.post(() -> {
            if (listener.OnUploadOneFinish(url != null, localPath, url)) {
                ThreadPoolUtil.AddTask(() -> uploadNext(localPaths, i + 1, listener));
            }
        });
    }

    // Blocking; returns the public URL or null on any failure.
    private static String upload(String localPath) {
        try {
            File file = new File(localPath);
            String filePath = System.currentTimeMillis() + "_" + file.getName();
            retrofit2.Response<Response<StorageUrlTO>> resp =
                    ApiFactory.GetStoreApi().ApplyPublicUploadUrl(filePath).execute();
            Response<StorageUrlTO> body = resp.body();
            if (body == null || body.getErrCode() != 0 || body.getData() == null) {
                return null;
            }
            StorageUrlTO urls = body.getData();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody data = RequestBody.create(
                    MediaType.parse(type != null ? type : "application/octet-stream"), file);
            Request put = new Request.Builder().url(urls.getUploadUrl()).put(data).build();
            try (okhttp3.Response r = client.newCall(put).execute()) {
                return r.isSuccessful() ? urls.getAccessUrl() : null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
