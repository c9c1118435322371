/*
 * Shows the history of streamed torrents. onCreate inflates the layout by hand, checks the
 * required views, and attaches a HistoryAdapter to the RecyclerView before loadHistory starts
 * LoadHistoryCoroutine. The rows come back through showHistory, which toggles the placeholder and
 * rebuilds the options menu so that onCreateOptionsMenu shows "clear history" only when the
 * adapter has items. Clearing first asks for confirmation in a dialog whose yes button is a
 * ClearHistoryListener, and onHistoryCleared then shows an empty list.
 */
package com.example.tvs2024.activities;

import android.os.Bundle;
import android.support.v4.media.session.ActivityHistoryBinding;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.textview.MaterialTextView;

import actions.ClearHistoryListener;
import actions.DialogShowListener;
import actions.DismissListener;
import actions.HistoryAdapter;
import actions.LoadHistoryCoroutine;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.dialogs.TorrentActionListener;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.itsasoftware.tvs.R;

import app.torrent.MTorrent;

import java.util.List;

public final class HistoryActivity extends AppCompatActivity implements TorrentActionListener {
    public static final int DEFAULT_STATE;

    /**
     * Created in onCreate; showHistory and onCreateOptionsMenu both need it to be set.
     */
    public HistoryAdapter adapter;
    public ActivityHistoryBinding binding;

    static {
        DEFAULT_STATE = 0;
    }

    public final void loadHistory() {
        LoadHistoryCoroutine action = new LoadHistoryCoroutine(this, null);
        // The history loads on the IO dispatcher within this activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, action);
    }

    // Called on Main with the loaded rows; the placeholder shows while the list is empty.
    public final void showHistory(List<MTorrent> list) {
        // Needs onCreate to have finished, since it uses both adapter and binding.
        adapter.setItems(list);
        binding.placeholderText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Makes onCreateOptionsMenu run again, so the clear item's visibility follows the new row
        // count.
        invalidateOptionsMenu();
    }

    // Called on Main once rows and files are gone.
    public final void onHistoryCleared() {
        // A new empty list goes down the same path: the placeholder is shown and the clear item is
        // hidden.
        showHistory(new java.util.ArrayList<>());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root must be a FrameLayout for the cast below.
        View root = this.getLayoutInflater().inflate(R.layout.activity_history, null, false);
        int id = R.id.placeholderText;
        // id always holds the last view looked up, so if recyclerView is missing, the exception
        // below names recyclerView rather than placeholderText.
        MaterialTextView placeholder = (MaterialTextView)root.findViewById(id);
        if(placeholder != null) {
            id = R.id.recyclerView;
            RecyclerView recycler = (RecyclerView)root.findViewById(id);
            if(recycler != null) {
                FrameLayout layout = (FrameLayout)root;
                binding = new ActivityHistoryBinding(layout, placeholder, recycler, 0);
                this.setContentView(layout);
                ActionBar androidActionBar = this.getSupportActionBar();
                if(androidActionBar != null) {
                    androidActionBar.setDisplayHomeAsUpEnabled(true);
                }

                androidActionBar = this.getSupportActionBar();
                if(androidActionBar != null) {
                    androidActionBar.setHomeAsUpIndicator(R.drawable.baseline_arrow_back_24);
                }

                adapter = new HistoryAdapter();
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView)binding.recyclerView)
                        .setLayoutManager(new LinearLayoutManager(this));
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if(adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                ((RecyclerView)binding.recyclerView)
                        .setAdapter(adapter);
                // Loading starts only after the adapter is attached, so the rows that reach
                // showHistory have a list to fill.
                this.loadHistory();
                return;
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean result = true;
        int id = item.getItemId();
        if(id == android.R.id.home) {
            this.finish();
        } else if(id == R.id.action_clear_history) {
            // Yes runs ClearHistoryListener with this activity, no dismisses the dialog, and
            // DialogShowListener runs once the dialog is visible.
            AlertDialog.Builder builder = new AlertDialog.Builder(HistoryActivity.this, R.style.CustomAlertDialogTheme);
            builder.setTitle(R.string.clear_history);
            builder.setMessage(R.string.are_you_sure_to_clear_history);
            builder.setPositiveButton(R.string.yes, new ClearHistoryListener(0, this));
            builder.setNegativeButton(R.string.no, new DismissListener(0));
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogShowListener(dialog, HistoryActivity.this, 0));
            dialog.show();
        } else {
            // Items not handled here go to the superclass, whose result is returned.
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater()
                .inflate(R.menu.history_menu, menu);
        // A null menu is tolerated and leaves nothing to toggle.
        MenuItem clearHistory = menu == null ? null : menu.findItem(R.id.action_clear_history);
        if(clearHistory != null) {
            if(adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }

            // The item is visible only when adapter.a() is greater than zero.
            clearHistory.setVisible(adapter.a() > 0);
        }

        return true;
    }
}
