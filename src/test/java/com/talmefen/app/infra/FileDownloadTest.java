/*
 * Exercises FileDownloader.downloadToDir against the test server. The first test checks a
 * successful download: its last progress report is 100, the saved bytes match the served text, and
 * FileProvider turns the file into a content URI whose query answers the display name and size.
 * The second test covers a refused connection, a 404 answer and a cancel, each of which must end
 * in onError with no file reported. Every case blocks on a Listener whose latch is released by the
 * first success or error callback.
 */
package com.talmefen.app.infra;

import static com.talmefen.app.AppHarness.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import net.zendezo.FileDownloader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** J67: a file downloaded from the stand-in server with progress, a failed, a missing and a cancelled download, MyProvider serving it. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloadTest {

    /** Collects what the downloader reports (it reports on OkHttp's threads). */
    static final class Listener implements FileDownloader.DownloadListener {
        /**
         * One count: whichever terminal callback comes first releases await; a later countDown on
         * a zero latch does nothing.
         */
        final CountDownLatch done = new CountDownLatch(1);
        final List<Integer> progress = new ArrayList<>();
        /**
         * volatile because these are written on the downloader's callback threads and read by the
         * test thread after await returns.
         */
        volatile File file;
        volatile Exception error;

        @Override public void onError(Exception e) { error = e; done.countDown(); }
        /**
         * synchronized because progress arrives on other threads and ArrayList is not safe for
         * concurrent adds.
         */
        @Override public synchronized void onProgress(int p) { progress.add(p); }
        @Override public void onSuccess(File f) { file = f; done.countDown(); }

        Listener await() throws InterruptedException {
            // Fails the test if neither onSuccess nor onError arrives within 10 seconds, instead
            // of hanging.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Test
    public void j67_downloadsTheUpdateIntoTheAppFilesDirAndTheProviderServesIt() throws Exception {
        FileDownloader downloader = new FileDownloader();
        Listener l = new Listener();
        downloader.downloadToDir(server().fileUrl("app-update.apk"), "update.apk", l);
        l.await();
        assertNull(l.error);
        // The file must land in the downloader's own directory under exactly the requested name.
        assertEquals(new File(downloader.getDownloadDir(), "update.apk"), l.file);
        // Only the final report is checked, so any number of intermediate values passes as long as
        // the last one is 100.
        assertEquals(Integer.valueOf(100), l.progress.get(l.progress.size() - 1));
        String expected = "talmefen update package (stand-in)\n";
        assertEquals(expected, new String(Files.readAllBytes(l.file.toPath()), StandardCharsets.UTF_8));

        Context app = RuntimeEnvironment.getApplication();
        // getUriForFile only succeeds for files under a path the provider is configured to share,
        // so this also checks that the download directory is shared.
        Uri uri = FileProvider.getUriForFile(app, "com.talmefen.app.fileprovider", l.file);
        assertEquals("content", uri.getScheme());
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("update.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            // expected.length() counts chars, which equals the byte size here because the text is
            // plain ASCII.
            assertEquals(expected.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
    }

    @Test
    public void j67_failedAndCancelledDownloadsReportAnError() throws Exception {
        int closed;
        // Port 0 makes the OS pick a free port; closing the socket at once leaves a port nobody
        // listens on, so the connection is refused with an IOException.
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        Listener failed = new Listener();
        new FileDownloader().downloadToDir("http://127.0.0.1:" + closed + "/files/app-update.apk", "failed.apk", failed);
        assertTrue(failed.await().error instanceof IOException);
        assertNull(failed.file);

        Listener missing = new Listener(); // the server answers 404: no file is saved as downloaded
        new FileDownloader().downloadToDir(server().fileUrl("missing.apk"), "missing.apk", missing);
        // A non-success answer is reported as an Exception whose message is "HTTP" plus the status
        // code.
        assertEquals("HTTP 404", missing.await().error.getMessage());
        assertNull(missing.file);

        FileDownloader downloader = new FileDownloader();
        Listener cancelled = new Listener();
        downloader.downloadToDir(server().fileUrl("app-update.apk"), "cancelled.apk", cancelled);
        // cancel is called right after the download starts, so it may land before the response or
        // while the body is read, which is why two messages are accepted.
        downloader.cancel();
        // "Canceled", or "Socket closed" when the cancel lands while the body is being read
        String cancelError = cancelled.await().error.getMessage();
        assertTrue(cancelError, "Canceled".equals(cancelError) || "Socket closed".equals(cancelError));
        assertNull(cancelled.file);
    }
}
