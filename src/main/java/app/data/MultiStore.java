/*
 * Each constructor gives the four shared slots a different role, and every method casts them to
 * the types its own role expects, so a method only works on an instance set up for that role. The
 * int constructor builds either a set of maps and sets (kind 4), a dependency graph with an
 * instance pool (kind 8), or, for any other kind, a key-to-entry cache whose entries are tied to a
 * reference queue and served by a single-thread executor. The other roles are an exception
 * snapshot chain, a signature collector, a builder for a surface output config, database access
 * for upload records, a serial task queue, and an analytics listener that waits for one event.
 */
package app.data;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;

import analytics.AnalyticsEventListener;
import analytics.AnalyticsImpressionListener;

import app.compat.DelegateHandler;
import app.delegate.TaskAdapter;
import app.util.EntityInserter;
import app.util.ImageLoader;
import app.util.StatementPool;

import cache.CacheEntry;
import cache.CacheKey;
import cache.CacheResource;
import cache.CacheThreadFactory;
import cache.ResourceWrapper;

import camera.DynamicRange;

import kotlin.jvm.internal.Intrinsics;

import collection.ArrayBackedMap;
import collection.DependencyMap;
import collection.SimpleSet;

import com.bumptech.glide.load.engine.c_2;
import com.fenvaro.promotion.statistics.db.StatisticsDatabase_Impl;
import com.google.android.gms.tasks.Task;

import cursor.CursorUtils;

import database.DatabaseBase;
import database.RoomStatement;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import keys.ClassKey;

import promotion.ui.listener.TextUtils2;

import records.UploadRecord;

import recycling.InstancePool;

import registry.SignatureRegistry;

import scope.Scope;

import signature.SignatureResult;

import sqlite.DbStatement;

import session.DeferrableSurface;
import surface.SurfaceOutputConfig;

import tasks.TaskContinuation;

import types.TypeContext;

// Four untyped slots whose meaning depends on the constructor that filled them.
public final class MultiStore implements AnalyticsImpressionListener, AnalyticsEventListener {
    /**
     * Depending on the role this holds a cache map, a sparse array, a dependency map, a class
     * name, a shared-surface list, the tail task of a queue or a time unit.
     */
    public Object state;
    public Object lock;
    public Object primary;
    public Object extra;

    /**
     * In the default branch, starting this on the executor is the last step, after state, lock and
     * primary are assigned.
     */
    public MultiStore(int kind) {
        switch (kind) {
            case 4:
                this.primary = new ArrayBackedMap(0);
                this.state = new SparseArray();
                this.lock = new SimpleSet();
                this.extra = new ArrayBackedMap(0);
                return;
            case 8:
                this.primary = new InstancePool(10);
                this.state = new DependencyMap(0);
                this.lock = new ArrayList();
                this.extra = new HashSet();
                return;
            default:
                Executor executor = Executors.newSingleThreadExecutor(new CacheThreadFactory(0));
                this.state = new HashMap();
                this.lock = new ReferenceQueue();
                this.primary = executor;
                executor.execute(new androidx.core.widget.b_2(this, 3));
                return;
        }
    }

    /**
     * Leaves every slot null, so roles such as enqueue and logAdImpression only work once their
     * fields have been assigned.
     */
    public MultiStore() {
    }

