/*
 * Downloads a URL into a file asynchronously with OkHttp and reports the outcome through
 * DownloadListener. download builds a fresh client for each call and stores the Call so that
 * cancel can stop it. It streams the body to dir/fileName in 2 KB chunks, sending progress at most
 * every half second and once more before onSuccess. The listener is called on OkHttp's background
 * callback thread. downloadToDir chooses the app's external files directory when external storage
 * is mounted, and its internal files directory otherwise.
 */
package net.zendezo;

import android.os.Environment;
import android.util.Log;

import com.talmefen.app.base.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import sslconfig.SslProvider;

public class FileDownloader {
    /**
     * Holds the Call of the latest download only; each download call replaces it, so cancel
     * reaches just that one.
     */
    public Call call = null;

    public interface DownloadListener {
        void onError(Exception error);

        void onProgress(int progress);

        void onSuccess(File file);
    }

    /**
     * A cancelled call ends in an IOException, either from OkHttp's failure callback or from the
     * body read. Both paths are reported through onError.
     */
    public void cancel() {
        Call call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    public void download(String url, final String dir, final String fileName, final DownloadListener downloadListener) {
        Request request = new Request.Builder().url(url).build();
        // Allows 5 seconds to connect but 10 minutes between reads and writes, so slow large
        // transfers are not cut off. TLS uses the socket factory and trust manager from
        // SslProvider.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(5000L, TimeUnit.MILLISECONDS).readTimeout(10L, TimeUnit.MINUTES).writeTimeout(10L, TimeUnit.MINUTES).sslSocketFactory(SslProvider.getInstance().getSocketFactory(), SslProvider.getInstance().getTrustManager()).build();
        Call call = client.newCall(request);
        this.call = call;
        call.enqueue(new Callback() {
            @Override // okhttp3.Callback
            public void onFailure(Call failedCall, IOException exception) {
                downloadListener.onError(exception);
            }

            @Override // okhttp3.Callback
            public void onResponse(Call currentCall, Response response) {
                // Any non-2xx status is reported as "HTTP <code>" without touching the file
                // system.
                if (!response.isSuccessful()) {
                    response.close();
                    downloadListener.onError(new Exception("HTTP " + response.code()));
                    return;
                }
                if (response.body() == null) {
                    downloadListener.onError(new Exception("null == response.body()"));
                    return;
                }
                File dirFile = new File(dir);
                if (!dirFile.exists()) {
                    Log.e("DownloadDebug", "download file path not exists, create");
                    // If the directory can't be created, the download stops before any file is
                    // opened.
                    if (!dirFile.mkdirs()) {
                        Log.e("DownloadDebug", "download file path not exists, create fail");
                        downloadListener.onError(new Exception(" dir.mkdirs() failed"));
                        return;
                    }
                }
                File outputFile = new File(dirFile, fileName);
                // A failed delete is only logged; FileOutputStream truncates the existing file
                // when it opens it anyway.
                if (outputFile.exists() && !outputFile.delete()) {
                    Log.e("FileDownload", "delete file fail, the file path is " + outputFile.getAbsolutePath());
                }
                try (InputStream inputStream = response.body().byteStream()) {
                    try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                        byte[] buffer = new byte[2048];
                        long contentLength = response.body().contentLength();
                        long downloaded = 0L;
                        long lastProgressTime = System.currentTimeMillis();
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                            downloaded += read;
                            long now = System.currentTimeMillis();
                            // Throttles progress to one callback per 500 ms of wall time, however
                            // fast chunks arrive.
                            if (now - lastProgressTime >= 500) {
                                // Percent is bytes read over the body's declared length: 1,048,576
                                // of 4,194,304 bytes gives 0.25 × 100 = 25.
                                downloadListener.onProgress((int) ((downloaded * 1.0f / contentLength) * 100.0f));
                                lastProgressTime = now;
                            }
                        }
                        fileOutputStream.flush();
                        // Streams are closed before onSuccess so the listener receives a fully
                        // written file.
                        fileOutputStream.close();
                        inputStream.close();
                        downloadListener.onProgress((int) (((downloaded * 1.0f) / contentLength) * 100.0f));
                        downloadListener.onSuccess(outputFile);
                    }
                } catch (Exception e) {
                    downloadListener.onError(e);
                }
            }
        });
    }

    public void downloadToDir(String url, String fileName, DownloadListener downloadListener) {
        download(url, "" + getDownloadDir(), fileName, downloadListener);
    }

    /**
     * Returns an absolute path based on the application instance's files directories.
     */
    public final String getDownloadDir() {
        if (isExternalStorageMounted()) {
            Log.e("DownloadDebug", "path is 111 = " + MyApplication.instance.getExternalFilesDir(null).getAbsolutePath());
            return MyApplication.instance.getExternalFilesDir(null).getAbsolutePath();
        }
        Log.e("DownloadDebug", "path is 222 = " + MyApplication.instance.getFilesDir().getAbsolutePath());
        return MyApplication.instance.getFilesDir().getAbsolutePath();
    }

    public final boolean isExternalStorageMounted() {
        // "mounted" is the state string Android reports when external storage is available for
        // reading and writing.
        return Environment.getExternalStorageState().equals("mounted");
    }
}
