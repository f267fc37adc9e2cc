/*
 * Sends crash reports through a transport and tracks a throttle level from how full its bounded
 * queue is. The queue is sized from the configured capacity and feeds a single-thread executor.
 * currentLevel and lastUpdateMillis carry state between getCurrentLevel calls. sendReport hands
 * each report to the transport as a highest-priority event.
 */
package app.reporting;

import android.util.Log;

import app.crash.CrashReportEvent;
import app.crashreport.CrashReportPayload;
import app.event.PrioritizedEvent;
import app.init.SessionHelper;
import app.registry.Registry;
import app.settings.RateLimitConfig;
import app.tasks.ReportCallback;

import common.MultiProvider;

import com.google.android.datatransport.Priority;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThrottledReportSender {
   public final double bucketCapacity;
   public final double decreaseFactor;
   public final long intervalMillis;
   public final SessionHelper transport;
   public final Registry logger;
   public final int queueCapacity;
   public final ArrayBlockingQueue queue;
   public final ThreadPoolExecutor executor;
   public int currentLevel;
   public long lastUpdateMillis;
   // Counts on-demand reports: first every request, second the dropped ones.
   public final MultiProvider onDemandCounter = new MultiProvider(new AtomicInteger(), new AtomicInteger());

   public ThrottledReportSender(SessionHelper transport, RateLimitConfig config, Registry logger) {
      this.bucketCapacity = config.capacity;
      this.decreaseFactor = config.decreaseFactor;
      // Seconds become milliseconds in long arithmetic; a zero interval makes getCurrentLevel
      // divide by zero and throw ArithmeticException.
      this.intervalMillis = config.intervalSeconds * 1000L;
      this.transport = transport;
      this.logger = logger;
      // The capacity is truncated, e.g. 10.7 gives a 10-slot queue; getCurrentLevel counts the
      // queue as full only when it holds exactly this many.
      this.queueCapacity = (int)this.bucketCapacity;
      this.queue = new ArrayBlockingQueue(this.queueCapacity);
      this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
      this.currentLevel = 0;
      this.lastUpdateMillis = 0L;
   }

   // Raises the level while the queue is full and lowers it otherwise, one step per elapsed interval.
   public final int getCurrentLevel() {
      // The first call starts the clock, so it sees zero elapsed intervals and returns the current
      // level unchanged.
      if (this.lastUpdateMillis == 0L) {
         this.lastUpdateMillis = System.currentTimeMillis();
      }

      // Whole intervals elapsed, e.g. 150000 ms at a 60000 ms interval gives 2; with a full queue,
      // level 3 becomes 5 (capped at 100), otherwise 1 (floored at 0).
      int logLevel = (int)((System.currentTimeMillis() - this.lastUpdateMillis) / this.intervalMillis);
      int level;
      if (this.queue.size() == this.queueCapacity) {
         level = Math.min(100, this.currentLevel + logLevel);
      } else {
         level = Math.max(0, this.currentLevel - logLevel);
      }

      // The timestamp moves only when the level changes, so partial intervals keep adding up until
      // they make a whole step.
      if (this.currentLevel != level) {
         this.currentLevel = level;
         this.lastUpdateMillis = System.currentTimeMillis();
      }

      return level;
   }

   public final void sendReport(CrashReportEvent unsentCrashReport, TaskCompletionSource tcs) {
      SessionHelper sender = this.transport;
      String reportId = unsentCrashReport.reportId;
      Log.isLoggable("FirebaseCrashlytics", 3);

      Priority priority = Priority.HIGHEST;
      CrashReportPayload payload = unsentCrashReport.payload;
      PrioritizedEvent event = new PrioritizedEvent(payload, priority);
      // The completion source is passed to the callback and is not completed in this method.
      ReportCallback callback = new ReportCallback(this, tcs, unsentCrashReport, 7);
      sender.send(event, callback);
   }
}
