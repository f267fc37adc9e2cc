/*
 * Sends feedback on one background thread: sendFeedback returns a fresh LiveData at once and later
 * posts the outcome of post to it. post builds a URL-encoded form from the package name, the text
 * and each attachment in Base64, then sends it by HTTP POST. A 2xx answer maps to true, and any
 * other answer or an exception maps to false. Only the latest submitted task is kept for
 * cancelSendFeedback.
 */
package net.fenvaro.android.xmlparser.feedback;

import android.app.Application;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import gift.GiftManager;

/**
 * Posts a feedback message (its text, the app and any attached files) to the feedback server, under
 * the promotion server's address; the result is true once the server took it.
 */
public final class FeedbackRepository {
    private final Application application;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Future<?> pending;

    public FeedbackRepository(Application application) {
        this.application = application;
    }

    public LiveData<Boolean> sendFeedback(List<String> attachmentPaths, String bodyText) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        // postValue hands the result to the main thread; a task cancelled before it starts posts
        // nothing, so observers never see a value.
        pending = executor.submit(() -> result.postValue(post(attachmentPaths, bodyText)));
        return result;
    }

    public void cancelSendFeedback() {
        if (pending != null) {
            pending.cancel(true);
        }
    }

    private boolean post(List<String> attachmentPaths, String bodyText) {
        HttpURLConnection connection = null;
        try {
            // A null text is sent as empty text.
            StringBuilder form = new StringBuilder("package=").append(URLEncoder.encode(application.getPackageName(), "UTF-8"))
                    .append("&text=").append(URLEncoder.encode(bodyText == null ? "" : bodyText, "UTF-8"));
            if (attachmentPaths != null) {
                for (String path : attachmentPaths) {
                    // Each file is read whole into memory; a missing file throws, and then the
                    // whole send fails.
                    byte[] bytes = Files.readAllBytes(new File(path).toPath());
                    form.append("&attachment=").append(URLEncoder.encode(Base64.encodeToString(bytes, Base64.NO_WRAP), "UTF-8"));
                }
            }
            connection = (HttpURLConnection) new URL(GiftManager.baseUrl + "feedback").openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream output = connection.getOutputStream()) {
                output.write(form.toString().getBytes("UTF-8"));
            }
            // Integer division keeps only the status class: 204 / 100 is 2, which is true, and 302
            // / 100 is 3, which is false.
            return connection.getResponseCode() / 100 == 2;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
