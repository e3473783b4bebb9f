/*
 * Runs a three-step speed test on a background thread when the start button is tapped: one timed
 * request for ping, a timed download whose body size is counted, and a timed 1 MiB upload. Each
 * result is posted to the main thread through the WeakHandler. The button stays disabled until the
 * upload result or an error arrives, so two runs cannot overlap.
 */
package com.melbelix.fastvpnproxy.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.badoo.mobile.util.WeakHandler;
import com.melbelix.fastvpnproxy.Config;
import com.melbelix.fastvpnproxy.R;
import com.melbelix.fastvpnproxy.helper.OvpnUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Measures ping, download and upload against the speed-test server in Config.SPEED_TEST_URL.
 */
public class SpeedtestActivity extends AppCompatActivity {

    /**
     * The upload sends this many zero bytes (1,048,576). The same number is the byte count for the
     * upload speed, because the upload's response body is not measured.
     */
    private static final int UPLOAD_BYTES = 1024 * 1024;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private WeakHandler handler;
    private Button startButton;
    private ImageView barImageView;
    private TextView pingTextView, downloadTextView, uploadTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedtest);
        handler = new WeakHandler();
        startButton = findViewById(R.id.startButton);
        barImageView = findViewById(R.id.barImageView);
        pingTextView = findViewById(R.id.pingTextView);
        downloadTextView = findViewById(R.id.downloadTextView);
        uploadTextView = findViewById(R.id.uploadTextView);
        startButton.setOnClickListener(view -> startTest());
    }

    private void startTest() {
        // The button stays disabled until the worker posts its last result or its error, so a
        // second tap cannot start a parallel run.
        startButton.setEnabled(false);
        pingTextView.setText(R.string._0_ms);
        downloadTextView.setText(R.string._0_mbps);
        uploadTextView.setText(R.string._0_mbps);
        new Thread(() -> {
            try {
                long start = System.nanoTime();
                transfer(new Request.Builder().url(Config.SPEED_TEST_URL + "ping").build());
                // Integer division truncates, so 1,999,999 ns reports as 1 ms. The time also
                // includes reading the whole response body.
                long pingMs = (System.nanoTime() - start) / 1000000;
                // Views are touched only through the handler, because this code runs on the worker
                // thread.
                handler.post(() -> pingTextView.setText(String.format(Locale.US, "%d ms", pingMs)));

                start = System.nanoTime();
                long received = transfer(new Request.Builder().url(Config.SPEED_TEST_URL + "download").build());
                double downloadMbps = mbps(received, System.nanoTime() - start);
                handler.post(() -> showSpeed(downloadTextView, downloadMbps));

                start = System.nanoTime();
                transfer(new Request.Builder().url(Config.SPEED_TEST_URL + "upload")
                        .post(RequestBody.create(new byte[UPLOAD_BYTES])).build());
                // Example: 1,048,576 bytes in 0.5 s gives 8,388,608 / 0.5 / 1e6 ≈ 16.78 Mbps.
                double uploadMbps = mbps(UPLOAD_BYTES, System.nanoTime() - start);
                handler.post(() -> {
                    showSpeed(uploadTextView, uploadMbps);
                    startButton.setEnabled(true);
                });
            } catch (IOException e) {
                handler.post(() -> {
                    OvpnUtils.showToast(this, "Speed test failed: " + e.getMessage());
                    startButton.setEnabled(true);
                });
            }
        }).start();
    }

    /**
     * Runs the request and returns the size of the body it read.
     */
    private long transfer(Request request) throws IOException {
        try (Response response = okHttpClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            // The whole body is read into memory only to count its length.
            return response.body().bytes().length;
        }
    }

    private static double mbps(long bytes, long nanos) {
        return bytes * 8 / (nanos / 1e9) / 1e6;
    }

    /**
     * The gauge turns from -90 degrees at 0 Mbps to 90 degrees at 100 Mbps and more.
     */
    private void showSpeed(TextView view, double mbps) {
        view.setText(String.format(Locale.US, "%.2f Mbps", mbps));
        // Example: 50 Mbps gives 50*1.8-90 = 0 degrees, and 150 Mbps is capped at 100, giving 90
        // degrees.
        barImageView.setRotation((float) (Math.min(mbps, 100) * 1.8 - 90));
    }
}
