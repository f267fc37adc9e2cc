/*
 * A single SQLite helper for the pending statistics events, plus EventStore to work on them.
 * EventStore reads all rows oldest first, groups them by event name, and inserts or deletes a
 * batch inside one transaction. Callers get the one helper through getInstance and reach the rows
 * only through multiStore().
 */
package com.fenvaro.promotion.statistics.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import entity.EventRecord

/**
 * The statistics store: the events waiting for upload, one row each. multiStore() is its data access.
 */
class StatisticsDatabase private constructor(context: Context) : SQLiteOpenHelper(context, "statistics.db", null, 1) {
    private val store = EventStore(this)

    fun multiStore(): EventStore = store

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE event (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, event_name TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        @Volatile
        private var instance: StatisticsDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): StatisticsDatabase = instance ?: synchronized(this) {
            instance ?: StatisticsDatabase(context.applicationContext).also { instance = it }
        }
    }
}

/** The stored events: all of them, grouped by event name, added and removed. */
class EventStore(private val helper: SQLiteOpenHelper) {
    fun all(): List<EventRecord> {
        val records = ArrayList<EventRecord>()
        // Ordering by _id returns rows oldest first. Indexes 0, 1 and 2 match the CREATE TABLE
        // column order because all columns are selected.
        helper.readableDatabase.query("event", null, null, null, null, null, "_id").use { cursor ->
            while (cursor.moveToNext()) {
                records += EventRecord(cursor.getLong(0), cursor.getString(1), cursor.getString(2))
            }
        }
        return records
    }

    /**
     * Rows whose event name is null are grouped under the null key.
     */
    fun queryAll(): Map<String?, List<EventRecord>> = all().groupBy { it.event }

    fun insertAll(list: List<EventRecord>) = inTransaction { db ->
        for (record in list) {
            db.insert("event", null, ContentValues().apply {
                put("user_id", record.userId)
                put("event_name", record.event)
            })
        }
    }

    fun delete(list: List<EventRecord>) = inTransaction { db ->
        for (record in list) {
            db.delete("event", "_id = ?", arrayOf(record.id.toString()))
        }
    }

    /**
     * Without setTransactionSuccessful, endTransaction rolls back, so an exception inside block
     * discards the whole batch.
     */
    private fun inTransaction(block: (SQLiteDatabase) -> Unit) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            block(db)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
