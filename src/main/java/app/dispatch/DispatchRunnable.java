/*
 * For kind 7, loads cached promotion lists from gift.xml, dialog.xml and EQ.xml in the directory
 * held by first, then starts three background tasks that fetch the same lists from URLs built on
 * GiftManager.baseUrl. Parsed gift and dialog lists are stored in static GiftManager fields before
 * any task is started. Any other kind leaves run() without doing anything.
 */
package app.dispatch;

import android.app.Application;
import android.os.AsyncTask;

import com.android.billingclient.api.PromotionListParser;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.Executors;

import gift.GiftManager;

/**
 * Runnable shared by several call sites; {@code kind} selects the task that {@link #run()} performs.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); only 7 has work here.
     */
    public final int kind;
    /**
     * For kind 7, first is the cache directory path, second the Application and third the
     * GiftLoadCallback.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                Application application = (Application) this.second;
                // With skipCache set, no file is read, but the three network tasks below still
                // start.
                if (!GiftManager.skipCache) {
                    // One try covers all three files, so the first failing open or parse skips the
                    // rest; a missing gift.xml leaves dialogList unassigned.
                    try {
                        File file = new File(((String) this.first) + "/gift.xml");
                        try (FileInputStream fileInputStream = new FileInputStream(file)) {
                            GiftManager.gifts = new PromotionListParser(application.getApplicationContext(), 1).parse(fileInputStream);
                        }
                        File file2 = new File(((String) this.first) + "/dialog.xml");
                        try (FileInputStream fileInputStream2 = new FileInputStream(file2)) {
                            GiftManager.dialogList = new PromotionListParser(application.getApplicationContext(), 0).parse(fileInputStream2);
                        }
                        File file3 = new File(((String) this.first) + "/EQ.xml");
                        try (FileInputStream fileInputStream3 = new FileInputStream(file3)) {
                            // The EQ parse result is not stored anywhere.
                            new PromotionListParser(application.getApplicationContext(), 2).parse(fileInputStream3);
                        }
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                }
                AsyncTask giftTask = new gift.GiftLoadTask(application, (String) this.first, GiftManager.iconDir, (gift.GiftLoadCallback) this.third);
                // The modes 0 and 2 here match the parser modes used above for dialog.xml and
                // EQ.xml.
                AsyncTask dialogTask = new gift.XmlLoadTask(application, (String) this.first, GiftManager.iconDir, "/dialog.xml", 0, new gift.XmlResultHandler(0));
                AsyncTask eqTask = new gift.XmlLoadTask(application, (String) this.first, GiftManager.iconDir, "/EQ.xml", 2, new gift.XmlResultHandler(1));
                // Each task gets its own newly created cached pool, so the three tasks run
                // concurrently rather than queued one after another.
                giftTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[]{GiftManager.baseUrl + GiftManager.appListPath});
                // The URL is made from baseUrl, "V3", countryPath and "/DialogApp.xml" through
                // TextUtils2.appendAndBuild.
                dialogTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[]{promotion.ui.listener.TextUtils2.appendAndBuild(new StringBuilder().append(GiftManager.baseUrl).append("V3"), GiftManager.countryPath, "/DialogApp.xml")});
                eqTask.executeOnExecutor(Executors.newCachedThreadPool(), new String[]{GiftManager.baseUrl.concat("V3/EQ.xml")});
                return;
        }
    }
}
