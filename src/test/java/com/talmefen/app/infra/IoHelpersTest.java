/*
 * Checks three app.io helpers through their Kotlin file classes: a stream copy, splitting a file
 * name at its last dot, and closing a Closeable when an earlier failure may already exist.
 */
package com.talmefen.app.infra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.io.CloseablesKt;
import app.io.FileNamesKt;
import app.io.StreamsKt;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/** J68: the app.io helpers (stream copy, file names, closing after a failure). */
public class IoHelpersTest {

    @Test
    public void copiesStreamsNamesFilesAndKeepsTheFirstFailureWhenClosing() throws Exception {
        byte[] data = new byte[5000];
        // The cast wraps i into a byte, so the 5000 bytes cycle through all 256 values and a
        // dropped or reordered chunk would make the arrays differ.
        for (int i = 0; i < data.length; i++) data[i] = (byte) i;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The returned count must be the whole input length, and the array check that follows
        // proves the bytes also arrived in order.
        assertEquals(5000L, StreamsKt.copyTo(new ByteArrayInputStream(data), out, 1024));
        assertArrayEquals(data, out.toByteArray());

        File f = new File("/data/image1700000000.tar.gz");
        // Only the last dot splits: a name with two dots keeps the first extension in its base
        // name, and a name with no dot gets an empty extension.
        assertEquals("image1700000000.tar", FileNamesKt.getNameWithoutExtension(f));
        assertEquals("gz", FileNamesKt.getExtension(f));
        assertEquals("", FileNamesKt.getExtension(new File("README")));

        IOException closeError = new IOException("close");
        Closeable failing = () -> { throw closeError; };
        IllegalStateException cause = new IllegalStateException("read");
        // With a non-null cause the close error is attached to it as suppressed, and the call
        // returns normally.
        CloseablesKt.closeFinally(failing, cause);
        assertSame(closeError, cause.getSuppressed()[0]);
        try {
            // Without a cause the very same close error escapes, checked by identity; reaching the
            // final throw means nothing was thrown.
            CloseablesKt.closeFinally(failing, null);
        } catch (Exception e) { // Kotlin declares no checked exception
            assertSame(closeError, e);
            return;
        }
        throw new AssertionError("close error not thrown without a cause");
    }
}
