/*
 * Lists saved ruler records from RulerDao with search, sorting and multi-select deletion.
 * allRecords holds the last full load from the DAO; refreshRecords, filterRecords and saveSortType
 * each take either that list or a case-insensitive name match of it, sort it by a type code and
 * copy the result into the adapter's items. The sort code persists under MODEL_TYPE, and
 * isFiltering with searchKeyword keeps the search applied across reloads. The toolbar menu
 * switches between a search and sort menu and a selection menu whenever the adapter reports a
 * selection change or back clears the selection.
 */
package ruler.bubble.level3.ui.activity;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.appupdate.KeyboardHelper;

import app.util.DateWindowUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import promotion.ui.listener.FragmentHolder;
import promotion.ui.listener.ViewCallback;

import gift.GiftManager;

import net.fenvaro.android.xmlparser.feedback.DialogClickListener;
import net.fenvaro.android.xmlparser.widget.view.GiftSwitchView;

import data.ruler.RulerDao;

import ruler.bubble.level3.R;
import ruler.bubble.level3.base.BaseOldActivity;

import guide.RecordSortClickListener;
import guide.SelectAllMenuListener;
import guide.ClearOrFinishClickListener;
import guide.SearchDismissListener;
import guide.SearchQueryListener;

import adapters.RecordMenuAnchor;
import adapters.RecordAdapter;

import records.RecordItem;

import androidx.core.content.ContextCompat;

import sorting.RecordComparator;

import util.DisplayUtils;

public class KeepRecordsActivity extends BaseOldActivity implements RecordMenuAnchor {
    public LinearLayout emptyTipLayout;
    public RecyclerView modelList;

    public MenuItem sortMenuItem;
    public MenuItem searchMenuItem;
    /**
     * True while a non-empty search is active; refreshRecords and saveSortType then re-filter
     * allRecords with searchKeyword instead of showing every record.
     */
    public boolean isFiltering = false;
    /**
     * Last text passed to filterRecords; it is only read while isFiltering is true, so it is
     * non-empty whenever it is used.
     */
    public String searchKeyword;