    /**
     * primary gets the localized message, which may be null, state the class name and lock the
     * formatted stack trace. extra gets a nested snapshot of the cause, so the constructor
     * recurses down the cause chain until it reaches a throwable with no cause.
     */
    public MultiStore(Throwable throwable, ImageLoader imageLoader) {
        this.primary = throwable.getLocalizedMessage();
        this.state = throwable.getClass().getName();
        this.lock = imageLoader.formatStackTrace(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.extra = cause != null ? new MultiStore(cause, imageLoader) : null;
    }

    /**
     * extra and lock both point at the same registry. state starts as an empty list, which
     * registerPending later stores under the class key held in primary.
     */
    public MultiStore(SignatureRegistry registry, ClassKey classKey) {
        this.extra = registry;
        this.lock = registry;
        this.primary = classKey;
        this.state = new ArrayList();
    }

    /**
     * Each new entry is tied to the reference queue kept in lock. A displaced entry for the same
     * key loses its resource and is cleared, so a later release on it only removes it and hands
     * nothing back.
     */
    public synchronized void put(CacheKey cacheKey, CacheResource cacheResource) {
        CacheEntry newEntry = new CacheEntry(cacheKey, cacheResource, (ReferenceQueue) this.lock);
        CacheEntry previousEntry = (CacheEntry) ((HashMap) this.state).put(cacheKey, newEntry);
        if (previousEntry != null) {
            previousEntry.resource = null;
            previousEntry.clear();
        }
    }

    /**
     * Every null slot adds its name to one message, so a single exception lists every missing
     * property. For example, with surface and sharedSurfaces null the message is "Missing required
     * properties: surface sharedSurfaces". The config is built only when nothing is missing.
     */
    public SurfaceOutputConfig build() {
        String missing = ((DeferrableSurface) this.primary) == null ? " surface" : "";
        if (((List) this.state) == null) {
            missing = missing.concat(" sharedSurfaces");
        }
        if (((Integer) this.lock) == null) {
            missing = TextUtils2.append(missing, " surfaceGroupId");
        }
        if (((DynamicRange) this.extra) == null) {
            missing = TextUtils2.append(missing, " dynamicRange");
        }
        if (missing.isEmpty()) {
            return new SurfaceOutputConfig((DeferrableSurface) this.primary, (List) this.state, (Integer) this.lock, (DynamicRange) this.extra);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    /**
     * The map removal happens under the same monitor as put, but the new CacheResource is built
     * and passed to extra after the lock is released, so that call never runs while this instance
     * is locked. Entries that are not cacheable, or whose resource was dropped by put, are only
     * removed.
     */
    public void release(CacheEntry entry) {
        ResourceWrapper resource;
        synchronized (this) {
            ((HashMap) this.state).remove(entry.key);
            if (!entry.isCacheable || (resource = entry.resource) == null) {
                return;
            }
        }
        CacheResource cacheResource = new CacheResource(resource, true, false, entry.key, (c_2) this.extra);
        ((c_2) this.extra).e(entry.key, cacheResource);
    }

    /**
     * All entities are inserted in one transaction through a single pooled statement that is
     * rebound for each row, and this must run off the main thread. The statement goes back to the
     * inserter even if a row fails. Because endTransaction without setTransactionSuccessful rolls
     * back, a failure leaves no partial batch.
     */
    public void insertAll(List list) {
        DatabaseBase databaseBase = (StatisticsDatabase_Impl) this.primary;
        databaseBase.assertNotMainThread();
        databaseBase.beginTransaction();
        try {
            EntityInserter entityInserter = (EntityInserter) this.lock;
            // getClass() only forces a NullPointerException here if no inserter is set.
            entityInserter.getClass();
            Intrinsics.checkNotNullParameter(list, "entities");
            DbStatement statement = entityInserter.acquire();
            try {
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    entityInserter.bind(statement, it.next());
                    statement.executeInsert();
                }
            } finally {
                entityInserter.release(statement);
            }
            databaseBase.setTransactionSuccessful();
        } finally {
            databaseBase.endTransaction();
        }
    }

    // Depth-first topological ordering of the dependency graph; fails on cycles.
    public void visit(Object node, ArrayList sorted, HashSet visiting) {
        // A node that is already in sorted was finished earlier, so a shared dependency is emitted
        // only once.
        if (sorted.contains(node)) {
            return;
        }
        // A node that is still on the current path has been reached again through its own
        // dependencies.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        ArrayList edges = (ArrayList) ((DependencyMap) this.state).get(node);
        // A node with no entry in the map is a leaf.
        if (edges != null) {
            int size = edges.size();
            for (int i = 0; i < size; i++) {
                visit(edges.get(i), sorted, visiting);
            }
        }
        visiting.remove(node);
        // A node is added only after all of its dependencies, so with edges a->b and b->c,
        // visiting a yields [c, b, a].
        sorted.add(node);
    }

    @Override // analytics.AnalyticsEventListener
    public void onEvent(Bundle bundle, String eventName) {
        // In this role extra is non-null only while logAdImpression is waiting, so events outside
        // that window are ignored.
        CountDownLatch countDownLatch = (CountDownLatch) this.extra;
        if (countDownLatch == null) {
            return;
        }
        // Releases a waiting logAdImpression call once the expected event arrives.
        if ("_ae".equals(eventName)) {
            countDownLatch.countDown();
        }
    }

    /**
     * Reads every row into an UploadRecord, with a null id when _id is NULL. The list is presized
     * from the cursor count, and the cursor and statement are released in finally even if a read
     * fails.
     */
    public ArrayList loadUploadRecords() {
        RoomStatement acquire = RoomStatement.acquire(0, "SELECT * FROM user");
        DatabaseBase databaseBase = (StatisticsDatabase_Impl) this.primary;
        databaseBase.assertNotMainThread();
        Cursor query = databaseBase.query(acquire, null);
        try {
            int idIndex = CursorUtils.getColumnIndexOrThrow(query, "_id");
            int uploadTimeIndex = CursorUtils.getColumnIndexOrThrow(query, "upload_time");
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(new UploadRecord(query.isNull(idIndex) ? null : query.getString(idIndex), query.getLong(uploadTimeIndex)));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The callable is chained after the current tail task on the executor in primary, so queued
     * calls run one after another in call order. The tail advances to a continuation of the
     * returned task, and the lock makes reading and replacing the tail a single step across
     * threads.
     */
    public Task enqueue(Callable callable) {
        synchronized (this.lock) {
            Task continueWith = ((Task) this.state).continueWith((ExecutorService) this.primary, new TaskAdapter(callable, 16));
            this.state = continueWith.continueWith((ExecutorService) this.primary, new TaskContinuation(19));
            return continueWith;
        }
    }

    @Override // analytics.AnalyticsImpressionListener
    public void logAdImpression(Bundle bundle) {
        // The lock is held for the whole call, so concurrent impressions are handled one at a time
        // and never share a latch.
        synchronized (this.lock) {
            Objects.toString(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            // The latch must exist before the bundle is forwarded, because onEvent may fire during
            // that call and would drop the event if extra were still null.
            this.extra = new CountDownLatch(1);
            ((DelegateHandler) this.primary).logAdImpression(bundle);
            Log.isLoggable("FirebaseCrashlytics", 2);
            // Waits briefly for onEvent to confirm the event.
            try {
                // The wait lasts at most 500 units of the TimeUnit kept in state. A timeout or an
                // interrupt just ends the wait.
                if (((CountDownLatch) this.extra).await(500, (TimeUnit) this.state)) {
                    Log.isLoggable("FirebaseCrashlytics", 2);
                }
            } catch (InterruptedException e) {
            }
            // Cleared so that events arriving after the wait are ignored.
            this.extra = null;
        }
    }

    /**
     * Works like enqueue, but continueWithTask makes the returned task follow the Task produced by
     * the continuation. The returned value is read after the lock is released.
     */
    public Task enqueueWithTask(Callable callable) {
        Task continueWithTask;
        synchronized (this.lock) {
            continueWithTask = ((Task) this.state).continueWithTask((ExecutorService) this.primary, new TaskAdapter(callable, 16));
            this.state = continueWithTask.continueWith((ExecutorService) this.primary, new TaskContinuation(19));
        }
        return continueWithTask;
    }

    /**
     * Binds the upload time to parameter 1 and the id, or NULL, to parameter 2 of the pooled
     * statement from extra. The statement runs in its own transaction and returns to the pool in
     * finally even if execution fails.
     */
    public void updateUploadRecord(String id, long uploadTime) {
        DatabaseBase databaseBase = (StatisticsDatabase_Impl) this.primary;
        databaseBase.assertNotMainThread();
        androidx.room.b_2 roomatorySqlUpdate = (StatementPool) this.extra;
        DbStatement acquire = roomatorySqlUpdate.a();
        acquire.bindLong(1, uploadTime);
        if (id == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, id);
        }
        databaseBase.beginTransaction();
        try {
            acquire.executeInsert();
            databaseBase.setTransactionSuccessful();
        } finally {
            databaseBase.endTransaction();
            roomatorySqlUpdate.d(acquire);
        }
    }

    /**
     * The list is stored only when it is non-empty, so a key with nothing collected keeps any
     * earlier value. The list object itself is stored, so later additions to state also appear in
     * the registry.
     */
    public void registerPending() {
        ArrayList arrayList = (ArrayList) this.state;
        if (arrayList.isEmpty()) {
            return;
        }
        HashMap hashMap = (HashMap) ((SignatureRegistry) this.lock).map;
        ClassKey classKey = (ClassKey) this.primary;
        ((HashMap) hashMap).put(classKey, arrayList);
    }

    /**
     * Builds a per-index key as name@index, so name Foo and index 2 give Foo@2. An empty list is
     * created and stored the first time that key is used, and the list is passed to the registry's
     * resolver together with the context and scope.
     */
    public SignatureResult resolve(int index, TypeContext typeContext, Scope scope) {
        ClassKey key = (ClassKey) this.primary;
        ClassKey indexedKey = new ClassKey(key.name + "@" + index);
        SignatureRegistry registry = (SignatureRegistry) this.extra;
        List arrayList = (List) ((HashMap) registry.map).get(indexedKey);
        if (arrayList == null) {
            arrayList = new ArrayList();
            ((HashMap) registry.map).put(indexedKey, arrayList);
        }
        return ((kotlin.reflect.jvm.internal.impl.load.kotlin.a_2) registry.resolver).r(typeContext, scope, arrayList);
    }
}
