/*
 * Acts as a data access object or as a callback, depending on what its single target holds. Built
 * from a Context, it creates a RulerDbHelper for ruler_model.db and reads and writes rows of the
 * "ruler" table keyed by the name column. Built from an activity or fragment, it serves as a load
 * or save callback for that screen. The save path takes a bitmap from the camera-angle fragment
 * and stores it as a picture. It then updates or inserts a row through the fragment's own
 * database-backed RulerDao. Every callback and query method casts target, so calling one on an
 * instance built for another role throws ClassCastException.
 */
package data.ruler;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.ContextHelpers;

import binding.CameraBindingBase;

import db.RulerDbHelper;

import listener.NativeLoadListener;

import ui.dialogs.SaveCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import records.RecordItem;

import ruler.bubble.level3.R;
import ruler.bubble.level3.ui.activity.AppGuideActivity;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleFragment;
import ruler.bubble.level3.ui.fragment.cameraangle.CameraAngleViewModel;


public final class RulerDao implements NativeLoadListener, SaveCallback {

    // Backing object; its type depends on the constructor that built this instance.
    public final Object target;

    /**
     * Stores any object as target; onResultReady needs an AppGuideActivity here and onSave a
     * CameraAngleFragment.
     */
    public RulerDao(Object target) {
        this.target = target;
    }

    /**
     * Creates the database role, passing a null cursor factory and schema version 1 to
     * RulerDbHelper.
     */
    public RulerDao(Context context) {
        target = new RulerDbHelper(context, "ruler_model.db", null, 1);
    }

    @Override
    public void onResultReady(Object o) {
        // Records on the activity that the ad was shown once a native load reports a result; the
        // result object itself is not read.
        AppGuideActivity activity = (AppGuideActivity) target;
        activity.adShown = true;
    }