    public Toolbar toolbar;
    public RecordAdapter adapter;
    public RulerDao dataSource;
    /**
     * Full, unfiltered copy of the DAO rows, replaced on each refreshRecords; searching filters
     * this snapshot without querying the DAO again.
     */
    public ArrayList allRecords = new ArrayList();
    /**
     * When non-empty, onCreateOptionsMenu re-expands the search view and puts this text back
     * without submitting it.
     */
    public String savedQuery;
    public GiftSwitchView giftView;
    public static final int defaultValue = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_keep_records;
    }

    @Override
    public final void loadAds() {
        super.loadAds();
        toolbar.setNavigationOnClickListener(new ClearOrFinishClickListener(this, 0));
        // The activity is the adapter's selection listener, so adapter must already exist from
        // findAdViews when this runs.
        adapter.setOnItemAllListener(this);
    }

    @Override
    public final void findAdViews() {
        super.findAdViews();
        // The DAO is created before refreshRecords below, which reads all models from it.
        dataSource = new RulerDao(this);
        toolbar =  findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        setSupportActionBar(toolbar);

        emptyTipLayout =  findViewById(R.id.ll_ruler_model_no_data_tip);
        modelList =  findViewById(R.id.model_list);
        modelList.setLayoutManager(new LinearLayoutManager(this));
        RecordAdapter recordAdapter = new RecordAdapter();
        // The adapter's list and selection map start empty here; refreshRecords fills items right
        // after setAdapter.
        recordAdapter.items = new ArrayList<>();
        recordAdapter.selectedItems = new SparseArray<>();
        recordAdapter.itemListener = null;
        recordAdapter.clickHandler = new FragmentHolder(recordAdapter, 18);
        adapter = recordAdapter;
        modelList.setAdapter(recordAdapter);
        refreshRecords();
        bindAdLayout();
    }

    public void filterRecords(String newText) {
        searchKeyword = newText;
        // An empty query ends the search and reloads everything from the DAO, which also resets
        // the empty tip from the full table.
        if (TextUtils.isEmpty(newText)) {
            if (isFiltering) {
                isFiltering = false;
            }
            refreshRecords();
        } else {
            ArrayList<RecordItem> results = new ArrayList<>();
            for (RecordItem model : (ArrayList<RecordItem>) allRecords) {
                // Matching is a case-insensitive substring test on the name in the default locale,
                // e.g. the query lev matches Level A and Bubble LEVEL.
                String lowerCaseName = model.getName().toLowerCase();
                String lowerCaseQuery = newText.toLowerCase();

                if (lowerCaseName.contains(lowerCaseQuery)) {
                    results.add(model);
                }
            }
            // Here the empty tip follows the filtered result, so a search with no matches shows it
            // even when records exist.
            if (results.size() == 0) {
                emptyTipLayout.setVisibility(View.VISIBLE);
                modelList.setVisibility(View.GONE);
            } else {
                emptyTipLayout.setVisibility(View.GONE);
                modelList.setVisibility(View.VISIBLE);
            }

            if (!isFiltering) {
                isFiltering = true;
            }
            // Results are sorted with the stored sort type before they reach the adapter.
            sortRecords(preferences.getInt("MODEL_TYPE", 0), results);
        }
    }

    public void sortRecords(int sortType, ArrayList modelList2) {
        // Sort types: 0 ascending, 1 descending, 2 A-Z, 3 Z-A
        RecordComparator comparator;
        if (sortType == 0) {
            comparator = new RecordComparator(9);
        } else if (sortType == 1) {
            comparator = new RecordComparator(10);
        } else if (sortType == 2) {
            comparator = new RecordComparator(11);
        } else if (sortType == 3) {
            comparator = new RecordComparator(12);
        } else {
            // Any other code leaves comparator null, and then neither the list nor the adapter is
            // touched.
            comparator = null;
        }
        if (comparator != null) {
            // Sorting is in place, so when no search is active it reorders allRecords itself.
            Collections.sort(modelList2, comparator);
            RecordAdapter recordAdapter = adapter;
            // The adapter's own list is emptied and refilled rather than replaced, then fully
            // redrawn with notifyDataSetChanged.
            ArrayList items = recordAdapter.items;
            items.clear();
            items.addAll(modelList2);
            recordAdapter.notifyDataSetChanged();
        }
    }

    public void refreshRecords() {
        allRecords.clear();
        // Reloading from the DAO picks up records saved or deleted since the last load.
        allRecords.addAll(dataSource.getAllModels());

        if (isFiltering) {
            List<RecordItem> filterList2 = new ArrayList<>();
            for (RecordItem recordModel : (ArrayList<RecordItem>) allRecords) {
                String lowerCaseName = recordModel.getName().toLowerCase();
                String lowerCaseQuery = searchKeyword.toLowerCase();

                if (lowerCaseName.contains(lowerCaseQuery)) {
                    filterList2.add(recordModel);
                }
            }
            sortRecords(preferences.getInt("MODEL_TYPE", 0), (ArrayList) filterList2);
        } else {
            sortRecords(preferences.getInt("MODEL_TYPE", 0), allRecords);
        }

        // Unlike filterRecords, the tip here follows the whole table, so with records present the
        // list stays visible even when the active filter matches none.
        if (dataSource.getAllModels().size() == 0) {
            emptyTipLayout.setVisibility(View.VISIBLE);
            modelList.setVisibility(View.GONE);
        } else {
            emptyTipLayout.setVisibility(View.GONE);
            modelList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        // In selection mode back only clears the selection and rebuilds the menu, returning to the
        // normal toolbar; otherwise it closes the screen.
        if (adapter != null && adapter.isSelectionMode()) {
            adapter.selectedItems.clear();
            adapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        } else {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        DateWindowUtils.setTransparentStatusBar(this);
        DateWindowUtils.setTransparentNavigationBar(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Two menus: the delete and select-all menu while the adapter is in selection mode, and
        // the search, sort and gift menu otherwise.
        if (adapter != null && adapter.isSelectionMode()) {
            getMenuInflater().inflate(R.menu.menu_delect, menu);

            if (adapter != null) {
                MenuItem menuItem = menu.findItem(R.id.menu_more_all);
                // Select-all shows its filled icon only when every item is selected, compared by
                // count: 5 items with 5 selected gives it, 5 with 3 gives the other icon.
                if (adapter.items.size() == adapter.selectedItems.size()) {
                    menuItem.setIcon(R.mipmap.common_select_all2);
                } else {
                    menuItem.setIcon(R.mipmap.common_select_all);
                }
                if (adapter.isSelectionMode()) {
                    toolbar.setNavigationIcon(R.mipmap.common_cancel);
                    toolbar.setNavigationOnClickListener(new ClearOrFinishClickListener(this, 2));
                    // The title shows the number of selected items through the string's format
                    // argument.
                    toolbar.setTitle(String.format(getString(R.string.text_rule_select_title), adapter.selectedItems.size()));
                }

                menuItem.setOnMenuItemClickListener(new SelectAllMenuListener(this));
            }
        } else {
            getMenuInflater().inflate(R.menu.menu_m_r, menu);

            sortMenuItem = menu.findItem(R.id.menu_sort_m_r);
            searchMenuItem = menu.findItem(R.id.menu_search_m_r);
            // Sort and search are hidden when the DAO has no records at all.
            if (dataSource.getAllModels().size() == 0) {
                sortMenuItem.setVisible(false);
                searchMenuItem.setVisible(false);
            } else {
                sortMenuItem.setVisible(true);
                searchMenuItem.setVisible(true);
            }

            SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
            SearchView searchView = (SearchView) menu.findItem(R.id.menu_search_m_r).getActionView();
            if (searchView != null) {
                // The search view is shown expanded and wired to this activity's searchable
                // configuration.
                searchView.setIconifiedByDefault(false);
                searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

                String hint = getString(R.string.search_view_hint);
                searchView.setQueryHint(hint);

                SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                ImageView searchIcon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
                searchView.post(new ViewCallback(searchIcon, 13));

                searchAutoComplete.setTextColor(Color.WHITE);

                if (!adapter.isSelectionMode()) {
                    toolbar.setNavigationIcon(R.mipmap.ic_back);
                    toolbar.setNavigationOnClickListener(new ClearOrFinishClickListener(this, 1));
                    toolbar.setTitle(getString(R.string.preference));
                    // A saved query reopens the search field with its text; passing false to
                    // setQuery keeps it from being submitted again.
                    if (!TextUtils.isEmpty(savedQuery) && savedQuery.length() > 0) {
                        menu.findItem(R.id.menu_search_m_r).expandActionView();

                        searchView.setQuery(savedQuery, false);
                    }
                }
                // Text changes go to SearchQueryListener, while closing the view and dismissing
                // the search dialog have their own listeners.
                searchView.setOnQueryTextListener(new SearchQueryListener(this));
                searchView.setOnCloseListener(new FragmentHolder(this, 15));

                searchManager.setOnDismissListener(new SearchDismissListener(this));

            }

            MenuItem giftItem = menu.findItem(R.id.ml_menu_gift);

            if (GiftManager.isGiftHidden()) {
                giftItem.setVisible(false);
            } else {
                giftItem.setVisible(true);
                giftItem.setIcon(GiftManager.getGiftIcon());

                // Inflated once and reused across menu rebuilds; onDestroy releases it.
                if (giftView == null) {
                    View giftItemView = LayoutInflater.from(this).inflate(net.fenvaro.promotionsdk.R.layout.layout_toolbar_gift_item, null);
                    giftView = giftItemView.findViewById(net.fenvaro.promotionsdk.R.id.iv_gift_cover);
                }
                GiftManager.bindGiftMenu(this, giftItem, giftView);
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (giftView != null) {
            giftView.release();
            giftView = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();

        // The home button takes the same path as back, so in selection mode it clears the
        // selection instead of closing.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (itemId == R.id.menu_sort_m_r) {
            // The keyboard is hidden first so the popup does not open with it still up.
            KeyboardHelper.hideKeyboard(this);

            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.popup_project_toolbar_more, null);
            // The current sort code is read from the default shared preferences and its option is
            // highlighted in the accent colour; a code outside 0 to 3 highlights none.
            final int modelType = PreferenceManager.getDefaultSharedPreferences(this).getInt("MODEL_TYPE", 0);
            AppCompatTextView modelAscTv = layout.findViewById(R.id.popup_project_more_asc);
            AppCompatTextView modelDescTv = layout.findViewById(R.id.popup_project_more_desc);
            AppCompatTextView modelAZTv = layout.findViewById(R.id.popup_project_more_az);
            AppCompatTextView modelZaTv = layout.findViewById(R.id.popup_project_more_za);

            if (modelType == 0) {
                modelAscTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else if (modelType == 1) {
                modelDescTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else if (modelType == 2) {
                modelAZTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            } else if (modelType == 3) {
                modelZaTv.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
            }
            // The popup is 200 dp wide with wrap-content height; true makes it focusable, so a
            // touch outside or back dismisses it.
            final PopupWindow popup = new PopupWindow(layout, DisplayUtils.dpToPx(this, 200.0f), -2, true);
            popup.setBackgroundDrawable(new ColorDrawable());
            // It opens under the toolbar, aligned to its end, shifted 2 dp sideways and 10 dp up.
            popup.showAsDropDown(toolbar, DisplayUtils.dpToPx(this, 2.0f), -DisplayUtils.dpToPx(this, 10.0f), Gravity.END);

            // Each option passes its own sort code, 0 to 3 in the order ascending, descending,
            // A-Z, Z-A, together with the popup.
            modelAscTv.setOnClickListener(new RecordSortClickListener(this, popup, 0));
            modelDescTv.setOnClickListener(new RecordSortClickListener(this, popup, 1));
            modelAZTv.setOnClickListener(new RecordSortClickListener(this, popup, 2));
            modelZaTv.setOnClickListener(new RecordSortClickListener(this, popup, 3));

            return true;
        } else if (itemId == R.id.menu_delete_m_r || itemId == R.id.mm_delete_m_rl) {
            AlertDialog changeDialog = new AlertDialog.Builder(this, R.style.alertDialogTheme)
                    .setTitle(R.string.text_delete_record)
                    .setMessage(getString(R.string.text_delete_record_ok) + "                                               ")
                    .setPositiveButton(com.fenvaro.levellibrary.R.string.fenvaro_delete, new DialogClickListener(this, 3))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
            // The button can only be looked up after show(), since AlertDialog creates its buttons
            // when it is shown.
            changeDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    /**
     * The selection changed: the toolbar shows the new count and menu.
     */
    @Override
    public void onSelectionChanged() {
        invalidateOptionsMenu();
    }

    /**
     * Applies a newly chosen sort at once to what is on screen, re-filtering allRecords when a
     * search is active, then stores the code under MODEL_TYPE so later refreshes and searches use
     * it.
     */
    public void saveSortType(int sortType) {
        if (isFiltering) {
            List<RecordItem> filterList2 = new ArrayList<>();
            for (RecordItem recordModel : (ArrayList<RecordItem>) allRecords) {
                String lowerCaseName = recordModel.getName().toLowerCase();
                String lowerCaseQuery = searchKeyword.toLowerCase();

                if (lowerCaseName.contains(lowerCaseQuery)) {
                    filterList2.add(recordModel);
                }
            }
            sortRecords(sortType, (ArrayList) filterList2);
        } else {
            sortRecords(sortType, allRecords);
        }
        // apply writes the preference in the background; the new order is already on screen from
        // the sort above.
        preferences.edit().putInt("MODEL_TYPE", sortType).apply();
    }

}
