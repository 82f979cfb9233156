// Stand-in for vyiot libzxing's CaptureActivity (not served). No camera scan here: it finishes at
// once with RESULT_OK and extras result_type = 1, result_string = nextResult when a test or run has
// set nextResult (used once, then cleared), otherwise with RESULT_CANCELED.
package com.vyiot.libzxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    public static volatile String nextResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String result = nextResult;
        nextResult = null;
        if (result != null) {
            setResult(RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