    @Override
    public void onSave(String filename) {
        CameraAngleFragment cameraAngleFragment = (CameraAngleFragment) target;
        // photoPath stays null when the chosen bitmap is missing, and that null is written to the
        // row.
        String photoPath = null;
        // Chooses the bitmap in priority order: photo mode uses photoBitmap, otherwise a locked
        // view uses cameraBitmap, otherwise a live frame is grabbed from the camera view.
        if (((CameraAngleViewModel) cameraAngleFragment.getViewModel()).isPhoto) {
            if (((CameraAngleViewModel) cameraAngleFragment.getViewModel()).photoBitmap != null) {
                photoPath = ContextHelpers.saveRecordPicture(cameraAngleFragment.requireContext(), ((CameraAngleViewModel) cameraAngleFragment.getViewModel()).photoBitmap);
            }
        } else if (((CameraAngleViewModel) cameraAngleFragment.getViewModel()).isLock) {
            if (((CameraAngleViewModel) cameraAngleFragment.getViewModel()).cameraBitmap != null) {
                photoPath = ContextHelpers.saveRecordPicture(cameraAngleFragment.requireContext(), ((CameraAngleViewModel) cameraAngleFragment.getViewModel()).cameraBitmap);
            }
        } else {
            photoPath = ContextHelpers.saveRecordPicture(cameraAngleFragment.requireContext(), ((CameraBindingBase) cameraAngleFragment.getBinding()).cameraView.getBitmap());
        }
        // The fragment's cameraHelper is the database-backed DAO. An unset field raises Kotlin's
        // uninitialized-property exception, so the throw null after it is never reached.
        RulerDao mIModelDao = cameraAngleFragment.cameraHelper;
        if (mIModelDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mIModelDao");
            throw null;
        }
        // An existing name is overwritten in place and the method returns without setting a result
        // or showing a message; only a fresh insert reports success. Both paths store type 4, the
        // angle as w, 0 as h and an empty unit.
        if (mIModelDao.hasModel(filename)) {
            mIModelDao.updateModel(filename, ((CameraBindingBase) cameraAngleFragment.getBinding()).angleView.getSaveModel(), 4, ((CameraBindingBase) cameraAngleFragment.getBinding()).angleView.getAngle(), 0.0f, "", photoPath);
            return;
        }
        if (mIModelDao.insertModel(filename, ((CameraBindingBase) cameraAngleFragment.getBinding()).angleView.getSaveModel(), 4, ((CameraBindingBase) cameraAngleFragment.getBinding()).angleView.getAngle(), 0.0f, "", photoPath)) {
            Intent intent = new Intent();
            // Result code -1 is Activity.RESULT_OK, telling the calling activity a record was
            // added.
            cameraAngleFragment.requireActivity().setResult(-1, intent);
            String string = cameraAngleFragment.getString(R.string.success);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            cameraAngleFragment.showMessage(string);
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Only a null message is rejected; any other error text is dropped without being shown.
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
    }

    public boolean hasModel(String filename) {
        // The name is passed as a bound argument, so quotes in it need no escaping. A null cursor
        // counts as "no such model", and so does a zero row count.
        Cursor cursor = ((RulerDbHelper) target).getReadableDatabase().query("ruler", null, "name=?", new String[]{filename}, null, null, null);
        if (cursor != null) {
            boolean have = cursor.getCount() > 0;
            cursor.close();
            return have;
        }
        return false;
    }

    public ArrayList<RecordItem> getAllModels() {
        SQLiteDatabase db = ((RulerDbHelper) this.target).getReadableDatabase();
        ArrayList<RecordItem> list = new ArrayList<>();
        // Reads every row with all columns. An empty table gives an empty list, because
        // moveToFirst returns false and the loop body never runs.
        Cursor cursor = db.query("ruler", null, null, null, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                RecordItem recordItem = new RecordItem();
                // Column indexes are looked up again for each row. Column w maps to width, h to
                // height, and modifydate is read back as an int.
                recordItem.id = cursor.getInt(cursor.getColumnIndex("_ID"));
                recordItem.modifyDate = cursor.getInt(cursor.getColumnIndex("modifydate"));
                recordItem.name = cursor.getString(cursor.getColumnIndex("name"));
                recordItem.model = cursor.getString(cursor.getColumnIndex("model"));
                recordItem.width = cursor.getFloat(cursor.getColumnIndex("w"));
                recordItem.height = cursor.getFloat(cursor.getColumnIndex("h"));
                recordItem.type = cursor.getInt(cursor.getColumnIndex("type"));
                recordItem.unit = cursor.getString(cursor.getColumnIndex("unit"));
                recordItem.photoPath = cursor.getString(cursor.getColumnIndex("photopath"));
                list.add(recordItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }

    /**
     * Deletes each given name in turn and adds up the rows removed. Names with no rows are
     * ignored, and an empty argument list returns false.
     */
    public boolean deleteByName(String... filenames) {
        SQLiteDatabase db = ((RulerDbHelper) this.target).getWritableDatabase();
        int deleted = 0;
        for (String filename : filenames) {
            deleted += db.delete("ruler", "name=?", new String[]{filename});
        }
        db.close();
        return deleted > 0;
    }

    public boolean insertModel(String filename, String model, int type, float w, float h, String unit, String photopath) {
        SQLiteDatabase db = ((RulerDbHelper) this.target).getWritableDatabase();
        long now = System.currentTimeMillis();
        // A time that does not fit in an int is stored in seconds.
        if (now != ((int) now)) {
            now /= 1000;
        }
        ContentValues values = new ContentValues();
        values.put("name", filename);
        values.put("type", Integer.valueOf(type));
        values.put("modifydate", Long.valueOf(now));
        values.put("model", model);
        values.put("unit", unit);
        values.put("w", Float.valueOf(w));
        values.put("h", Float.valueOf(h));
        values.put("photopath", photopath);
        // SQLiteDatabase.insert returns -1 on failure, so only a positive row id counts as
        // success.
        long id = db.insert("ruler", null, values);
        db.close();
        return id > 0;
    }

    /**
     * Matches rows by name and rewrites every column, including name with its own value. Returns
     * true when any row changed; if several rows share the name, all of them are updated.
     */
    public boolean updateModel(String filename, String model, int type, float w, float h, String unit, String photopath) {
        SQLiteDatabase db = ((RulerDbHelper) this.target).getWritableDatabase();
        long now = System.currentTimeMillis();
        // A time that does not fit in an int is stored in seconds.
        if (now != ((int) now)) {
            now /= 1000;
        }
        ContentValues values = new ContentValues();
        values.put("name", filename);
        values.put("type", Integer.valueOf(type));
        values.put("modifydate", Long.valueOf(now));
        values.put("model", model);
        values.put("unit", unit);
        values.put("w", Float.valueOf(w));
        values.put("h", Float.valueOf(h));
        values.put("photopath", photopath);
        return db.update("ruler", values, "name=?", new String[]{filename}) > 0;
    }

    @Override
    public void onDismiss() {
    }
}
