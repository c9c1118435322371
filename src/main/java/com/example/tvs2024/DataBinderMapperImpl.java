/*
 * Maps an inflated view to its generated data binding for the single layout item_mtorrent, and
 * lists the base adapters mapper as a dependency that is searched for other layouts.
 */
package com.example.tvs2024;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import bindings.ItemMtorrentBinding;

import java.util.ArrayList;
import java.util.List;

import org.itsasoftware.tvs.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal case number, which is 1 for item_mtorrent.
   */
  public static final SparseIntArray viewTypes = new SparseIntArray(1);

  static {
    viewTypes.put(R.layout.item_mtorrent, 1);
  }

  @Override
  public final List collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view) {
    // The key is always item_mtorrent, so for any view the case is 1 and the tag decides:
    // "layout/item_mtorrent_0" gives an ItemMtorrentBinding, and any other non-null tag throws.
    int localizedLayoutId = viewTypes.get(R.layout.item_mtorrent);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/item_mtorrent_0".equals(tag)) {
            return new ItemMtorrentBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_mtorrent is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
